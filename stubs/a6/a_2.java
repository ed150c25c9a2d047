// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package a6;

public interface a_2 {
    interface a_3 {
        void f(b_2 provider);
    }
}
