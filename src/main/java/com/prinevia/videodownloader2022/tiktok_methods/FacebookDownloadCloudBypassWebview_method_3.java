package com.prinevia.videodownloader2022.tiktok_methods;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** Facebook, method 3: reads every link of the page each 2 s until the screen closes. */
public class FacebookDownloadCloudBypassWebview_method_3 extends CloudBypassWebview {

    public FacebookDownloadCloudBypassWebview_method_3() {
        // Kind 21 picks this screen's page read in DownloadWebViewClient.
        super(21);
    }

    @Override
    String site() {
        return AppSettings.facebookSite3;
    }
}
