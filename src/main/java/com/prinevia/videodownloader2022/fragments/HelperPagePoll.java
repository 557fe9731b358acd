/*
 * Reads the links a helper page shows into the shared lists, one pass per run. run evaluates a
 * script in the WebView, whose result comes back through onReceiveValue as every anchor's href
 * joined by "@_@". The callback sorts these into videos and photos. Passes that find nothing leave
 * every shared value untouched, so a later pass can try again.
 */
package com.prinevia.videodownloader2022.fragments;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;

/** One polling pass over DownloadMainFragment's helper page: reads its links. */
public class HelperPagePoll implements Runnable, ValueCallback<String> {

    private final WebView view;
    private final ArrayList<String> videos;
    private final ArrayList<String> photos;
    private final kotlin.jvm.internal.Ref.BooleanRef started;
    private final DownloadMainFragment fragment;

    /** mode 1: the only caller, DownloadMainFragment's PeriodicUiPoster. */
    @SuppressWarnings("unchecked")
    public HelperPagePoll(WebView view, ArrayList<?> videos, ArrayList<?> photos, kotlin.jvm.internal.Ref.BooleanRef started, Object host, int mode) {
        this.view = view;
        this.videos = (ArrayList<String>) videos;
        this.photos = (ArrayList<String>) photos;
        this.started = started;
        this.fragment = (DownloadMainFragment) host;
    }

    @Override
    public void run() {
        // Hrefs "a" and "b" become "a@_@b@_@", sliced to "a@_@b"; an anchor without an href
        // contributes "null". The script also clicks a closeModalBtn element when the page has
        // one.
        view.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var btn = document.getElementById('closeModalBtn');if (btn) btn.click();return text.slice(0, -3); })();", this);
    }

    /** Links with "/?token=" are videos, other Instagram links photos; the first pass that finds any stops the polling. */
    @Override
    public void onReceiveValue(String value) {
        Object links;
        try {
            // The value arrives JSON-encoded: a string result parses to a String, while a null
            // result parses to a non-String and is skipped below.
            links = new JSONTokener(value).nextValue();
        } catch (JSONException e) {
            return;
        }
        if (started.element || !(links instanceof String)) {
            return;
        }
        for (String link : ((String) links).split("@_@")) {
            if (link.contains("/?token=")) {
                videos.add(link);
            } else if (link.contains("instagram")) {
                photos.add(link);
            }
        }
        if (!videos.isEmpty() || !photos.isEmpty()) {
            started.element = true;
            fragment.getHandler().removeCallbacksAndMessages(null);
            fragment.showFoundLinks();
        }
    }
}
