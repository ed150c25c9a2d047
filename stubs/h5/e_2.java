// Declares only what TransportCallback's and ReferralCallbacks' non-Volley methods name; no job runs those methods.
package h5;

public final class e_2 implements m0_2.a_2 {
    public java.util.concurrent.Executor a;
    public Object b;

    public void a(String token) {
    }
}
