/*
 * Two logging helpers: one prints a Throwable's message after whatever the caller's builder
 * already holds, the other logs msg followed by value at error level under the given tag.
 */
package com.prinevia.videodownloader2022.utils;

import android.util.Log;

import java.io.PrintStream;

/** The app's logging helpers. */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Appends to the caller's builder, which keeps the message afterwards; a null message is
     * appended as "null".
     */
    public static void printErrorMessage(Throwable e, StringBuilder sb, PrintStream out) {
        out.println(sb.append(e.getMessage()));
    }

    public static void logError(String msg, String value, String tag) {
        Log.e(tag, msg + value);
    }
}
