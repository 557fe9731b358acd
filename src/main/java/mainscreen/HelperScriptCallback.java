/*
 * Polls a helper WebView for media links and downloads them once found. onReceiveValue starts the
 * first poll, and each run evaluates the link script and then schedules itself again. readLinks
 * sorts the links. The shared BooleanRef is a one-shot latch: once it is set, later replies are
 * ignored and removeCallbacksAndMessages(null) drops the pending polls.
 */
package mainscreen;

import android.os.Handler;
import android.webkit.ValueCallback;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.utils.AppSettings;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Runs once the helper page's form is submitted: every 2 s it reads the page's links, joined by
 * "@_@", until some are media; then it downloads them once and stops polling.
 */
public final class HelperScriptCallback implements ValueCallback<String>, Runnable {

    private static final String LINKS = "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {   var href = String(aaa[i].getAttribute('href'));    if (href.startsWith('http')) {       text += href + '@_@';   }}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();";

    private final Handler handler;
    private final MainActivityNewUi activity;
    private final ArrayList<String> videos;
    private final ArrayList<String> photos;
    private final Ref.BooleanRef started;

    public HelperScriptCallback(Handler handler, MainActivityNewUi activity, ArrayList videos, ArrayList photos, Ref.BooleanRef started) {
        this.handler = handler;
        this.activity = activity;
        this.videos = videos;
        this.photos = photos;
        this.started = started;
    }

    /** The form script has run. */
    @Override
    public void onReceiveValue(String value) {
        handler.postDelayed(this, 2000);
    }

    @Override
    public void run() {
        activity.binding.webViewHelper.evaluateJavascript(LINKS, this::readLinks);
        // The next poll is scheduled before the reply arrives, so replies can overlap. The started
        // check in readLinks keeps the download one-shot.
        handler.postDelayed(this, 2000);
    }

    /** value is the script's string as JSON, quotes included. */
    private void readLinks(String value) {
        if (started.element) {
            return;
        }
        for (String link : StringEscapeUtils.unescapeJson(value.substring(1, value.length() - 1)).split("@_@")) {
            if (link.contains(".mp4")) {
                videos.add(link);
            } else if (link.contains(".jpg") || link.contains(".webp")) {
                photos.add(link);
            }
        }
        if (videos.isEmpty() && photos.isEmpty()) {
            return;
        }
        started.element = true;
        handler.removeCallbacksAndMessages(null);
        activity.dismissMyDialog();
        for (String video : videos) {
            AppSettings.startDownload(activity, video, AppSettings.videoFileName(video), ".mp4");
        }
        for (String photo : photos) {
            AppSettings.startDownload(activity, photo, AppSettings.imageFileName(photo), ".png");
        }
    }
}
