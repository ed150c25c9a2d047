// Stand-in for the AndroidX ActivityResultContracts.RequestPermission contract (AAR-only here): a marker; the launcher it is given to asks for one permission.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static class RequestPermission {
    }
}
