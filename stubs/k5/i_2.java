// Stand-in for the realtime database's path checks: a for one child key, b for a root-relative path of keys joined by '/'.
package k5;

public final class i_2 {
    public static void a(String key) {
        if (key.isEmpty() || key.matches(".*[./#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
    }

    public static void b(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) a(key);
        }
    }
}
