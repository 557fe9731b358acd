// Stand-in for WorkManager's Logger: Logger.get() and debug(), written to logcat.
package androidx.work;

import android.util.Log;

public class NUPju_2 {
    private static final NUPju_2 INSTANCE = new NUPju_2();

    public static NUPju_2 YhZ() {
        return INSTANCE;
    }

    public void aux(String tag, String message) {
        Log.d(tag, message);
    }
}
