package android.databinding;

/**
 * The top-level mapper that DataBindingUtil creates. It merges the app's own mapper, which in turn
 * brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.vellavex.cloudreader.DataBinderMapperImpl());
  }
}
