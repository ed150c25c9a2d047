package androidx.fragment.app;

/**
 * Each f call passes its argument unchanged to x on the held instance.
 */
public final class x_2$h implements b0_2 {
    public final Fragment val$l;

    public x_2$h(Fragment n1) {
        this.val$l = n1;
    }

    @Override
    public final void f(Fragment n1) {
        this.val$l.onAttachFragment(n1);
    }
}
