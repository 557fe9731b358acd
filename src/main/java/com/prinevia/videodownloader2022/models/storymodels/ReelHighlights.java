package com.prinevia.videodownloader2022.models.storymodels;

import json.JsonKey;

import java.util.ArrayList;

/**
 * Data holder for one highlight reel, filled from JSON by the keys in each JsonKey annotation;
 * fields keep their default values (null or 0) when a key is absent.
 */
public class ReelHighlights {

    @JsonKey("id")
    private String id;

    @JsonKey("items")
    private ArrayList<ModelInstaItem> items;

    @JsonKey("media_count")
    private long mediaCount;

    @JsonKey("media_ids")
    private long[] mediaIDS;

    @JsonKey("prefetch_count")
    private long prefetchCount;

    public String getId() {
        return id;
    }

    public ArrayList<ModelInstaItem> getItems() {
        return items;
    }

    public long getMediaCount() {
        return mediaCount;
    }

    public long[] getMediaIDS() {
        return mediaIDS;
    }

    public long getPrefetchCount() {
        return prefetchCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<ModelInstaItem> items) {
        this.items = items;
    }

    public void setMediaCount(long mediaCount) {
        this.mediaCount = mediaCount;
    }

    public void setMediaIDS(long[] mediaIDS) {
        this.mediaIDS = mediaIDS;
    }

    public void setPrefetchCount(long prefetchCount) {
        this.prefetchCount = prefetchCount;
    }
}
