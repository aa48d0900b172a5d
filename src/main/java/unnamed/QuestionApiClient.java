/*
 * Builds Retrofit services against one base address, with an OkHttp interceptor that adds the
 * learning side's session id to each request. A lazily created singleton holds the QuestionApi
 * service, built once when the singleton is constructed. Its public methods pass calls straight to
 * that service, sometimes under a different name. The singleton's api is fixed at construction,
 * but the session id is read on every request, so one set later still applies. Each createRetrofit
 * call builds a fresh OkHttpClient and Retrofit pair.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.BaseApplication;
import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.partQuestion.BizQuestionCount;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionCountRate;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the server's base address, and is the learning side's facade
 * over QuestionApi. The base address is the app's one server setting: the system property
 * cloudreader.server when it is set, else the string resource server_base_url.
 */
public class QuestionApiClient {

    public static final String SERVER_PROPERTY = "cloudreader.server";

    /**
     * The field is volatile so the double-checked lock in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile QuestionApiClient instance;

    /**
     * The initializer runs when getInstance first builds the singleton, so the base address is
     * read only then. A property set after that point does not change this service.
     */
    public final QuestionApi api = createRetrofit().create(QuestionApi.class);

    /**
     * The server's base address, always ending in "/"; every URL the app builds starts with it.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        // TextUtils.isEmpty covers both an unset property (null) and an empty one, and either case
        // falls back to the string resource.
        if (TextUtils.isEmpty(url)) {
            url = BaseApplication.getContext().getString(R.string.server_base_url);
        }
        // Retrofit rejects a base URL without a trailing slash, so one is added when it is
        // missing; a value that already ends in "/" is returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    public static Retrofit createRetrofit() {
        // The learning side's session id, once DepartmentPresenter has set it, goes with every call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The id is read on each request, not when the client is built, so setting
                        // or clearing it takes effect on the next call.
                        String sessionId = UserInfoManager.getInstance().getSessionId();
                        if (!TextUtils.isEmpty(sessionId)) {
                            // header() replaces any sessionId header already on the request
                            // instead of adding a second one. With a null or empty id, the request
                            // goes out unchanged.
                            request = request.newBuilder().header("sessionId", sessionId).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Gson turns request and response bodies to and from JSON, and the RxJava2 adapter lets
        // service methods return Observables.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The reader side's service, for ApiClient.
     */
    public static ApiInterface createService() {
        // Each call builds a new client and Retrofit, which share the base address and session
        // header with api but not the instance itself.
        return createRetrofit().create(ApiInterface.class);
    }

    public static QuestionApiClient getInstance() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (QuestionApiClient.class) {
                if (instance == null) {
                    instance = new QuestionApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The same facade, under the name the question repository uses.
     */
    public static QuestionApiClient getApi() {
        return getInstance();
    }

    // learner profile and login

    public Observable<BaseHttpResult<LearnMemberBean>> getLearnMember() {
        return api.getMemberExInfo();
    }

    public Observable<BaseHttpResult<Integer>> saveLearnMember(JsonRequest body) {
        return api.updateMemberExInfo(body);
    }

    public Observable<BaseHttpResult<List<DepartmentBean>>> getDepartments() {
        return api.getDepartments();
    }

    /**
     * Records study time (minutes, as a string).
     */
    public Observable<BaseHttpResult<Integer>> recordStudyTime(String studyTime) {
        return api.recordStudyTime(studyTime);
    }

    public Observable<LoginBean> login(JsonRequest body) {
        return api.login(body);
    }

    // practice

    public Observable<BaseHttpResult<PageBean<QuestionBean>>> getQuestionPage(JsonRequest body) {
        // A question page is fetched through the service's startStudy call, with paging and
        // filters carried in the JSON body.
        return api.startStudy(body);
    }

    public Observable<BaseHttpResult<Integer>> hasStudyRecord() {
        return api.hasStudyRecord();
    }

    public Observable<BaseHttpResult<Integer>> postAnswerRecords(JsonRequest body) {
        return api.updateStudyRecord(body);
    }

    public Observable<BaseHttpResult<Boolean>> addCollection(JsonRequest body) {
        return api.addMemberCollection(body);
    }

    public Observable<BaseHttpResult<Integer>> cancelCollect(JsonRequest body) {
        return api.deleteCollections(body);
    }

    // my tests, wrong questions, favourite questions

    public Observable<BaseHttpResult<String>> getTestResult() {
        return api.getAverage();
    }

    public Observable<BaseHttpResult<QuestionCountRate>> getQuestionCountRate() {
        return api.getAnswerRecord();
    }

    public Observable<BaseHttpResult<PageBean<TestRecord>>> getTestRecords(int pageNum, int pageSize) {
        return api.getTestRecordPage(pageNum, pageSize);
    }

    public Observable<BaseHttpResult<Integer>> getErrorNum() {
        return api.getErrorNum();
    }

    public Observable<BaseHttpResult<List<BizQuestionCount>>> getErrorBookCodeNum() {
        return api.getErrorBookCodeNum();
    }

    public Observable<BaseHttpResult<Integer>> getCollectionTotal() {
        return api.getCollectionNum();
    }

    public Observable<BaseHttpResult<List<BizQuestionCount>>> getCollectionCounts() {
        return api.getCollectionCodeNum();
    }

    // suggestions

    public Observable<BaseHttpResult<PageBean<SuggestBean>>> getSuggestions(int pageNum, int pageSize,
                                                                           int type) {
        // The facade takes (pageNum, pageSize, type), but the service takes (pageNum, type,
        // pageSize), so the arguments are reordered here. For example, getSuggestions(1, 20, 2)
        // calls getSuggestPage(1, 2, 20).
        return api.getSuggestPage(pageNum, type, pageSize);
    }

    public Observable<BaseHttpResult<Integer>> addSuggestion(JsonRequest body) {
        return api.saveSuggest(body);
    }
}
