package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name in its static initializer. It merges the app's
 * mapper with the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valdeto.businessclient.DataBinderMapperImpl());
  }
}
