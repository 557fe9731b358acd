package com.prinevia.videodownloader2022.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.fragments.DownloadClickListener;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.prinevia.videodownloader2022.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.WebViewDownloadTesting;
import com.prinevia.videodownloader2022.utils.AppSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.instagram.DownloadHelper;
import formats.FormatPicker;

/** Sends a link to the path of its site, and holds the UI state that those paths share. */
public final class DownloadVideosMain {

    /** The site names that VideoUrlFetchTask reads; the index is the task type (20min.ch: the default). */
    private static final String[] SITES = {"tiktok", "allocine", "aparat", "imdb", "roposo", "bilibili",
            "kickstarter", "kooapp", "solidfiles", "topbuzz", "20min.ch"};
    /**
     * Group 1 is the post code, the path segment after /p/, /reel/ or /tv/ up to the next slash,
     * query or fragment. For example, /reel/Abc12/?x=1 gives Abc12.
     */
    private static final Pattern INSTAGRAM_POST = Pattern.compile("/(?:p|reel|tv)/([^/?#]+)");

    /**
     * Set by start before any path runs. The listeners, runnables and hideProgress read these
     * statics, so they point at the screen of the latest fetch.
     */
    public static Activity activity;
    public static Context context;
    /** true when no screen started the fetch, so there is no progress dialog. */
    public static boolean suppressProgress;
    /**
     * Assigned only when suppressProgress is false. Otherwise it keeps whatever an earlier fetch
     * left in it.
     */
    public static ProgressDialog progressDialog;
    public static String pendingUrl;

    // The quality chooser
    public static Dialog qualityDialog;
    public static View qualityView;
    public static LinearLayout dialogLayout;
    public static ImageView closeImage;
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams dialogParams;
    public static View overlayView;
    public static Dialog dialog;

    private DownloadVideosMain() {
    }

    /**
     * Starts the path of the link's site: the screen of the web method that AppSettings names, the
     * Instagram post request, the page fetch of a known site, or else the format picker. A text that
     * is no http or https link only shows the failure toast.
     */
    public static void start(Activity screen, String link) {
        // Non-http(s) text returns before the statics change, so the previous screen's state stays
        // in place.
        if (!URLUtil.isNetworkUrl(link)) {
            AppSettings.showToast(screen, screen.getString(R.string.somthing));
            return;
        }
        activity = screen;
        context = screen;
        // Web-method screens come first. They get the link as the extra "link" and no progress
        // dialog is shown for them.
        Class<?> page = webMethodScreen(link);
        if (page != null) {
            screen.startActivity(new Intent(screen, page).putExtra("link", link));
            return;
        }
        Matcher post = INSTAGRAM_POST.matcher(link);
        // find() both tests the link and fills group(1), which the post request reads below. The
        // site name is checked too, because the path pattern alone would match other sites.
        boolean instagramPost = link.contains("instagram") && post.find();
        int type = -1;
        // The first match in SITES order wins: a link holding both "tiktok" and "imdb" gets type
        // 0. A TikTok link reaches this only when tiktokMethod is 0.
        for (int i = 0; i < SITES.length && type < 0; i++) {
            if (link.contains(SITES[i])) {
                type = i;
            }
        }
        // Shown before the branch, so each path is expected to close it through hideProgress or
        // showFailure.
        if (!suppressProgress) {
            progressDialog = ProgressDialog.show(screen, null, "Generating download link");
        }
        // An Instagram post wins over the site types, and only a link with neither goes to the
        // format picker.
        if (!instagramPost && type < 0) {
            new FormatPicker(screen, link).show();
        } else if (instagramPost) {
            // The post code is appended to the base URL, followed by the JSON query.
            new retrofit2.Call(AppSettings.instagramPostUrl + post.group(1) + "/?__a=1&__d=dis")
                    .enqueue(new DownloadHelper(10, screen, link));
        } else {
            // doInBackground casts its params to String[], so the array is passed as one.
            new VideoUrlFetchTask(type).execute(new String[]{link});
        }
    }

    /** The screen of the site's web method, or null when the link is fetched here. */
    private static Class<?> webMethodScreen(String link) {
        // Method 1 or 2 opens a web screen. Any other value returns null, so the link takes the
        // post request or the format picker.
        if (link.contains("instagram")) {
            return AppSettings.instagramMethod == 1 ? InstagramDownloadCloudBypassWebview_method_0.class
                    : AppSettings.instagramMethod == 2 ? InstagramDownloadCloudBypassWebview_method_0_new.class : null;
        }
        // Facebook always opens a web screen: method 1, method 3, or method 0_new for any other
        // value.
        if (link.contains("facebook") || link.contains("fb.watch")) {
            return AppSettings.facebookMethod == 1 ? FacebookDownloadCloudBypassWebview_method_1.class
                    : AppSettings.facebookMethod == 3 ? FacebookDownloadCloudBypassWebview_method_3.class
                    : FacebookDownloadCloudBypassWebview_method_0_new.class;
        }
        // Method 0 returns null so the TikTok page fetch (type 0) runs. Method 1 opens the test
        // web view, and any other value opens method 4.
        if (link.contains("tiktok")) {
            return AppSettings.tiktokMethod == 0 ? null
                    : AppSettings.tiktokMethod == 1 ? WebViewDownloadTesting.class
                    : TikTokDownloadCloudBypassWebview_method_4.class;
        }
        return null;
    }

    /** Closes the progress dialog; safe from any thread. */
    public static void hideProgress() {
        // With suppressProgress set, start showed no dialog, so there is nothing to dismiss.
        // runOnUiThread lets background fetches call this.
        if (!suppressProgress) {
            activity.runOnUiThread(progressDialog::dismiss);
        }
    }

    /**
     * Closes the progress first, then shows the failure toast on the stored activity.
     */
    public static void showFailure() {
        hideProgress();
        AppSettings.showToast(activity, activity.getString(R.string.somthing));
    }

    /** One button of the quality chooser; a tap downloads url. */
    public static void addQualityOption(String label, String url, String fileName) {
        // dialogLayout and qualityDialog must be set up before the first option is added.
        Button option = new Button(activity);
        option.setText(label);
        // Mode 1 listener, with the label doubling as the button text.
        option.setOnClickListener(new DownloadClickListener(label, 1, url, fileName));
        dialogLayout.addView(option);
        // DownloadClickListener closes the chooser by the name dialog: the quality dialog shown.
        dialog = qualityDialog;
    }
}
