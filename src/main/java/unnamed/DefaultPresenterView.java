package unnamed;

/**
 * Declares no members of its own; it only combines the base model with BaseModel.
 */
public class DefaultPresenterView extends BaseFragmentPresenter implements BaseModel {
}
