package unnamed;

/**
 * A ViewModel that {@link ViewModelStore} can clear: android.arch.lifecycle.ViewModel's onCleared
 * is protected, out of reach from this package.
 */
public abstract class ViewModel extends android.arch.lifecycle.ViewModel {
    @Override
    public void onCleared() {
    }
}
