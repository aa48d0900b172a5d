/*
 * Declares the HTTP endpoints of the question-bank and member-center service as a Retrofit
 * interface. Each method returns an RxJava Observable that makes the call once subscribed. Paths
 * have no leading slash, so they resolve against the Retrofit base URL. GET methods send their
 * arguments as query parameters. The JSON POST methods take a JsonRequest body with a UTF-8 JSON
 * content type, and recordStudyTime sends a form field. Paged results arrive as PageBean, chosen
 * by pageNum and pageSize.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.BaseHttpResult;
import com.vellavex.cloudreader.model.bean.PageBean;
import com.vellavex.cloudreader.model.bean.ProvinceBean;
import com.vellavex.cloudreader.model.bean.partQuestion.BizQuestionCount;
import com.vellavex.cloudreader.model.bean.partQuestion.CollectionQuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.DepartmentBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partQuestion.LoginBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionCountRate;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionTypeCountBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchQuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SuggestBean;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.WrongQuestionBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestionApi {

    /**
     * Suggestions are paged and filtered by an int type. Only the annotation names matter for the
     * query, not the order of the parameters.
     */
    @GET("resource/fg/suggest/page")
    Observable<BaseHttpResult<PageBean<SuggestBean>>> getSuggestPage(@Query("pageNum") int pageNum,
                                                                   @Query("type") int type,
                                                                   @Query("pageSize") int pageSize);

    /**
     * Test records come from the question-library page endpoint with paging parameters only.
     */
    @GET("resource/fg/question-library/page")
    Observable<BaseHttpResult<PageBean<TestRecord>>> getTestRecordPage(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize);

    /**
     * Four search variants share this path and differ only in which query parameters they send. A
     * null String such as keyWords or code is left out of the URL, because Retrofit skips null
     * query values.
     */
    @GET("resource/fg/question-library/search")
    Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchByKeywords(@Query("pageNum") int pageNum,
                                                                            @Query("keyWords") String keyWords,
                                                                            @Query("pageSize") int pageSize);

    /**
     * Adds questionType. Being an int, it is always sent and cannot be left out.
     */
    @GET("resource/fg/question-library/search")
    Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchByKeywordsAndType(@Query("pageNum") int pageNum,
                                                                                   @Query("keyWords") String keyWords,
                                                                                   @Query("questionType") int questionType,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * Narrows the search by both code and questionType as well as keywords.
     */
    @GET("resource/fg/question-library/search")
    Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchByCodeTypeAndKeywords(@Query("pageNum") int pageNum,
                                                                                       @Query("code") String code,
                                                                                       @Query("questionType") int questionType,
                                                                                       @Query("keyWords") String keyWords,
                                                                                       @Query("pageSize") int pageSize);

    /**
     * Narrows by code but sends no question type.
     */
    @GET("resource/fg/question-library/search")
    Observable<BaseHttpResult<PageBean<SearchQuestionBean>>> searchByCodeAndKeywords(@Query("pageNum") int pageNum,
                                                                                   @Query("code") String code,
                                                                                   @Query("keyWords") String keyWords,
                                                                                   @Query("pageSize") int pageSize);

    /**
     * The only form-encoded call here. The time string travels as a URL-encoded field named time.
     */
    @FormUrlEncoded
    @POST("resource/fg/statistics/sign")
    Observable<BaseHttpResult<Integer>> recordStudyTime(@Field("time") String time);

    /**
     * Sends the edited extended member info as a JSON body. getMemberExInfo reads the same data
     * back.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/member-center/update-member-ex-info")
    Observable<BaseHttpResult<Integer>> updateMemberExInfo(@Body JsonRequest requestBody);

    /**
     * 地域选择数据
     */
    @GET("resource/fg/area/get-all")
    Observable<BaseHttpResult<List<ProvinceBean>>> getAllAreas();

    /**
     * 获取用户错题数目
     */
    @GET("resource/fg/member-center/error-num")
    Observable<BaseHttpResult<Integer>> getErrorNum();

    /**
     * 获取答题记录
     */
    @GET("resource/fg/question-library/get-answer-record")
    Observable<BaseHttpResult<QuestionCountRate>> getAnswerRecord();

    /**
     * 获取平均分
     */
    @GET("resource/fg/question-library/average")
    Observable<BaseHttpResult<String>> getAverage();

    /**
     * Batch update of study records, with the whole batch carried in the JsonRequest body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/question-library/batch/update-study-record")
    Observable<BaseHttpResult<Integer>> updateStudyRecord(@Body JsonRequest requestBody
    );

    /**
     * 查询是否有答题记录
     */
    @GET("resource/fg/question-library/has-study-record")
    Observable<BaseHttpResult<Integer>> hasStudyRecord();

    /**
     * 提交考试
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/question-library/submit-exampaper")
    Observable<BaseHttpResult<Integer>> submitExamPaper(@Body JsonRequest requestBody);

    /**
     * Same path as getQuestionNum, narrowed by code. Counts come back as a list of per-type
     * entries.
     */
    @GET("resource/fg/question-library/question-num")
    Observable<BaseHttpResult<List<QuestionTypeCountBean>>> getQuestionNumByCode(
            @Query("code") String code
    );

    /**
     * Calls the same path with no code parameter at all.
     */
    @GET("resource/fg/question-library/question-num")
    Observable<BaseHttpResult<List<QuestionTypeCountBean>>> getQuestionNum();

    /**
     * Posts a JsonRequest and receives the exam's questions as a plain list, not a page.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/question-library/create-exampaper")
    Observable<BaseHttpResult<List<QuestionBean>>> createExamPaper(

            @Body JsonRequest requestBody);

    /**
     * Returns only the number of collected questions, not the questions themselves.
     */
    @GET("resource/fg/member-center/collection-num")
    Observable<BaseHttpResult<Integer>> getCollectionNum();

    /**
     * The collection path with a code filter. getMemberCollection calls the same path without one.
     */
    @GET("resource/fg/member-center/collection")
    Observable<BaseHttpResult<List<CollectionQuestionBean>>> getCollection(

            @Query("code") String code);

    /**
     * Sends the collection request with no query parameters.
     */
    @GET("resource/fg/member-center/collection")
    Observable<BaseHttpResult<List<CollectionQuestionBean>>> getMemberCollection();

    /**
     * 添加到收藏
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/question-library/add-member-collection")
    Observable<BaseHttpResult<Boolean>> addMemberCollection(@Body JsonRequest body);

    /**
     * Starts a study run from a JsonRequest body. Unlike createExamPaper, the questions arrive
     * paged.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/question-library/start-study")
    Observable<BaseHttpResult<PageBean<QuestionBean>>> startStudy(@Body JsonRequest requestBody
    );

    /**
     * 部门列表
     */
    @GET("resource/fg/depart/list")
    Observable<BaseHttpResult<List<DepartmentBean>>> getDepartments();

    /**
     * The only call whose response is not wrapped in BaseHttpResult. LoginBean itself carries the
     * status, message and data.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/member-center/login")
    Observable<LoginBean> login(@Body JsonRequest requestBody
    );

    /**
     * Fetches the learner's extended member info, as a single bean.
     */
    @GET("resource/fg/member-center/get-member-ex-info")
    Observable<BaseHttpResult<LearnMemberBean>> getMemberExInfo();

    /**
     * Collection counts grouped by code, as a list of BizQuestionCount.
     */
    @GET("resource/fg/member-center/collection-code-num")
    Observable<BaseHttpResult<List<BizQuestionCount>>> getCollectionCodeNum();

    /**
     * 每个科目的错题数量
     */
    @GET("resource/fg/member-center/error-book-code-num")
    Observable<BaseHttpResult<List<BizQuestionCount>>> getErrorBookCodeNum(
    );

    /**
     * Error book filtered by code and paged. getErrorBookPage uses the same path without code.
     */
    @GET("resource/fg/member-center/error-book")
    Observable<BaseHttpResult<PageBean<WrongQuestionBean>>> getErrorBook(@Query("code") String code,
                                                                             @Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 查询错题
     */
    @GET("resource/fg/member-center/error-book")
    Observable<BaseHttpResult<PageBean<WrongQuestionBean>>> getErrorBookPage(@Query("pageNum") int pageNum,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 提交建议
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/suggest/save")
    Observable<BaseHttpResult<Integer>> saveSuggest(@Body JsonRequest requestBody);

    /**
     * Deletes favourites in a batch. The ids come inside the JSON body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/member-center/batch/delete")
    Observable<BaseHttpResult<Integer>> deleteCollections(@Body JsonRequest requestBody);

    /**
     * 删除错题
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("resource/fg/member-center/batch/delete-error")
    Observable<BaseHttpResult<Integer>> deleteErrorBatch(@Body JsonRequest requestBody);

}
