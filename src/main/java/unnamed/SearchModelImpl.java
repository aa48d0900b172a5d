/*
 * Implements SearchModel over the question API and a greenDAO table. searchQuestions picks one of
 * four endpoints from two tests. The history methods order keywords only by row id: mergeSearchKey
 * and saveSearchKeys rewrite the table so that ids follow list order, and getSearchKeys reads the
 * highest id first.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;
import com.vellavex.cloudreader.model.gen.SearchKeyBeanDao;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The question search on the server (a category and a type 1..6 narrow it; 0 is every type) and
 * the keyword history in SEARCH_KEY_BEAN, newest first.
 */
public class SearchModelImpl implements SearchModel {

    /**
     * Taken once per instance from the shared DAO session; every history method works through this
     * one DAO.
     */
    private final SearchKeyBeanDao dao = GreenDaoManager.getInstance().getDaoSession().getSearchKeyDao();

    @Override
    public Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchQuestions(String keyWords, String code,
            int questionType, int pageNum, int pageSize) {
        QuestionApi api = QuestionApiClient.getInstance().api;
        // A null or empty code leaves out the category, and type 0 leaves out the type. For
        // example, an empty code with type 3 calls searchByKeywordsAndType(pageNum, keyWords, 3,
        // pageSize). Argument order differs between the endpoints.
        if (TextUtils.isEmpty(code)) {
            return questionType == 0 ? api.searchByKeywords(pageNum, keyWords, pageSize)
                    : api.searchByKeywordsAndType(pageNum, keyWords, questionType, pageSize);
        }
        return questionType == 0 ? api.searchByCodeAndKeywords(pageNum, code, keyWords, pageSize)
                : api.searchByCodeTypeAndKeywords(pageNum, code, questionType, keyWords, pageSize);
    }

    @Override
    public List<SearchKeyBean> mergeSearchKey(String keyWord) {
        List<SearchKeyBean> keys = new ArrayList<>();
        // Reads oldest first by id and skips rows equal to keyWord, so keyWord must not be null.
        // The copies get a null id, so a later insert assigns fresh ids in this order.
        for (SearchKeyBean key : dao.queryBuilder().orderAsc(SearchKeyBeanDao.Properties.idProperty).list()) {
            if (!keyWord.equals(key.getKey())) keys.add(new SearchKeyBean(null, key.getKey()));
        }
        return keys;
    }

    @Override
    public void saveSearchKeys(List<SearchKeyBean> keys) {
        dao.deleteAll();
        dao.insertInTx(keys);
    }

    @Override
    public void addSearchKey(String keyWord) {
        dao.insert(new SearchKeyBean(null, keyWord));
    }

    @Override
    public Observable<List<SearchKeyBean>> getSearchKeys() {
        // Observable.just runs the query now, on the calling thread, not when the Observable is
        // subscribed to.
        return Observable.just(dao.queryBuilder().orderDesc(SearchKeyBeanDao.Properties.idProperty).list());
    }

    @Override
    public void clearSearchKeys() {
        dao.deleteAll();
    }

    @Override
    public void deleteSearchKey(SearchKeyBean key) {
        dao.delete(key);
    }
}
