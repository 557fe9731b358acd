package com.prinevia.videodownloader2022.models.storymodels;

import json.JsonKey;

import java.util.List;

/** The children of a carousel post. */
public class ModelGetEdgetoNode {

    @JsonKey("edges")
    private List<ModelEdNode> modelEdNodes;

    public List<ModelEdNode> getModelEdNodes() {
        return modelEdNodes;
    }
}
