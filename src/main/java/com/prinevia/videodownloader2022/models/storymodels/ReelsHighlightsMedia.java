/*
 * Holds a reels response for highlight reels, giving them both as a map keyed by string and as an
 * array of ReelHighlights, plus a status string. Gson fills each field from its SerializedName key
 * and leaves it null when the key is absent.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ReelsHighlightsMedia {

    @SerializedName("reels")
    private Map<String, ReelHighlights> reels;

    @SerializedName("reels_media")
    private ReelHighlights[] reelsMedia;

    @SerializedName("status")
    private String status;

    public Map<String, ReelHighlights> getReels() {
        return reels;
    }

    public ReelHighlights[] getReelsMedia() {
        return reelsMedia;
    }

    public String getStatus() {
        return status;
    }

    public void setReels(Map<String, ReelHighlights> reels) {
        this.reels = reels;
    }

    public void setReelsMedia(ReelHighlights[] reelsMedia) {
        this.reelsMedia = reelsMedia;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
