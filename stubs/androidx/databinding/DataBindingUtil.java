// Stand-in for the AndroidX DataBindingUtil (AAR-only here): holds the app's merged mapper.
package androidx.databinding;

public class DataBindingUtil {
    public static final DataBinderMapper sMapper = new DataBinderMapperImpl();
}
