// Declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package a6;

public interface b_2<T> {
    T get();
}
