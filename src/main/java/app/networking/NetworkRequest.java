package app.networking;

import app.listeners.JsonObjectListener;
import app.listeners.ParsedListener;
import app.listeners.StringListener;

/** Fast Android Networking's ANRequest: its listeners, which kinds 14 and 17 call on the main thread. */
public class NetworkRequest {
  public boolean responseDelivered;
  public JsonObjectListener jsonObjectListener;
  public StringListener stringListener;
  public ParsedListener parsedListener;

  /** Releases the request (FAN's destroy): its listeners are dropped. */
  public void finish() {
    // After this every listener field is null until it is set again.
    jsonObjectListener = null;
    stringListener = null;
    parsedListener = null;
  }
}
