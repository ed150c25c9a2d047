// Declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package m3;

public interface f_2 {
    void c(Object result);
}
