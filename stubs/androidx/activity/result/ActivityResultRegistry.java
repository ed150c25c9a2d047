// Stand-in for the AndroidX ActivityResultRegistry (AAR-only here): gives each launcher a request code and routes the framework's answer to its callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultRegistry {
    /** Above the codes the app passes to requestPermissions itself, within the framework's 16 bits. */
    private static final int FIRST_CODE = 0x8000;
    private final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();

    /** The launcher asks owner for the permission; the answer reaches callback. */
    public ActivityResultLauncher register(String key, Activity owner, ActivityResultContracts.RequestPermission contract, ActivityResultCallback callback) {
        int code = FIRST_CODE + callbacks.size();
        callbacks.put(code, callback);
        return new ActivityResultLauncher(owner, code);
    }

    /** Called from the activity's onRequestPermissionsResult; an empty answer (cancelled) is a denial. */
    public void dispatchResult(int requestCode, int[] grantResults) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onActivityResult(granted);
    }
}
