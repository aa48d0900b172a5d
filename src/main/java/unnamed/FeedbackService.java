package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;

import io.reactivex.Observable;

/**
 * The suggestion model: a page of suggestions of one type, and a new suggestion.
 */
public interface FeedbackService {
    Observable<BaseHttpResult<PageBean<SuggestBean>>> fetchSuggestions(int page, int count, int type);

    Observable<BaseHttpResult<Integer>> submitSuggestion(int type, String title, String content);
}
