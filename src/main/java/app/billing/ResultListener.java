/*
 * Callback that receives a billing result together with an untyped purchase list.
 */
package app.billing;

import java.util.List;

/** Play Billing's PurchasesResponseListener. */
public interface ResultListener {
  void onResult(ResultInfo result, List purchases);
}
