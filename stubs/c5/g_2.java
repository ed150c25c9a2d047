// Stand-in for the realtime database's single-value listener: unregisters from its reference, then hands the value on.
package c5;

public final class g_2 implements k_2 {
    private final j_2 ref;
    private final k_2 listener;

    public g_2(j_2 ref, k_2 listener) {
        this.ref = ref;
        this.listener = listener;
    }

    @Override
    public void b(e3.b0_2 result) {
        ref.a.b(this);
        listener.b(result);
    }

    @Override
    public void a(a_2 error) {
        ref.a.b(this);
        listener.a(error);
    }
}
