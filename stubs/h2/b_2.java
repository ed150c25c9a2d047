// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package h2;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
