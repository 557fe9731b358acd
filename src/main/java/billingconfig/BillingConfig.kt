package billingconfig

/** Play Billing's SubscriptionUpdateParams, as the flow builder is given it. */
class UpdateParams

/** The subscription update the flow sends, by replacement mode. */
class SubscriptionUpdate(val replacementMode: Int)
