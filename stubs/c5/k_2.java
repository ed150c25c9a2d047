// Stand-in for the realtime database's value listener.
package c5;

public interface k_2 {
    void b(e3.b0_2 result);

    void a(a_2 error);
}
