/*
 * Callback pair for a request: a parsed JSON object on success, or an ANError on failure.
 */
package app.listeners;

import org.json.JSONObject;

import com.libs.androidnetworking.error.ANError;

/** Fast Android Networking's JSONObjectRequestListener. */
public interface JsonObjectListener {
  void onResponse(JSONObject response);

  void onError(ANError error);
}
