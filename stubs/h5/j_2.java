// Stand-in for the realtime database's path: keys joined by '/'.
package h5;

public final class j_2 {
    final String s;

    public j_2(String path) {
        s = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return s.isEmpty();
    }

    public j_2 g(j_2 child) {
        return new j_2(s + "/" + child.s);
    }
}
