package androidx.fragment.app;

/**
 * Each onAttachFragment call passes its argument unchanged to onAttachFragment on the parent.
 */
public final class ParentFragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment parent;

    public ParentFragmentAttachListener(Fragment n1) {
        this.parent = n1;
    }

    @Override
    public final void onAttachFragment(Fragment n1) {
        this.parent.onAttachFragment(n1);
    }
}
