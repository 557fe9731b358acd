/*
 * Gson mapping of a post's JSON down to graphql.shortcode_media. The media class extends
 * ModelEdNode.ModelNode, so is_video, video_url and display_resources are read from the same
 * object as the children list and the owner. A single post has no edge_sidecar_to_children, and
 * that field then stays null.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

/** The JSON of an Instagram post: graphql.shortcode_media. */
public class ModelInstagramResponse {

    @SerializedName("graphql")
    private ModelGraphshortcode modelGraphshortcode;

    public ModelGraphshortcode getModelGraphshortcode() {
        return modelGraphshortcode;
    }

    public static class ModelGraphshortcode {

        @SerializedName("shortcode_media")
        private ModelInstagramshortMediacode shortcode_media;

        public ModelInstagramshortMediacode getShortcode_media() {
            return shortcode_media;
        }
    }

    /** The post itself: a single item, or a carousel when it has children. */
    public static class ModelInstagramshortMediacode extends ModelEdNode.ModelNode {

        @SerializedName("edge_sidecar_to_children")
        private ModelGetEdgetoNode edge_sidecar_to_children;

        @SerializedName("owner")
        private ModelOwner owner;

        public ModelGetEdgetoNode getEdge_sidecar_to_children() {
            return edge_sidecar_to_children;
        }

        public ModelOwner getOwner() {
            return owner;
        }
    }

    /**
     * Only the poster's username is read from the owner object.
     */
    public static class ModelOwner {

        @SerializedName("username")
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
