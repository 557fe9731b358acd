/*
 * Builds its layout in code, or, when the new-UI setting is off, forwards to the old main screen
 * and finishes. A tap on Download hands the trimmed link text to DownloadVideosMain.start.
 * downloadInstagramImageOrVideodata later points the hidden helper WebView at the helper site,
 * with a client that carries the link. The three string fields are plain holders with getters and
 * setters, and each starts empty.
 */
package com.prinevia.videodownloader2022.activities.newUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.fragments.ScriptInjectWebViewClient;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/** The main screen: a link field, a Download button and a hidden helper WebView. */
public class MainActivityNewUi extends Activity {

    /** The views of this screen, by the names the code reads. */
    public static final class Binding {
        public EditText linkField;
        public Button downloadButton;
        public WebView webViewHelper;
    }

    public Binding binding;

    private String myInstaUsername = "";
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return keeps onCreate from building views for an activity that is closing, so
        // binding stays null in that case.
        if (!AppSettings.useNewUi) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = new Binding();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding.linkField = new EditText(this);
        binding.downloadButton = new Button(this);
        binding.downloadButton.setText("Download");
        binding.webViewHelper = new WebView(this);
        // GONE keeps the helper out of the layout; it is only used to load pages.
        binding.webViewHelper.setVisibility(WebView.GONE);
        root.addView(binding.linkField);
        root.addView(binding.downloadButton);
        root.addView(binding.webViewHelper);
        setContentView(root);
        // The lambda reads the field at click time, and trim drops spaces or line breaks pasted
        // around the link.
        binding.downloadButton.setOnClickListener(v -> DownloadVideosMain.start(this, binding.linkField.getText().toString().trim()));
    }

    public void dismissMyDialog() {
        DownloadVideosMain.hideProgress();
    }

    /** Lets the helper site read the link: its page gets the link and lists the downloads. */
    public void downloadInstagramImageOrVideodata(String url, String cookie) {
        // binding must already be set by onCreate. JavaScript is enabled before the load so that
        // the helper page's scripts run from its first load.
        binding.webViewHelper.getSettings().setJavaScriptEnabled(true);
        // Each call installs a fresh client with empty lists, a false flag and kind 2, so nothing
        // carries over from an earlier link.
        binding.webViewHelper.setWebViewClient(new ScriptInjectWebViewClient(url, this, new Handler(Looper.getMainLooper()),
                new ArrayList<String>(), new ArrayList<String>(), new Ref.BooleanRef(), 2));
        // Loading the helper site starts the flow, and the client then acts as the page's events
        // arrive.
        binding.webViewHelper.loadUrl(AppSettings.helperSiteUrl);
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String myInstaUsername) {
        this.myInstaUsername = myInstaUsername;
    }

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String myVideoUrlIs) {
        this.myVideoUrlIs = myVideoUrlIs;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String myPhotoUrlIs) {
        this.myPhotoUrlIs = myPhotoUrlIs;
    }
}
