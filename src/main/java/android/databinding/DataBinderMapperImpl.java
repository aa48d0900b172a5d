package android.databinding;

/**
 * The top-level mapper that DataBindingUtil creates. It merges the app's own mapper, which in turn
 * brings in the base adapters' mapper through collectDependencies.
 *
 * The app's mapper is added by package name, so MergedDataBinderMapper loads
 * com.vellavex.cloudreader.DataBinderMapperImpl by reflection on the first lookup that no loaded
 * mapper answers. That mapper is not compiled yet (its table names binding classes still missing);
 * until it is, every lookup returns null.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.vellavex.cloudreader");
  }
}
