// Stand-in for the AppCompat activity (AAR-only here): permission launchers, a counter for their keys, and a toolbar as the action bar.
package appcompat;

import android.widget.Toolbar;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class CompatActivity extends FragmentActivity {
    /** Registers permission launchers; ready at construction for subclass field initialisers. */
    public final ActivityResultRegistry t = new ActivityResultRegistry();
    /** Counter the callers use to make registry keys unique. */
    public final AtomicInteger s = new AtomicInteger();

    /** Action bar helper. */
    public Delegate t() {
        return new Delegate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        t.dispatchResult(requestCode, grantResults);
    }

    public final class Delegate {
        /** Makes the toolbar this activity's action bar. */
        public void v(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
