package unnamed;

/**
 * Matcher that rejects every object; one shared instance serves every type argument.
 */
public class NeverMatcher<R> implements NeverMatchBase<R> {
  public static final NeverMatcher<?> instance = new NeverMatcher<>();
  public static final MatcherFactory<?> factoryInstance = new NeverMatcherFactory<>();


  public static <R> MatcherFactory<R> factory() {
    // The cast holds for any R because matches never depends on R.
    return (MatcherFactory<R>) factoryInstance;
  }

  @Override
  public boolean matches(Object obj, MatchCallback callback) {
    return false;
  }

  public static class NeverMatcherFactory<R> implements MatcherFactory<R> {

    @Override
    public NeverMatchBase<R> create(DataSource dataSource, boolean memCacheable) {
      // Ignores both arguments and always returns the shared instance.
      return (NeverMatchBase<R>) instance;
    }
  }
}
