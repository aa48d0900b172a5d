/*
 * Glide transition that never animates: transition always returns false so the target sets the
 * resource itself, and the factory hands out one shared instance for every data source, cast to
 * any type because it never touches the resource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NeverMatcher<R> implements Transition<R> {
  public static final NeverMatcher<?> instance = new NeverMatcher<>();
  public static final TransitionFactory<?> factoryInstance = new NeverMatcherFactory<>();


  public static <R> TransitionFactory<R> factory() {
    return (TransitionFactory<R>) factoryInstance;
  }

  @Override
  public boolean transition(Object obj, ViewAdapter callback) {
    return false;
  }

  public static class NeverMatcherFactory<R> implements TransitionFactory<R> {

    @Override
    public Transition<R> build(DataSource dataSource, boolean memCacheable) {
      return (Transition<R>) instance;
    }
  }
}
