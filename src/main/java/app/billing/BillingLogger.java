package app.billing;

import com.google.android.gms.internal.play_billing.zze;

/** Play Billing's API-result logger; billing is a host not rebuilt, so results go to logcat. */
public class BillingLogger {
  public void logResult(int reason, int apiType, ResultInfo result) {
    // Only the response code of the result is logged, after the API type and reason.
    zze.zzl("BillingClient", "API " + apiType + " failed, reason " + reason + ": " + result.responseCode);
  }
}
