// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package m3;

public interface a_2 {
    Object e(i_2 task);
}
