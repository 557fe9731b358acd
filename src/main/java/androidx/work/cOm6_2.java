// The app's code kept at the name the code calls: one polling pass over DownloadMainFragment's helper page.
package androidx.work;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.prinevia.videodownloader2022.fragments.DownloadMainFragment;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;

public class cOm6_2 implements Runnable, ValueCallback<String> {

    private final WebView view;
    private final ArrayList<String> videos;
    private final ArrayList<String> photos;
    private final kotlin.jvm.internal.Ref.BooleanRef started;
    private final DownloadMainFragment fragment;

    /** mode 1: the only caller, DownloadMainFragment's PeriodicUiPoster. */
    @SuppressWarnings("unchecked")
    public cOm6_2(WebView view, ArrayList<?> videos, ArrayList<?> photos, kotlin.jvm.internal.Ref.BooleanRef started, Object host, int mode) {
        this.view = view;
        this.videos = (ArrayList<String>) videos;
        this.photos = (ArrayList<String>) photos;
        this.started = started;
        this.fragment = (DownloadMainFragment) host;
    }

    @Override
    public void run() {
        view.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var btn = document.getElementById('closeModalBtn');if (btn) btn.click();return text.slice(0, -3); })();", this);
    }

    /** Links with "/?token=" are videos, other Instagram links photos; the first pass that finds any stops the polling. */
    @Override
    public void onReceiveValue(String value) {
        Object links;
        try {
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
