/*
 * Callback pair for a request: the raw response text on success, or an ANError.
 */
package app.listeners;

import com.libs.androidnetworking.error.ANError;

/** Fast Android Networking's StringRequestListener. */
public interface StringListener {
  void onResponse(String response);

  void onError(ANError error);
}
