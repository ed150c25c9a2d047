// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package m3;

public interface d {
    void b(i_2 task);
}
