package windowinsets;

import android.view.View;

/** androidx.core's ViewCompat insets calls. */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** The view's own handling of the insets, without its listener. */
    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        // Calls the view's own onApplyWindowInsets directly, so a listener set on the view is
        // bypassed.
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.impl));
    }

    /** The insets given to the view and, through it, to its children. */
    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        // Goes through the view's listener when one is set and, for a ViewGroup, on to its
        // children.
        return new WindowInsetsWrapper(view.dispatchApplyWindowInsets(insets.impl));
    }
}
