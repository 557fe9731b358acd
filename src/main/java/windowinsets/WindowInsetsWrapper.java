/*
 * Reads the four system window insets of a platform WindowInsets; replace returns a new wrapper
 * over the platform's insets with the new values and leaves this one as it was.
 */
package windowinsets;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat over the platform's insets: the system window insets by side. */
public class WindowInsetsWrapper {
    /**
     * ViewInsets hands this straight to the view's own insets calls.
     */
    public final WindowInsets impl;

    public WindowInsetsWrapper(WindowInsets impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.getSystemWindowInsetLeft();
    }

    public int top() {
        return impl.getSystemWindowInsetTop();
    }

    public int right() {
        return impl.getSystemWindowInsetRight();
    }

    public int bottom() {
        return impl.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
