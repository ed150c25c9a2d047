// Stand-in for the realtime database's value registration: a listener and the query spec it listens on.
package h5;

public final class o0_2 {
    final c5.k_2 b;
    final l5.k_2 c;

    public o0_2(t_2 repo, c5.k_2 listener, l5.k_2 spec) {
        b = listener;
        c = spec;
    }
}
