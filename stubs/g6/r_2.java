// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package g6;

public final class r_2 {
}
