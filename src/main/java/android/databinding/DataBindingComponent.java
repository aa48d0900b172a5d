package android.databinding;

/**
 * The app's data binding component. The generator adds one getter per class that holds instance
 * binding adapters; the app declares none, so the interface is empty.
 */
public interface DataBindingComponent {
}
