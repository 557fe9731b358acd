package com.prinevia.videodownloader2022.tiktok_methods;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** Facebook, method 0_new: reads the page's http links, at most 10 times. */
public class FacebookDownloadCloudBypassWebview_method_0_new extends CloudBypassWebview {

    public FacebookDownloadCloudBypassWebview_method_0_new() {
        // Kind 19 picks this screen's page read in DownloadWebViewClient.
        super(19);
    }

    @Override
    String site() {
        return AppSettings.facebookSite0New;
    }
}
