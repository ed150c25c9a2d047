// Stand-in for the AndroidX BackStackRecord (AAR-only here): one framework FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    private final FragmentTransaction tx;

    public BackStackRecord(FragmentManager manager) {
        tx = manager.frameworkManager.beginTransaction();
    }

    /** op 1 adds the fragment to the container, op 2 replaces what the container holds. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            tx.add(containerId, fragment, tag);
        } else if (op == 2) {
            tx.replace(containerId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + op);
        }
    }

    /** Hides the fragment. */
    public void hide(Fragment fragment) {
        tx.hide(fragment);
    }

    /** Shows the fragment. */
    public void show(Fragment fragment) {
        tx.show(fragment);
    }

    /** Commits; the framework runs it on the main thread's next turn. */
    public int commit() {
        return tx.commit();
    }
}
