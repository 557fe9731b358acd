package app.viewsupport;

import android.view.View;

import java.util.WeakHashMap;

/** androidx's ViewCompat: its view-property animators by view, made when first needed. */
public final class ViewHelper {
  public static WeakHashMap<View, Object> animatorMap;
}
