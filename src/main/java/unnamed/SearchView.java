/*
 * Three display calls on top of BaseCallback: the questions found, the keyword history, and a
 * message text for the user.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;

import java.util.List;

/**
 * The question search screen as SearchPresenter drives it.
 */
public interface SearchView extends BaseCallback {
    void showResults(List<SearchQuestionBean> list);

    void showHistory(List<SearchKeyBean> list);

    void showMessage(String message);
}
