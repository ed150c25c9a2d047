// Stand-in for the AndroidX data binding component (AAR-only here): nothing implements it; callers pass null.
package androidx.databinding;

public interface DataBindingComponent {
}
