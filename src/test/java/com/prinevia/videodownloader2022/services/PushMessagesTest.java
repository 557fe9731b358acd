/*
 * Pushes notification messages into the messaging service under Robolectric and checks where each
 * title leads: a posted notification with the bundled sound whose tap opens a given screen, an
 * activity started at once, or only a log line. Each test reads the shadow notification manager
 * after a push. posted() checks that exactly one notification exists and then cancels all, so
 * several pushes in one test can be checked in turn. Static settings a test changes are put back
 * in tearDown, and the SDK level is swapped and restored around the pre-Oreo case.
 */
package com.prinevia.videodownloader2022.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.firebase.messaging.RemoteMessage;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.*;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.utils.AppSettings;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up service
     * and manager.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The expected sound is built from the package and the raw resource id. It is compared with
     * the channel sound on Oreo and later, and with the notification's own sound before that.
     */
    private final Uri sound = Uri.parse("android.resource://com.prinevia.videodownloader2022/" + R.raw.notifysound);

    @After
    public void tearDown() {
        // useNewUi is static and one test sets it false; putting back true keeps the
        // MainActivityNewUi expectation of the other tests.
        AppSettings.useNewUi = true;
    }

    private void push(String title, String body) {
        Bundle data = new Bundle();
        // This key marks the bundle as carrying a notification payload, so title and body are read
        // from it; the empty Bundle of the data-only test has no such payload.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        service.onMessageReceived(new RemoteMessage(data));
    }

    /** The one posted notification, taken off the list. */
    private Notification posted() {
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Emptying the list lets the next posted() call in the same test see only the next push.
        manager.cancelAll();
        return notification;
    }

    private static Intent target(Notification notification) {
        // The saved intent is the one the PendingIntent wraps, i.e. what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void rateOpensTheLinkInTheRateScreen() {
        // The padded, capitalised title still reaches the rate screen, as the assertions below
        // require.
        push(" Rate ", "http://127.0.0.1/rate");
        Notification notification = posted();
        assertEquals(sound, manager.getNotificationChannel(notification.getChannelId()).getSound());
        Intent intent = target(notification);
        assertEquals(RateUsWebView.class.getName(), intent.getComponent().getClassName());
        RateUsWebView screen = Robolectric.buildActivity(RateUsWebView.class, intent).setup().get();
        // The rate screen's first content child is its WebView, which must have loaded the message
        // body as its URL.
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/rate", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void rate2OpensTheStorePageAsANewTask() {
        push("rate2", "");
        // Drains work posted to the main looper before the started activity is read.
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(RateUsWebView.class.getName(), started.getComponent().getClassName());
        assertEquals(AppSettings.storePageUrl, started.getStringExtra("link"));
        // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // rate2 starts the screen directly and posts nothing.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void otherOrMissingTitlesOpenTheMainScreen() {
        push("News", "body");
        assertEquals(MainActivityNewUi.class.getName(), target(posted()).getComponent().getClassName());
        AppSettings.useNewUi = false;
        // A null title with useNewUi false falls through to the old main screen.
        push(null, "body");
        assertEquals(MainActivity.class.getName(), target(posted()).getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagesAndTokensAreOnlyLogged() {
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        service.onNewToken("token1");
        assertEquals(0, shadowOf(manager).size());
        // The token is reported under the log tag "mytoken" and posts no notification.
        assertEquals("Refreshed token: token1", ShadowLog.getLogsForTag("mytoken").get(0).msg);
    }

    @Test
    public void beforeOreoTheCompatBuilderPostsThem() {
        int sdk = Build.VERSION.SDK_INT;
        // N_MR1 (API 25) is below Oreo, so the service takes its compat builder path. On that path
        // icon, auto-cancel, sound and priority sit on the Notification itself rather than on a
        // channel. The finally block restores the real level for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            push("rate", "http://127.0.0.1/rate");
            Notification rate = posted();
            assertEquals(R.drawable.ic_download_yellow, rate.icon);
            assertNotEquals(0, rate.flags & Notification.FLAG_AUTO_CANCEL);
            assertEquals(sound, rate.sound);
            assertEquals(RateUsWebView.class.getName(), target(rate).getComponent().getClassName());
            push("News", "body");
            Notification news = posted();
            assertEquals(Notification.PRIORITY_HIGH, news.priority);
            assertEquals(MainActivityNewUi.class.getName(), target(news).getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
