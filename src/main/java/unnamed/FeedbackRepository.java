/*
 * Provides the suggestion-feedback data calls, each returning an Observable from
 * QuestionApiClient. fetchSuggestions passes the page, count and type arguments through unchanged,
 * while submitSuggestion packs its three fields into a string map that the inherited createBody
 * turns into the request body.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;

/**
 * Both calls go through the shared QuestionApiClient instance.
 */
public class FeedbackRepository extends BaseFragmentPresenter implements FeedbackService {

    @Override
    public Observable<BaseHttpResult<PageBean<SuggestBean>>> fetchSuggestions(int page,
                                                                                  int count, int type) {
        return QuestionApiClient.getInstance().getSuggestions(page, count, type);
    }

    @Override
    public Observable<BaseHttpResult<Integer>> submitSuggestion(int type, String title, String content) {

        Map<String, String> body = new HashMap<>();
        // The map holds only strings, so the int type is converted, e.g. 2 becomes "2".
        body.put("type", String.valueOf(type));
        body.put("title", title);
        body.put("content", content);

        return QuestionApiClient.getInstance().addSuggestion(createBody(body));
    }
}
