/*
 * Callback interface that is handed the Typeface once a font has loaded.
 */
package app.fonts;

import android.graphics.Typeface;

/** androidx's ResourcesCompat.FontCallback. */
public interface FontLoadCallback {
  void onFontLoaded(Typeface typeface);
}
