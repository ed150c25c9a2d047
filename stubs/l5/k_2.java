// Stand-in for the realtime database's query spec: the path listened on (no query parameters are ever set).
package l5;

import java.util.Map;

public final class k_2 {
    public final h5.j_2 a;

    public k_2(h5.j_2 path, Map<String, Object> params) {
        a = path;
    }
}
