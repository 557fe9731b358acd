package com.prinevia.videodownloader2022.models.storymodels;

import json.JsonKey;

import java.util.Map;

/**
 * Response wrapper for highlight reels; the same reels can arrive either keyed by id in "reels" or
 * as the "reels_media" array, and either may be null.
 */
public class ReelsHighlightsMedia {

    @JsonKey("reels")
    private Map<String, ReelHighlights> reels;

    @JsonKey("reels_media")
    private ReelHighlights[] reelsMedia;

    @JsonKey("status")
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
