// Stand-in for the AppCompat AppCompatActivity (AAR-only here): permission launchers, a counter for their keys, and a toolbar as the action bar.
package androidx.appcompat.app;

import android.widget.Toolbar;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class AppCompatActivity extends FragmentActivity {
    /** Registers permission launchers; ready at construction for subclass field initialisers. */
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry();
    /** Counter the callers use to make registry keys unique. */
    public final AtomicInteger mNextLocalRequestCode = new AtomicInteger();

    /** Action bar helper. */
    public Delegate getDelegate() {
        return new Delegate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mActivityResultRegistry.dispatchResult(requestCode, grantResults);
    }

    public final class Delegate {
        /** Makes the toolbar this activity's action bar. */
        public void setSupportActionBar(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
