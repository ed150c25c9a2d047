// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package f6;

public final class a_2 {
    public boolean b;
}
