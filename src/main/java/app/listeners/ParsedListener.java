/*
 * Callback pair for a request: an untyped parsed object on success, or an ANError.
 */
package app.listeners;

import com.libs.androidnetworking.error.ANError;

/** Fast Android Networking's ParsedRequestListener. */
public interface ParsedListener {
  void onResponse(Object response);

  void onError(ANError error);
}
