// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package d5;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public AtomicReference<a5.a_2> b;
}
