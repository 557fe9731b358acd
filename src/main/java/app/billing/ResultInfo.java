package app.billing;

/** Play Billing's BillingResult. */
public final class ResultInfo {
  public final int responseCode;
  public final String debugMessage;

  public ResultInfo(int responseCode, String debugMessage) {
    this.responseCode = responseCode;
    this.debugMessage = debugMessage;
  }
}
