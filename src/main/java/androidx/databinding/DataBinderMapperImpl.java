package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it asks the app's mapper, and through it the library's, for
 * each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galnoren.docter.DataBinderMapperImpl());
  }
}
