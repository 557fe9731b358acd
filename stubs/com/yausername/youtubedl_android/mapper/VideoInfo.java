// Stand-in for youtubedl-android's VideoInfo: what yt-dlp reports for a link.
package com.yausername.youtubedl_android.mapper;

import java.util.ArrayList;

public class VideoInfo {
    private final ArrayList<VideoFormat> formats;

    public VideoInfo(ArrayList<VideoFormat> formats) {
        this.formats = formats;
    }

    public ArrayList<VideoFormat> getFormats() {
        return formats;
    }
}
