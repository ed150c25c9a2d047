// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package v1;

public final class b_2 {
}
