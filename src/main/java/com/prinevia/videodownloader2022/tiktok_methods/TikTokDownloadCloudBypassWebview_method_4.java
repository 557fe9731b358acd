package com.prinevia.videodownloader2022.tiktok_methods;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** TikTok, method 4: reads the no-watermark link each 2 s until the screen closes. */
public class TikTokDownloadCloudBypassWebview_method_4 extends CloudBypassWebview {

    public TikTokDownloadCloudBypassWebview_method_4() {
        // Kind 24 picks this screen's page read in DownloadWebViewClient.
        super(24);
    }

    @Override
    String site() {
        return AppSettings.tiktokSite4;
    }
}
