package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The question search model: the search on the server and the keyword history on the device.
 */
public interface SearchModel {
    Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchQuestions(String keyWords, String code,
            int questionType, int pageNum, int pageSize);

    /** The history with the keyword moved (or added) to the front. */
    List<SearchKeyBean> mergeSearchKey(String keyWord);

    void saveSearchKeys(List<SearchKeyBean> keys);

    void addSearchKey(String keyWord);

    Observable<List<SearchKeyBean>> getSearchKeys();

    void clearSearchKeys();

    void deleteSearchKey(SearchKeyBean key);
}
