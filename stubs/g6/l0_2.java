// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package g6;

public final class l0_2 {
    public static int b;
}
