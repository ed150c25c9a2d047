// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package g6;

import com.google.android.gms.tasks.OnSuccessListener;

public final class m0_2 {
    public static final class a_2 {
        public OnSuccessListener b;
    }
}
