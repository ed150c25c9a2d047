// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package d2;

public final class a_2 {
    public static void a(Object arg, String tag, String format) {
    }

    public static void b(String tag, String message, Throwable e) {
    }

    public static String c(String tag) {
        return tag;
    }
}
