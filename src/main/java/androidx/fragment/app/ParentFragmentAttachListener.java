package androidx.fragment.app;

/**
 * Each onAttachFragment call passes its argument unchanged to onAttachFragment on the parent.
 */
public final class ParentFragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment parent;

    public ParentFragmentAttachListener(Fragment parent) {
        this.parent = parent;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        this.parent.onAttachFragment(fragment);
    }
}
