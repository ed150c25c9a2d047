package androidx.databinding;

/**
 * The app's merged binder mapper: looks layouts up in the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.galmenia.dreamteam.DataBinderMapperImpl());
    }
}
