package com.prinevia.videodownloader2022.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The rate screen: shows the page given as the "link" extra. */
public class RateUsWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The page comes only from the "link" extra of the starting intent.
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
