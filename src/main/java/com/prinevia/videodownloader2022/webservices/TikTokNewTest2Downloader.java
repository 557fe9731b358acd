package com.prinevia.videodownloader2022.webservices;

import java.util.HashMap;
import java.util.Map;

/** The request headers that the TikTok page fetch (VideoUrlFetchTask type 0) sends with the link. */
public final class TikTokNewTest2Downloader {

    /**
     * Mutable and shared, so any header put here later goes out with every TikTok page fetch.
     */
    public static Map<String, String> mapData = new HashMap<>();

    static {
        mapData.put("Accept", "text/html,application/xhtml+xml");
        mapData.put("Accept-Language", "en-US,en;q=0.9");
    }

    private TikTokNewTest2Downloader() {
    }
}
