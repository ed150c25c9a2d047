// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package g2;

public final class q_2 {
    public static v1.b_2 q;

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public b_2(String a, String b) {
        }
    }
}
