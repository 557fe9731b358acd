package pagers

import android.content.Context
import android.view.ViewGroup
import app.instagram.DownloadHelper
import windowinsets.WindowInsetsWrapper

/** ViewPager's part here: its pages get the window insets, and it keeps only what none of them consumed. */
class PagerView(context: Context) : ViewGroup(context) {
    init {
        val listener = DownloadHelper(this)
        // Every inset dispatch goes through the helper. Its result must not be null, or !! throws.
        setOnApplyWindowInsetsListener { view, insets ->
            listener.onApplyInsets(view, WindowInsetsWrapper(insets))!!.impl
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // Each page fills the whole pager, r - l by b - t from the origin.
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }
}
