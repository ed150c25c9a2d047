// Declares only what TransportCallback's non-Volley methods name; no job runs those methods.
package v5;

import java.io.Writer;

public final class f_2 {
    public final Writer b;

    public f_2(Writer writer, Object a, Object b, Object c, Object d) {
        this.b = writer;
    }

    public void f(Object event) {
    }

    public void h() {
    }
}
