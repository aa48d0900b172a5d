package unnamed;

/**
 * Declares no members of its own; it only combines the base model with BaseView2.
 */
public class DefaultPresenterView extends BaseFragmentPresenter implements BaseView2 {
}
