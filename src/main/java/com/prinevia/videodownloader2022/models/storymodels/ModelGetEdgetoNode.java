/*
 * Gson mapping of edge_sidecar_to_children; the edges list stays null when the key is absent.
 */
package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The children of a carousel post. */
public class ModelGetEdgetoNode {

    @SerializedName("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }
}
