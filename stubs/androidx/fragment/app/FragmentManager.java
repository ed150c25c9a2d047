// Stand-in for the AndroidX FragmentManager (AAR-only here): wraps a framework FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager m;

    public FragmentManager(android.app.FragmentManager m) {
        this.m = m;
    }
}
