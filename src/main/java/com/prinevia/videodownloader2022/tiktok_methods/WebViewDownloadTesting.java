package com.prinevia.videodownloader2022.tiktok_methods;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** TikTok on tiktokio (method 1): reads the dl.tiktokio.com link, again each 2 s until found. */
public class WebViewDownloadTesting extends CloudBypassWebview {

    public WebViewDownloadTesting() {
        // Kind 26 picks this screen's page read in DownloadWebViewClient.
        super(26);
    }

    @Override
    String site() {
        return AppSettings.tiktokioSite;
    }
}
