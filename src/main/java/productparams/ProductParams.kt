package productparams

import java.util.function.Consumer

/** Play Billing's ProductDetailsParams: one product of a purchase flow. */
class ProductParams(val productDetails: Details) {
    /** The product's details, as far as the flow reads them. */
    class Details(private val token: String) {
        fun offerToken() = token
    }
}

/** Refuses a missing product in a flow's list. */
class ProductParamsCheck : Consumer<Any?> {
    override fun accept(params: Any?) {
        // A null entry throws IllegalArgumentException with this message; any other value passes
        // unchecked.
        requireNotNull(params) { "ProductDetailsParams cannot be null." }
    }
}
