// Stand-in for an AndroidX fragment-internal callback (AAR-only here); only x_2$h implements it and no job calls it.
package androidx.fragment.app;

public interface b0_2 {
    void f(Fragment fragment);
}
