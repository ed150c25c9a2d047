// Declares only what ReferralCallbacks' non-Volley methods name; no job runs those methods.
package f2;

public final class o_2 {
    public o_2 b, c;

    public Iterable<y1.s_2> m() {
        return java.util.List.of();
    }

    public void a(y1.s_2 data, int attempt) {
    }
}
