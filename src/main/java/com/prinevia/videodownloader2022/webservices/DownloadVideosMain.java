package com.prinevia.videodownloader2022.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Sends a link to the path of its site, and holds the UI state that those paths share. */
public final class DownloadVideosMain {

    public static Activity activity;
    public static Context context;
    /** true when no screen started the fetch, so there is no progress dialog. */
    public static boolean suppressProgress;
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

    /** Closes the progress dialog; safe from any thread. */
    public static void hideProgress() {
        // TODO(issue 3)
    }

    public static void showFailure() {
        // TODO(issue 3)
    }

    public static void addQualityOption(String label, String url, String fileName) {
        // TODO(issue 3)
    }
}
