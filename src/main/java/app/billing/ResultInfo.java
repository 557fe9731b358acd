/*
 * Immutable holder of one billing response code, set once at construction.
 */
package app.billing;

/** Play Billing's BillingResult. */
public final class ResultInfo {
  public final int responseCode;

  public ResultInfo(int responseCode) {
    this.responseCode = responseCode;
  }
}
