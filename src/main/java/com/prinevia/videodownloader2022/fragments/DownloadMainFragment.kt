/*
 * Turns a pasted link into downloads. A link without "instagram" goes straight to
 * DownloadVideosMain. An Instagram post link loads one of two helper sites into the hidden
 * WebView, and polling passes such as HelperPagePoll fill the shared videos and photos lists and
 * then call showFoundLinks. A profile link instead fetches that user's stories or highlights JSON
 * with the saved login cookie. Both paths end in the same two lists, shown as a count dialog or a
 * per-link listing, so each new request clears them first.
 */
package com.prinevia.videodownloader2022.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Fragment
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.gson.GsonBuilder
import com.prinevia.videodownloader2022.R
import com.prinevia.videodownloader2022.models.storymodels.ModelInstaItem
import com.prinevia.videodownloader2022.models.storymodels.ReelsHighlightsMedia
import com.prinevia.videodownloader2022.models.storymodels.ReelsMedia
import com.prinevia.videodownloader2022.utils.AppSettings
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain

import java.net.URL

import listing.ListingGroup
import listing.ListingItem

/** The old main screen: a link field, a Download button and webViewInsta, a hidden WebView for the helper sites. */
class DownloadMainFragment : Fragment() {

    /**
     * Captured in onCreateView; the companion's download handlers pass it to
     * AppSettings.startDownload as the Context.
     */
    var myselectedActivity: Activity? = null
    /**
     * Created in onCreateView, so reading it earlier throws. JavaScript is on because the helper
     * pages are loaded and scripted in it.
     */
    lateinit var webViewInsta: WebView
    private lateinit var linkField: EditText
    /**
     * Main-thread handler shared with the polling; HelperPagePoll removes every pending callback
     * and message on it once links are found, so anything else posted here is dropped too.
     */
    val handler = Handler(Looper.getMainLooper())
    // The links found on a helper page or in a user's reels
    val videos = ArrayList<String>()
    val photos = ArrayList<String>()
    // Set by the first polling pass that finds links
    val started = kotlin.jvm.internal.Ref.BooleanRef()
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        myselectedActivity = activity
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        linkField = EditText(activity)
        webViewInsta = WebView(activity)
        webViewInsta.settings.javaScriptEnabled = true
        webViewInsta.visibility = View.GONE
        root.addView(linkField)
        root.addView(button("Download", View.OnClickListener { onDownloadClick() }))
        root.addView(webViewInsta)
        return root
    }

    private fun button(text: String, listener: View.OnClickListener): Button {
        val button = Button(activity)
        button.text = text
        button.setOnClickListener(listener)
        return button
    }

    // A post link gets the two helper-site methods; a profile link (key = the user name) its stories and highlights.
    private fun onDownloadClick() {
        val link = linkField.text.toString().trim()
        if (!link.contains("instagram")) {
            DownloadVideosMain.start(activity, link)
            return
        }
        // The link is held in a Ref, and the companion's dialog handlers read token.element when a
        // button is pressed.
        val token = kotlin.jvm.internal.Ref.ObjectRef<String>()
        token.element = link
        val dialog = Dialog(activity)
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        if (link.contains("/p/") || link.contains("/reel/") || link.contains("/tv/")) {
            box.addView(button("Method 1", FragmentActionClickListener(dialog, this, token, 0)))
            box.addView(button("Method 2", FragmentActionClickListener(dialog, this, token, 1)))
        } else {
            val key = link.substringAfter("instagram.com/").substringBefore("/").substringBefore("?")
            box.addView(button("Stories", ActionClickListener(dialog, this, token, key, 0)))
            box.addView(button("Highlights", ActionClickListener(dialog, this, token, key, 1)))
        }
        dialog.setContentView(box)
        dialog.show()
    }

    private fun showProgress() {
        progressDialog = ProgressDialog.show(activity, null, "Generating download link")
    }

    fun dismissMyDialog() {
        progressDialog?.dismiss()
    }

    fun dismissMyDialogErrorToastFrag() {
        dismissMyDialog()
        AppSettings.showToast(activity, getString(R.string.somthing))
    }

    private fun loadHelperSite(site: String, link: String, mode: Int) {
        // The lists and started are reset before the new client runs, because HelperPagePoll
        // ignores every pass once started is true and appends to whatever the lists already hold.
        videos.clear()
        photos.clear()
        started.element = false
        showProgress()
        webViewInsta.webViewClient = ScriptInjectWebViewClient(link, this, handler, videos, photos, started, mode)
        webViewInsta.loadUrl(site)
    }

    /**
     * Dismisses the progress dialog and reports both lists together: 2 videos and 3 photos show "5
     * links found".
     */
    fun showFoundLinks() {
        dismissMyDialog()
        AlertDialog.Builder(activity)
            .setMessage("${videos.size + photos.size} links found")
            .setPositiveButton("Download all", DialogChoiceListener(this, 0))
            .setNeutralButton("Choose", DialogChoiceListener(this, 1))
            .setNegativeButton("Cancel", DialogChoiceListener(this, 2))
            .show()
    }

    /**
     * Lists videos, then photos, each link as a button labelled with its URL and tied to its
     * group, whose extension (.mp4 or .png) the download uses. With empty lists only the two
     * titles appear.
     */
    private fun showListing() {
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        for (group in listOf(ListingGroup("Videos", ".mp4", videos.map { ListingItem(it) }),
                ListingGroup("Photos", ".png", photos.map { ListingItem(it) }))) {
            val title = TextView(activity)
            title.text = group.title
            box.addView(title)
            for (item in group.items) {
                box.addView(button(item.url, DownloadClickListener(this, 0, item, group)))
            }
        }
        val scroll = ScrollView(activity)
        scroll.addView(box)
        val dialog = Dialog(activity)
        dialog.setContentView(scroll)
        dialog.show()
    }

    /**
     * Holds the login cookie under the key "cookie": readReels reads it and onActivityResult
     * writes it.
     */
    private fun prefs() = activity.getSharedPreferences("instagram", Context.MODE_PRIVATE)

    // Reads a reels JSON of the type given into the lists and shows them; logs in first when no cookie is saved.
    private fun readReels(address: String, type: Class<*>) {
        val cookie = prefs().getString("cookie", null)
        if (cookie == null) {
            AlertDialog.Builder(activity)
                .setMessage("Log in to Instagram to see stories and highlights")
                .setPositiveButton("Login", DialogChoiceListener(this, 3))
                .show()
            return
        }
        // Cleared before the fetch so a listing never mixes in links from an earlier request.
        videos.clear()
        photos.clear()
        showProgress()
        object : AsyncTask<Void, Void, Any?>() {
            // Runs off the main thread; any network or parse failure becomes null, which
            // onPostExecute sends to the error toast like an unknown type.
            override fun doInBackground(vararg params: Void?): Any? = try {
                val connection = URL(address).openConnection()
                connection.setRequestProperty("Cookie", cookie)
                GsonBuilder().create().fromJson(connection.getInputStream().bufferedReader().readText(), type)
            } catch (e: Exception) {
                null
            }

            override fun onPostExecute(result: Any?) {
                // Both responses hold the same reels as the "reels_media" array or the "reels" map
                val reels: List<List<ModelInstaItem>?> = when (result) {
                    is ReelsMedia -> result.reelsMedia?.map { it.items } ?: result.reels.orEmpty().values.map { it.items }
                    is ReelsHighlightsMedia -> result.reelsMedia?.map { it.items } ?: result.reels.orEmpty().values.map { it.items }
                    else -> return dismissMyDialogErrorToastFrag()
                }
                // Items whose items list is null are skipped. Each item adds at most one URL: its
                // first video version if present, else its first image candidate. An item with
                // both adds only the video.
                for (item in reels.flatMap { it.orEmpty() }) {
                    val video = item.videoVersions?.firstOrNull()?.url
                    val photo = item.imageVersions2?.candidates?.firstOrNull()?.url
                    if (video != null) videos.add(video) else if (photo != null) photos.add(photo)
                }
                dismissMyDialog()
                showListing()
            }
        }.execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With RESULT_OK, data must be non-null or `!!` throws. A missing "cookie" extra stores
        // null, which SharedPreferences treats as removing the key, so readReels asks for a login
        // again.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            prefs().edit().putString("cookie", data!!.getStringExtra("cookie")).apply()
        }
    }

    companion object {
        /**
         * Post link, first helper: dismisses the chooser, then loads site A with mode 0; v is not
         * read.
         */
        fun onDialogClick(dialog: Dialog, fragment: DownloadMainFragment, token: kotlin.jvm.internal.Ref.ObjectRef<String>, v: View?) {
            dialog.dismiss()
            fragment.loadHelperSite(AppSettings.helperSiteA, token.element, 0)
        }

        fun onDialogAlternateClick(dialog: Dialog, fragment: DownloadMainFragment, token: kotlin.jvm.internal.Ref.ObjectRef<String>, v: View?) {
            dialog.dismiss()
            fragment.loadHelperSite(AppSettings.helperSiteB, token.element, 1)
        }

        /**
         * Stories: the profile key is appended to the reel_ids query, and the reply is parsed as
         * ReelsMedia.
         */
        fun onKeyedDialogClick(dialog: Dialog, fragment: DownloadMainFragment, token: kotlin.jvm.internal.Ref.ObjectRef<String>, key: String, v: View?) {
            dialog.dismiss()
            fragment.readReels(AppSettings.instagramReelsUrl + key, ReelsMedia::class.java)
        }

        fun onKeyedDialogAlternateClick(dialog: Dialog, fragment: DownloadMainFragment, token: kotlin.jvm.internal.Ref.ObjectRef<String>, key: String, v: View?) {
            dialog.dismiss()
            fragment.readReels(AppSettings.instagramHighlightsUrl + key, ReelsHighlightsMedia::class.java)
        }

        /**
         * Queues every collected link and leaves the lists as they are. Videos are saved as .mp4
         * and photos as .png, each named after its URL's last path segment minus the extension, so
         * ".../clip.mp4?x=1" becomes "clip.mp4".
         */
        fun onAlertChoiceClick(fragment: DownloadMainFragment, dialog: DialogInterface?, which: Int) {
            for (url in fragment.videos) {
                AppSettings.startDownload(fragment.myselectedActivity, url, AppSettings.videoFileName(url), ".mp4")
            }
            for (url in fragment.photos) {
                AppSettings.startDownload(fragment.myselectedActivity, url, AppSettings.imageFileName(url), ".png")
            }
        }

        fun onAlertOptionClick(fragment: DownloadMainFragment, dialog: DialogInterface?, which: Int) {
            fragment.showListing()
        }

        /**
         * Cancel: closes the dialog and empties both lists, so a later choice finds nothing.
         */
        fun onAlertPromptClick(fragment: DownloadMainFragment, dialog: DialogInterface?, which: Int) {
            dialog!!.dismiss()
            fragment.videos.clear()
            fragment.photos.clear()
        }

        /**
         * Names every item with videoFileName, photos included; the extension comes from the
         * group, so a photo is saved as name + ".png".
         */
        fun onListingItemClick(fragment: DownloadMainFragment, item: ListingItem, group: ListingGroup, v: View?) {
            AppSettings.startDownload(fragment.myselectedActivity, item.url, AppSettings.videoFileName(item.url), group.ext)
        }
    }
}
