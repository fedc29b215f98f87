package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name. It merges the app
 * module's mapper, and through it the mappers of the modules that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvilia.storyon.DataBinderMapperImpl());
  }
}
