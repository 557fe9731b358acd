package billing

import com.google.android.gms.internal.play_billing.zzco

/** Play Billing's BillingFlowParams: what a purchase flow is started with. */
class FlowParams(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /**
     * This starts false, and the other fields start null until they are set.
     */
    var offerTokenAdded = false
    var subscriptionUpdate: billingconfig.SubscriptionUpdate? = null
    var skuDetailsList: ArrayList<Any?>? = null
    var productDetailsList: zzco<*>? = null
}
