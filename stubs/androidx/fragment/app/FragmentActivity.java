// Stand-in for the AndroidX FragmentActivity (AAR-only here): a framework Activity whose fragments go through the framework FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
