// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package m3;

public interface e_2 {
    void e(Exception e);
}
