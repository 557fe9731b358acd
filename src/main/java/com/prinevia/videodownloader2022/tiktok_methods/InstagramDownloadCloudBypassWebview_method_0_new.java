package com.prinevia.videodownloader2022.tiktok_methods;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** Instagram, method 0_new: reads the page's http links, at most 10 times. */
public class InstagramDownloadCloudBypassWebview_method_0_new extends CloudBypassWebview {

    public InstagramDownloadCloudBypassWebview_method_0_new() {
        // Kind 23 picks this screen's page read in DownloadWebViewClient.
        super(23);
    }

    @Override
    String site() {
        return AppSettings.instagramSite0New;
    }
}
