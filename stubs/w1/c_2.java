// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package w1;

public final class c_2 {
    public v5.d a;
    public int g;

    public static final class a_2 {
        public java.net.URL a;
        public x1.j_2 b;
        public String c;
    }

    public static final class b_2 {
        public b_2(int code, java.net.URL location, long events) {
        }
    }
}
