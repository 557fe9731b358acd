package emojitext;

import android.text.Editable;

/**
 * emoji2's EditableFactory: one per process, installed on every emoji text field. Without EmojiCompat
 * there are no emoji spans to keep, so the editables are the platform's own.
 */
public class WatcherEditableFactory extends Editable.Factory {
    /**
     * Guards the creation of instance. Because instance is volatile, a read outside the lock sees
     * a completely set field.
     */
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    /** DynamicLayout's ChangeWatcher, that emoji spans would be kept in step with; null if not found. */
    public static Class<?> watcherClass;
}
