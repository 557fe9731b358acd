package com.prinevia.videodownloader2022.models.storymodels;

import json.JsonKey;

import java.util.ArrayList;

/** One user's story reel, filled from JSON by the keys in each JsonKey annotation. */
public class Reel {

    @JsonKey("id")
    private String id;

    @JsonKey("items")
    private ArrayList<ModelInstaItem> items;

    public String getId() {
        return id;
    }

    public ArrayList<ModelInstaItem> getItems() {
        return items;
    }
}
