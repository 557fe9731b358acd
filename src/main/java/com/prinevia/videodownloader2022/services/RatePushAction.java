package com.prinevia.videodownloader2022.services;

import android.content.Context;
import android.content.Intent;

import com.prinevia.videodownloader2022.activities.RateUsWebView;
import com.prinevia.videodownloader2022.utils.AppSettings;

/** The push actions, run on the main thread. */
public final class RatePushAction implements Runnable {
    private final Object target;
    private final int kind;

    /**
     * Only kind 7 does anything in run, and then target must be a Context.
     */
    public RatePushAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 7, the "rate2" push: the rate screen on the store page, a new task as it starts
        // from the service.
        if (this.kind == 7) {
            Context context = (Context) this.target;
            Intent intent = new Intent(context, RateUsWebView.class);
            // The rate screen opens the page given in "link".
            intent.putExtra("link", AppSettings.storePageUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
