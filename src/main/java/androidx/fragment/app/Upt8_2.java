// The app's logging helpers, kept at the name the code calls.
package androidx.fragment.app;

import android.util.Log;

import java.io.PrintStream;

public final class Upt8_2 {

    private Upt8_2() {
    }

    public static void NJJhy(Throwable e, StringBuilder sb, PrintStream out) {
        out.println(sb.append(e.getMessage()));
    }

    public static void prn(String msg, String value, String tag) {
        Log.e(tag, msg + value);
    }
}
