/*
 * Declares a callback that takes a view's insets and returns insets.
 */
package windowinsets;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets);
}
