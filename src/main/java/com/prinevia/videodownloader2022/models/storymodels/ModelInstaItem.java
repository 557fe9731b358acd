/*
 * Gson mapping of a story or highlight item; readReels takes the first URL of videoVersions when
 * present, else the first image candidate.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One story or highlight item: a photo, or a video when video_versions is present. */
public class ModelInstaItem {

    /**
     * Stays null for photo items, since Gson leaves absent keys null.
     */
    @SerializedName("video_versions")
    private ArrayList<MediaUrl> videoVersions;

    @SerializedName("image_versions2")
    private ImageVersions imageVersions2;

    public ArrayList<MediaUrl> getVideoVersions() {
        return videoVersions;
    }

    public ImageVersions getImageVersions2() {
        return imageVersions2;
    }

    /**
     * The image in candidate sizes; readReels uses only the first candidate's url.
     */
    public static class ImageVersions {
        @SerializedName("candidates")
        private ArrayList<MediaUrl> candidates;

        public ArrayList<MediaUrl> getCandidates() {
            return candidates;
        }
    }

    public static class MediaUrl {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
