// Declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package h5;

public final class m0_2 {
    public interface a_2 {
    }
}
