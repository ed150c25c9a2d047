// Stand-in for the AndroidX activity result callback (AAR-only here): receives whether the permission was granted.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(boolean granted);
}
