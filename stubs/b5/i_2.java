// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package b5;

public final class i_2 implements Runnable {
    public i_2(int kind, Object target, String message) {
    }

    @Override
    public void run() {
    }
}
