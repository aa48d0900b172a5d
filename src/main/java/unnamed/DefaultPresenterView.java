package unnamed;

/**
 * Declares no members of its own; it only combines the base presenter with QuestionView.
 */
public class DefaultPresenterView extends BaseFragmentPresenter implements QuestionView{
}
