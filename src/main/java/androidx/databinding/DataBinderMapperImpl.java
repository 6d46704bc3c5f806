package androidx.databinding;

/**
 * The app's root mapper, which the data-binding build step normally writes: DataBindingUtil reaches every
 * data-bound layout through it. It holds the app module's mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welberex.xishuashua.DataBinderMapperImpl());
    }
}
