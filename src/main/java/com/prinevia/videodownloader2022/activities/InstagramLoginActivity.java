/*
 * Shows a JavaScript-enabled WebView on the app's login URL and reads the cookies for each page
 * after it finishes loading. The first time those cookies contain a sessionid entry, it returns
 * the whole cookie string to the caller with RESULT_OK and closes.
 */
package com.prinevia.videodownloader2022.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** Instagram's login page; returns its cookies (extra "cookie") once they hold a session. */
public class InstagramLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // getCookie gives null when the URL has no cookies, so the null check has to come
                // before contains.
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null && cookie.contains("sessionid=")) {
                    // Pages loaded before login set no result. If the user backs out, the caller
                    // therefore sees RESULT_CANCELED.
                    setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
                    finish();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(AppSettings.instagramLoginUrl);
    }
}
