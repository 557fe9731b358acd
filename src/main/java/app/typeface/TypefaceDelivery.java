package app.typeface;

import app.fonts.FontLoadCallback;

/** androidx's TypefaceCompat.ResourcesCallbackAdapter: kind 0 hands a loaded Typeface to its callback. */
public class TypefaceDelivery {
  /**
   * This is the callback that kind 0 hands the Typeface to, and it starts null.
   */
  public FontLoadCallback callback;
}
