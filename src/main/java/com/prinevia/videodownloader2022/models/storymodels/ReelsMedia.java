/*
 * Holds a reels response shaped like ReelsHighlightsMedia but with Reel objects, given both as a
 * string-keyed map and as an array, plus a status string. Gson fills each field from its
 * SerializedName key and leaves it null when the key is absent.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ReelsMedia {

    @SerializedName("reels")
    private Map<String, Reel> reels;

    @SerializedName("reels_media")
    private Reel[] reelsMedia;

    @SerializedName("status")
    private String status;

    public Map<String, Reel> getReels() {
        return reels;
    }

    public Reel[] getReelsMedia() {
        return reelsMedia;
    }

    public String getStatus() {
        return status;
    }

    public void setReels(Map<String, Reel> reels) {
        this.reels = reels;
    }

    public void setReelsMedia(Reel[] reelsMedia) {
        this.reelsMedia = reelsMedia;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
