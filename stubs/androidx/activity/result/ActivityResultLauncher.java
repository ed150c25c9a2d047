// Stand-in for the AndroidX ActivityResultLauncher (AAR-only here): asks the framework for a permission under its request code.
package androidx.activity.result;

import android.app.Activity;

public class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;

    ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
