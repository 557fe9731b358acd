// Stand-in for youtubedl-android's VideoFormat: one format yt-dlp can download (null codec: unknown).
package com.yausername.youtubedl_android.mapper;

/**
 * Only four fields are kept here; the library's class, read from yt-dlp's JSON, has many more.
 */
public class VideoFormat {
    private final String formatId;
    private final String ext;
    private final String acodec;
    private final String vcodec;

    public VideoFormat(String formatId, String ext, String acodec, String vcodec) {
        this.formatId = formatId;
        this.ext = ext;
        this.acodec = acodec;
        this.vcodec = vcodec;
    }

    public String getFormatId() {
        return formatId;
    }

    public String getExt() {
        return ext;
    }

    public String getAcodec() {
        return acodec;
    }

    public String getVcodec() {
        return vcodec;
    }
}
