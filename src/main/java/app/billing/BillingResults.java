package app.billing;

/** Play Billing's fixed results. */
public final class BillingResults {
  /** SERVICE_TIMEOUT, reported when a query takes too long. */
  public static final ResultInfo ERROR_RESULT = new ResultInfo(-3);
}
