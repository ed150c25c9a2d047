// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package x1;

public final class n {
    public long a;

    public static n a(java.io.Reader reader) {
        return new n();
    }
}
