// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package t5;

public final class b_2 extends RuntimeException {
}
