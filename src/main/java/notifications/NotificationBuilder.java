/*
 * Collects notification fields in a holder Notification and copies them into a platform
 * Notification.Builder at build time. setFlag, setSound and setPriority write straight into the
 * holder. build carries over the icon, text, intent, sound and priority, then ORs the held flags
 * onto the result.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * The compat notification builder for versions before O, which have no channels; the channel id is
 * therefore not used.
 */
public class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private final Context context;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
    }

    /** Cuts text to 5120 characters; null stays null. */
    public static CharSequence prepareText(CharSequence text) {
        // The limit is 5 * 1024 = 5120 characters, so a 6000-character text keeps its first 5120.
        if (text != null && text.length() > 5 * 1024) {
            return text.subSequence(0, 5 * 1024);
        }
        return text;
    }

    public void setFlag(int mask, boolean on) {
        if (on) {
            this.notification.flags |= mask;
        } else {
            // Clears only the mask bits; for example, flags 0x12 with mask 0x02 become 0x10.
            this.notification.flags &= ~mask;
        }
    }

    public void setSound(Uri sound) {
        this.notification.sound = sound;
    }

    public void setPriority(int priority) {
        this.notification.priority = priority;
    }

    public Notification build() {
        Notification built = new Notification.Builder(this.context)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setSound(this.notification.sound)
                .setPriority(this.notification.priority)
                .build();
        // OR keeps any flags the platform builder set itself and adds the held ones.
        built.flags |= this.notification.flags;
        return built;
    }
}
