/*
 * Gson mapping of one carousel edge, which wraps a node that is either a video (is_video with
 * video_url) or an image listed in several sizes under display_resources. ModelNode is also the
 * base of the post object in ModelInstagramResponse, so the same keys are read there.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One child of a carousel post. */
public class ModelEdNode {

    @SerializedName("node")
    private ModelNode modelNode;

    public ModelNode getModelNode() {
        return modelNode;
    }

    /** A video or an image, with the image in each of its sizes. */
    public static class ModelNode {

        /**
         * Gson leaves an absent key at its default: false here, null for the other fields.
         */
        @SerializedName("is_video")
        private boolean is_video;

        @SerializedName("video_url")
        private String video_url;

        @SerializedName("display_resources")
        private List<ModelDispRes> display_resources;

        public boolean isIs_video() {
            return is_video;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<ModelDispRes> getDisplay_resources() {
            return display_resources;
        }
    }

    /**
     * One size of the image; src is its URL.
     */
    public static class ModelDispRes {

        @SerializedName("src")
        private String src;

        public String getSrc() {
            return src;
        }
    }
}
