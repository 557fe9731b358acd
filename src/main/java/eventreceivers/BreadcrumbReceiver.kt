package eventreceivers

import android.os.Bundle
import org.json.JSONObject

/** Crashlytics' breadcrumb receiver: each event becomes a "$A$:" breadcrumb of its name and params. */
class BreadcrumbReceiver : breadcrumbs.EventReceiver {
    val breadcrumbs = ArrayList<String>()

    override fun onEvent(params: Bundle, name: String) {
        val parameters = JSONObject()
        for (key in params.keySet()) {
            // In org.json, putting a null value removes the key, so null params are left out.
            parameters.put(key, params.get(key))
        }
        // For example, event "x" with param a=1 gives $A$:{"name":"x","parameters":{"a":1}}.
        breadcrumbs.add("\$A\$:" + JSONObject().put("name", name).put("parameters", parameters))
    }
}
