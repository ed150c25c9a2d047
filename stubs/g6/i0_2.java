// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package g6;

public final class i0_2 {
    public x4.a_2 h;
    public boolean g;

    public void f(long delay) {
    }
}
