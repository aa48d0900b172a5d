/*
 * Callback that gets a list of suggestions and is told to hide progress.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;

import java.util.List;

public interface SuggestView extends BaseCallback {
	void showSuggestions(List<SuggestBean> beanList);

	void hideProgress();
}
