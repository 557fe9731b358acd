package com.prinevia.videodownloader2022.models.storymodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Data holder for one highlight reel, filled from JSON by the keys in each SerializedName annotation;
 * fields keep their default values (null or 0) when a key is absent.
 */
public class ReelHighlights {

    @SerializedName("id")
    private String id;

    @SerializedName("items")
    private ArrayList<ModelInstaItem> items;

    @SerializedName("media_count")
    private long mediaCount;

    @SerializedName("media_ids")
    private long[] mediaIDS;

    @SerializedName("prefetch_count")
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
