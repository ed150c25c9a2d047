// Stand-in for the AndroidX FragmentOnAttachListener (AAR-only here); only ParentFragmentAttachListener implements it and no job calls it.
package androidx.fragment.app;

public interface FragmentOnAttachListener {
    void onAttachFragment(Fragment fragment);
}
