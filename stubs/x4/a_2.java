// Declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package x4;

public interface a_2 {
    String a();
}
