package breadcrumbs

import android.os.Bundle

/** Crashlytics' AnalyticsEventReceiver: takes an analytics event by name. */
interface EventReceiver {
    /**
     * The name identifies the event, and params carries its values.
     */
    fun onEvent(params: Bundle, name: String)
}
