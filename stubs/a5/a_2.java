// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package a5;

public interface a_2 {
}
