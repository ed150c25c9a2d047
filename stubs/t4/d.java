// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package t4;

public final class d {
    public a6.b_2<f6.a_2> g;

    public void b() {
    }
}
