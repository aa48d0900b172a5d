package unnamed;

/**
 * What a presenter tells every view: messages and the loading state. A view without a loading
 * indicator or an error text of its own leaves those two to the defaults.
 */
public interface BaseCallback {
    void showMessage(String message);

    void hideLoading();

    default void showLoading() {
    }

    default void showError(String message) {
        showMessage(message);
    }
}
