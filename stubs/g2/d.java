// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package g2;

public interface d {
    Object c();
}
