// Stand-in for youtubedl-android's YoutubeDL: yt-dlp cannot run here, so a link is its own single format.
package com.yausername.youtubedl_android;

import android.webkit.MimeTypeMap;

import com.yausername.youtubedl_android.mapper.VideoFormat;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.util.ArrayList;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** The link as one format named by the extension of its path (yt-dlp's "unknown_video" when it has none). */
    public VideoInfo getInfo(String url) {
        // Unlike the library's getInfo, this needs no init() and declares no exceptions.
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        if (ext.isEmpty()) {
            ext = "unknown_video";
        }
        ArrayList<VideoFormat> formats = new ArrayList<>();
        formats.add(new VideoFormat(ext, ext, null, null));
        return new VideoInfo(formats);
    }
}
