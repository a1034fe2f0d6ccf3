package androidx.databinding;

/**
 * What the data-binding compiler generates beside DataBindingUtil: the mapper that it creates at
 * start, joining the app's own mapper (which adds the libraries' mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is added here; library mappers come in through it.
        addMapper(new com.sq580.doctor.DataBinderMapperImpl());
    }
}
