package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name: it merges the app's mapper, which brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravovel.mobileirdc.DataBinderMapperImpl());
  }
}
