// Stand-in for the AndroidX FragmentManager (AAR-only here): wraps a framework FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager frameworkManager;

    public FragmentManager(android.app.FragmentManager frameworkManager) {
        this.frameworkManager = frameworkManager;
    }
}
