// Stand-in for Google's datatransport runtime Logging; declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package com.google.android.datatransport.runtime.logging;

public final class Logging {
    public static void d(Object arg, String tag, String format) {
    }

    public static void e(String tag, String message, Throwable e) {
    }

    public static String getTag(String tag) {
        return tag;
    }
}
