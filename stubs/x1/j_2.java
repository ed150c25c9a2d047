// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package x1;

public final class j_2 {
}
