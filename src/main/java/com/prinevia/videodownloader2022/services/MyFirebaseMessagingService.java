/*
 * Turns incoming Firebase push messages into system notifications. A message without a
 * notification payload is only logged. When there is one, its title picks the branch. "rate" posts
 * a notification that opens RateUsWebView. "rate2" hands control to RatePushAction on the main
 * thread. Any other title opens the app's main screen through the two static helpers. On API 26
 * and later the notification is built by NotificationHelper; older versions fill a
 * NotificationBuilder directly.
 */
package com.prinevia.videodownloader2022.services;

import notifications.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.activities.RateUsWebView;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.prinevia.videodownloader2022.utils.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static WindowManager.LayoutParams overlayLayoutParams;
    public final String logTag = "MessagingService";

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(logTag, "From: " + remoteMessage.bundle.getString("from"));

        if (remoteMessage.getNotification() != null) {
            Log.d(logTag,"Message Notification Body: " + remoteMessage.getNotification().body);
            // The title is trimmed and lower-cased before matching, so " Rate " also counts; a
            // null title takes the default branch.
            String pushTitle = remoteMessage.getNotification().title;
            if (pushTitle != null && pushTitle.trim().toLowerCase().equals("rate")) {
                // API 26 and later build through NotificationHelper, while the else branch sets
                // NotificationBuilder fields by hand for older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String title = remoteMessage.getNotification().title;
                    String message = remoteMessage.getNotification().body;
                    // The body serves both as the shown text and as the "link" extra that
                    // RateUsWebView receives.
                    String mylink = remoteMessage.getNotification().body;
                    // The request code is part of a PendingIntent's identity, so a code that
                    // differs from earlier ones keeps this notification's own link extra instead
                    // of matching an existing PendingIntent that holds an older link.
                    int notificationID = AppSettings.generateId(5);
                    Intent intent = new Intent(MyFirebaseMessagingService.this, RateUsWebView.class);
                    intent.putExtra("link", mylink);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_IMMUTABLE is required when targeting Android 12 and later, and
                    // FLAG_ONE_SHOT lets the intent fire only once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationID, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                    // This is the package name + the resource id of the sound
                    Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getPackageName() + "/" + R.raw.notifysound);
                    NotificationHelper notificationHelper = new NotificationHelper(this);
                    Notification.Builder nb = notificationHelper.buildNotification(title, message, pendingIntent, soundUri);
                    // A fresh id is drawn here rather than reusing notificationID; posting with an
                    // id that is already showing would replace that notification.
                    notificationHelper.getManager().notify(AppSettings.generateId(5), nb.build());
                } else {
                    //RATE US Notification
                    String title = remoteMessage.getNotification().title;
                    String message = remoteMessage.getNotification().body;
                    String mylink = remoteMessage.getNotification().body;
                    int notificationID = AppSettings.generateId(5);
                    Intent intent = new Intent(MyFirebaseMessagingService.this, RateUsWebView.class);
                    intent.putExtra("link", mylink);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, notificationID, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                    Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.getPackageName() + "/" + R.raw.notifysound);
                    NotificationBuilder builder = new NotificationBuilder(this, null);
                    builder.notification.icon = R.drawable.ic_download_yellow;
                    builder.contentTitle = NotificationBuilder.prepareText(title);
                    builder.contentText = NotificationBuilder.prepareText(message);
                    // Auto-cancel removes the notification from the shade once the user taps it.
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    builder.setSound(soundUri);
                    builder.contentIntent = pendingIntent;
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(AppSettings.generateId(5), builder.build());
                }
            } else if (pushTitle != null && pushTitle.trim().toLowerCase().equals("rate2")) {
                System.out.println("Rate2 Working here");
                // FirebaseMessagingService delivers messages off the main thread, so the action is
                // posted to the main looper to run on the UI thread.
                new Handler(Looper.getMainLooper()).post(new RatePushAction(this, 7));

            } else {
                // Any other title, including a null one, shows a plain notification through the
                // helper that matches the API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String title = remoteMessage.getNotification().title;
                    String message = remoteMessage.getNotification().body;
                    showDefaultNotification(MyFirebaseMessagingService.this, title, message);
                } else {
                    String title = remoteMessage.getNotification().title;
                    String message = remoteMessage.getNotification().body;
                    showCompatNotification(MyFirebaseMessagingService.this, title, message);
                }
            }
        }


    }


    @Override
    public final void onNewToken(String s) {
        // The refreshed token is only logged; nothing here stores it or sends it elsewhere.
        Log.d("mytoken", "Refreshed token: " + s);


    }


    /**
     * Shows a notification that opens the main screen when tapped. It is static, so any Context
     * can call it. An exception while building or posting is printed and swallowed, so no
     * notification appears and the caller carries on.
     */
    public static void showDefaultNotification(Context context, String title, String body) {


        try {
            int notidID = AppSettings.generateId(5);
            Intent intent;
            // The static AppSettings.useNewUi flag decides which main activity the tap opens.
            if (AppSettings.useNewUi) {
                intent = new Intent(context, MainActivityNewUi.class);
            } else {
                intent = new Intent(context, MainActivity.class);
            }
            // CLEAR_TOP finishes the activities above an existing instance in the task instead of
            // stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notidID,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.notifysound);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationHelper notificationHelper = new NotificationHelper(context);
            Notification.Builder nb = notificationHelper.buildNotification(title, body, pendingIntent, soundUri);
            notificationHelper.getManager().notify(AppSettings.generateId(5), nb.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pre-API-26 counterpart of showDefaultNotification. It fills NotificationBuilder fields
     * directly and keeps the same catch-and-print error handling.
     */
    public static void showCompatNotification(Context context, String title, String body) {

        try {
            int notiID = AppSettings.generateId(5);
            Intent intent;
            if (AppSettings.useNewUi) {
                intent = new Intent(context, MainActivityNewUi.class);
            } else {
                intent = new Intent(context, MainActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notiID,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.notifysound);
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationBuilder builder = new NotificationBuilder(context, null);
            builder.notification.icon = R.drawable.ic_download_yellow;
            builder.contentTitle = NotificationBuilder.prepareText(title);
            builder.contentText = NotificationBuilder.prepareText(body);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.setSound(soundUri);
            // High priority lets the notification show as a heads-up alert on these older versions
            // when it also plays a sound.
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.contentIntent = pendingIntent;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(AppSettings.generateId(5), builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
