// Stand-in for the AndroidX DataBindingUtil (AAR-only here): holds the app's merged mapper.
package androidx.databinding;

public class c_2 {
    public static final DataBinderMapper a = new DataBinderMapperImpl();
}
