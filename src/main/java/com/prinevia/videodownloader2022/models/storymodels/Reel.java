package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One user's story reel, filled from JSON by the keys in each SerializedName annotation. */
public class Reel {

    @SerializedName("id")
    private String id;

    /**
     * Null when the key is absent; callers must allow for that.
     */
    @SerializedName("items")
    private ArrayList<ModelInstaItem> items;

    public String getId() {
        return id;
    }

    public ArrayList<ModelInstaItem> getItems() {
        return items;
    }
}
