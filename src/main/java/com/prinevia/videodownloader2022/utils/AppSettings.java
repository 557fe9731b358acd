package com.prinevia.videodownloader2022.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.util.Random;

/**
 * The app's switches, the addresses of every site it talks to, and its small shared helpers.
 * Runs and tests point the addresses at 127.0.0.1.
 */
public final class AppSettings {

    /** true: MainActivityNewUi is the main screen; false: MainActivity with DownloadMainFragment. */
    public static boolean useNewUi = true;

    // Web methods: which path a site's links take.
    /** 0: the page fetch (VideoUrlFetchTask type 0); 1: WebViewDownloadTesting; 4: the TikTok 4 screen. */
    public static int tiktokMethod = 4;
    /** 0: the Facebook 0_new screen; 1: Facebook 1; 3: Facebook 3. */
    public static int facebookMethod = 0;
    /** 0: the post request; 1: the Instagram 0 screen; 2: the Instagram 0_new screen. */
    public static int instagramMethod = 0;

    // Instagram
    public static String instagramPostUrl = "https://www.instagram.com/p/";
    /**
     * The user key is appended after "reel_ids=".
     */
    public static String instagramReelsUrl = "https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=";
    /**
     * The user key is appended to this address.
     */
    public static String instagramHighlightsUrl = "https://i.instagram.com/api/v1/highlights/";
    public static String instagramLoginUrl = "https://www.instagram.com/accounts/login/";

    // Helper sites that read a link and list its downloads
    public static String helperSiteUrl = "https://sssinstagram.com/";
    public static String helperSiteA = "https://downloadgram.org/";
    public static String helperSiteB = "https://igram.world/";
    public static String facebookSite0New = "https://fdown.net/";
    public static String facebookSite1 = "https://snapsave.app/";
    public static String facebookSite3 = "https://getfvid.com/";
    public static String instagramSite0 = "https://snapinsta.app/";
    public static String instagramSite0New = "https://saveig.app/";
    public static String tiktokSite4 = "https://ssstik.io/";
    public static String tiktokioSite = "https://tiktokio.com/";

    public static String storePageUrl = "https://play.google.com/store/apps/details?id=com.prinevia.videodownloader2022";

    /**
     * One shared generator for generateId.
     */
    private static final Random random = new Random();

    private AppSettings() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Queues url with Android's DownloadManager into the public Downloads folder as name + ext. */
    public static void startDownload(Context context, String url, String name, String ext) {
        // DownloadManager runs the download itself; this only queues it. name + ext is both the
        // title and the file name.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name + ext);
        // The notification stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ext);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static void downloadFile(Context context, String url, String name, String ext) {
        startDownload(context, url, name, ext);
    }

    /** A random id of n digits, for request codes and notification ids. */
    public static int generateId(int n) {
        // n must be at least 1: at 0, low is 0 and nextInt(0) throws. Example: n = 4 gives low
        // 1000 and 1000 + 0..8999, so 1000 to 9999.
        int low = (int) Math.pow(10, n - 1);
        return low + random.nextInt(9 * low);
    }

    /** The file name part of a media URL: its last path segment without the extension. */
    public static String videoFileName(String url) {
        return fileName(url);
    }

    public static String imageFileName(String url) {
        return fileName(url);
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no path segment gets the current time in milliseconds as its name.
        if (name == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        // Example: a path ending in "clip.mp4" gives "clip". A leading dot, as in ".mp4", keeps
        // the whole name.
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
