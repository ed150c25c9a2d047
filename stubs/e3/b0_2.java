// Stand-in for the realtime database's read result: always a success, its value null where the path holds none.
package e3;

public final class b0_2 {
    private final Object value;

    public b0_2(Object value) {
        this.value = value;
    }

    public boolean b() {
        return true;
    }

    public Object c() {
        return value;
    }
}
