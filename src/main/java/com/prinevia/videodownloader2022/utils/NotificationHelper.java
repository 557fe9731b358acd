package com.prinevia.videodownloader2022.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import com.prinevia.videodownloader2022.R;

/** Builds the app's notifications on Android O and later, where each needs a channel. */
public class NotificationHelper extends ContextWrapper {
    public static final String CHANNEL_ID = "messages";

    public NotificationHelper(Context base) {
        super(base);
    }

    /**
     * Creates the high-importance channel on first use; a channel keeps the sound it was created
     * with.
     */
    public Notification.Builder buildNotification(String title, String body, PendingIntent intent, Uri sound) {
        // Needs Android O or later. Creating the channel again on each call leaves an existing one
        // as it was.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        getManager().createNotificationChannel(channel);
        // Tapping the notification removes it and sends intent.
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download_yellow)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(intent);
    }

    public NotificationManager getManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
