/*
 * Wraps the service interface built by QuestionApiClient.createService() behind a lazily created
 * shared instance, and most instance methods forward their arguments to the matching interface
 * method and return its RxJava Observable unchanged. Several wrappers choose between an anonymous
 * call and a member-scoped call depending on whether a member id or similar optional argument is
 * null or empty. Static helpers build form or multipart POST requests directly with OkHttp, each
 * on a new client. postSync also backs SearchParams.build, which turns a map of search filters
 * into an Observable that parses the JSON reply with Gson. Many wrappers forward arguments in a
 * different order from their own, notably pageNum and pageSize, so parameter order must be checked
 * against each call.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;
import com.vellavex.cloudreader.model.bean.partReader.ChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.bean.pkgReader.AlterMobilePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.BookCatalogPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.BookPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.BookRecommendPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.BookSupportPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.CartListPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.CollectionPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.ConfirmOrderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.CostRecorderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.EBookPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.EBookRecommendPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.FindListPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.FindSingleArticlePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.FindSinglePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.FootprintPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.HomePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.LeaveMsgListPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.MemberLevelPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.MultiMediaPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.NumberRecommendPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderMsgPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.OrderTotalListResult;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.RechargeRecorderPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.RecommendDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.RecommendPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.SearchPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.SignRulePackage;
import com.vellavex.cloudreader.model.bean.pkgReader.StationMsgPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.TeachDetailPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.TeachSpeakPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.VersionUpgradePackage;
import com.vellavex.cloudreader.model.result.partReader.ResultAddFeedback;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterBookshelf;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterPwd;
import com.vellavex.cloudreader.model.result.partReader.ResultCartAdd;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;
import com.vellavex.cloudreader.model.result.partReader.ResultPay;
import com.vellavex.cloudreader.model.result.partReader.ResultRecharge;
import com.vellavex.cloudreader.model.result.partReader.ResultSetPwd;
import com.vellavex.cloudreader.model.result.partReader.ResultSignOn;
import com.vellavex.cloudreader.model.result.partReader.ResultSignStatus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClient {

    /**
     * Shared client, null until the first getInstance call creates it.
     */
    public static ApiClient instance;

    static {
        // Runs once when the class is loaded, before any instance or static helper is used.
        LogUtil.register(ApiClient.class);
    }

    /**
     * Each ApiClient gets its own service object at construction; every non-static wrapper below
     * delegates to it.
     */
    public final ApiInterface api = QuestionApiClient.createService();

    /**
     * Builds a multipart form in which each entry with a non-empty key becomes a text part and the
     * optional file becomes one more part. It then posts synchronously to the base URL plus the
     * profile path. Null or empty params and a null file are simply left out. A network failure
     * surfaces as IOException, and the caller owns the returned Response and must close its body.
     */
    public static Response uploadProfile(Map<String, String> params, File file) throws IOException {
        OkHttpClient c = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null && params.size() > 0) {
            for (Map.Entry entry : params.entrySet()) {
                String key = (String) entry.getKey();
                // TextUtils.isEmpty is true for both null and "", so entries with either key are
                // skipped rather than sent as nameless parts.
                if (TextUtils.isEmpty(key)) continue;
                builder.addFormDataPart(key, (String)entry.getValue());
            }
        }
        if (file != null) {
            // The part is labelled image/jpeg whatever the file actually contains or is named.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("imageFile", file.getName(), fileBody);
        }
        MultipartBody multipartBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(QuestionApiClient.getBaseUrl() + "fg/app_member/updateProfile.html");
        builder1.post(multipartBody);
        Request request = builder1.build();
        // execute() blocks until the server answers, so this must be called off the Android main
        // thread.
        return c.newCall(request).execute();
    }

    /**
     * Double-checked creation: the outer check avoids taking the lock once the instance exists.
     * The inner check stops a second thread that also saw null from building another instance
     * after the first one releases the lock.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Observable<SearchPackage> searchBooks(String keyword, int resourceType, int pageNum,
        int pageSize) {
        // Forwards (pageSize, pageNum), the reverse of this method's own parameter order;
        // resourceType is sent as its decimal string, so 3 becomes "3".
        return api.searchBooks(keyword, String.valueOf(resourceType), pageSize, pageNum);
    }

    public Observable<SearchPackage> searchBooksPaged(String keyword, int pageSize, int pageNum) {
        // Takes pageSize before pageNum but forwards pageNum first.
        return api.searchBooksPaged(keyword, pageNum, pageSize);
    }

    public Observable<SearchPackage> searchBooksByKeyword(String keyword, int pageSize,
        int pageNum) {
        // Same swap as searchBooksPaged: pageNum is forwarded before pageSize.
        return api.searchBooksByKeyword(keyword, pageNum, pageSize);
    }

    public Observable<NumberDetailPackage> getNumberDetail(@NonNull String resourceId,
        @Nullable String memberId) {
        // A null or empty memberId selects the call without a member; otherwise the member variant
        // is used, with memberId passed first and resourceId second.
        if (TextUtils.isEmpty(memberId)) {
            return api.getNumberDetail(resourceId);
        } else {
            return api.getNumberDetailWithToken(memberId, resourceId);
        }
    }

    public Observable<String> getTokenStatus(String token) {
        return api.getTokenStatus(token);
    }

    public Observable<IdentifyBean> getIdentifyByPhone(String mobile) {
        // Uses the same interface method as getCheckIdentify; the only difference is the first
        // argument, "1" here and "2" there.
        return api.getIdentify("1", mobile);
    }

    public Observable<MultiMediaPackage> getMultiMedia(String packageId) {
        return api.getMultiMedia(packageId);
    }

    public Observable<NumberRecommendPackage> getNumberRecommend(String resourceId) {
        return api.getNumberRecommend(resourceId);
    }

    public Observable<ResultCollection> removeCollection(String token,
        String collectId) {
        return api.removeCollection(token, collectId);
    }

    public Observable<PersonInfoPackage> getPersonInfo(String token) {
        return api.getPersonInfo(token);
    }

    public Observable<AlterMobilePackage> alterMobile(String token, String tel) {
        return api.alterMobile(token, tel);
    }

    public Observable<ResultSetPwd> setPassword(String token, String newPass) {
        return api.setPassword(token, newPass);
    }

    public Observable<LoginPackage> loginByCode(String mobile) {
        // Sends 1 as the last argument, where loginByPassword sends 2, so both logins share one
        // interface method shape that differs by that flag.
        return api.loginByCode(mobile, 1);
    }

    public Observable<ResultSignOn> signOn(String token) {
        return api.signOn(token);
    }

    public Observable<SearchPackage> searchByKeywordPaged(String keyword, int pageSize,
        int pageNum) {
        // Forwards pageNum before pageSize, the reverse of this method's order.
        return api.searchByKeywordPaged(keyword, pageNum, pageSize);
    }

    public Observable<SearchPackage> searchBooksWithSort(String keyword, int sort, int pageSize,
        int pageNum) {
        // sort is sent as its decimal string, and pageNum is forwarded before pageSize.
        return api.searchBooksWithSort(keyword, String.valueOf(sort), pageNum, pageSize);
    }

    public Observable<ChapterBean> getChapter(String id) {
        return api.getChapter(id);
    }

    public Observable<PersonInfoPackage> saveReadInfo(BookReadInfo info) {
        // Reads member id, book id, read time and word count from info, so a null info throws
        // NullPointerException before any request is built.
        return api.saveReadInfo(info.getMemberId(), info.getBookId(), info.getReadTime(), info.getReadWords());
    }

    public Observable<TeachDetailPackage> getTeachDetail(String teachId, String memberId) {
        // Empty or null memberId picks the anonymous call. Unlike getNumberDetail, the member
        // variant here takes teachId first and memberId second.
        if (TextUtils.isEmpty(memberId)) {
            return api.getTeachDetail(teachId);
        } else {
            return api.getTeachDetailWithToken(teachId, memberId);
        }
    }

    public Observable<OrderMsgPackage> getOrderMessages(String token, String orderId) {
        return api.getOrderMessages(token, orderId);
    }

    public Observable<OrderDetailPackage> getOrderDetail(String token, String orderId) {
        return api.getOrderDetail(token, orderId);
    }

    public Observable<LoginPackage> loginByPassword(String mobile, String password) {
        // The trailing 2 marks this as the password login, against 1 in loginByCode.
        return api.loginByPassword(mobile, password, 2);
    }

    public Observable<BookSupportPackage> getSupportBooks(String bookId) {
        return api.getSupportBooks(bookId);
    }

    public Observable<ResultCartAdd> removeFromCart(String cartId, String ids) {
        return api.removeFromCart(cartId, ids);
    }

    public Observable<ResultSignStatus> getSignStatus(String token) {
        return api.getSignStatus(token);
    }

    public Observable<OrderTotalListResult> getOrderTotalList(String token) {
        return api.getOrderTotalList(token);
    }

    public Observable<ResultPay> payOrder(String token, String orderId) {
        return api.payOrder(token, orderId);
    }

    public Observable<RecommendPackage> getRecommend(int pageNum) {
        return api.getRecommend(pageNum);
    }

    public Observable<StationMsgPackage> getStationMessages(String token, int pageNum) {
        return api.getStationMessages(token, pageNum);
    }

    public Observable<BookPackage> getBookDetail(String id, String memberId) {
        // Same choice as getTeachDetail: the book id comes first and the member id second when a
        // member is given.
        if (TextUtils.isEmpty(memberId)) {
            return api.getBookDetail(id);
        } else {
            return api.getBookDetailWithToken(id, memberId);
        }
    }

    public Observable<BookRecommendPackage> getBookRecommend(String bookId) {
        return api.getBookRecommend(bookId);
    }

    public Observable<EBookPackage> getEBook(@NonNull String ebookId,
        @Nullable String memberId) {
        // Empty or null memberId selects the anonymous e-book call.
        if (TextUtils.isEmpty(memberId)) {
            return api.getEBook(ebookId);
        } else {
            return api.getEBookWithToken(ebookId, memberId);
        }
    }

    public Observable<BookCatalogPackage> getBookCatalog(String bookId) {
        return api.getBookCatalog(bookId);
    }

    public Observable<ResultAlterPwd> resetPassword(String mobile, String password) {
        return api.resetPassword(mobile, password);
    }

    public Observable<LeaveMsgListPackage> getLeaveMessages(String token, int pageNum) {
        return api.getLeaveMessages(token, pageNum);
    }

    public Observable<OrderTotalListResult> getOrderTotal(String token, int status) {
        return api.getOrderTotal(token, status);
    }

    public Observable<FootprintPackage> getFootprints(String token, int pageNum) {
        return api.getFootprints(token, pageNum);
    }

    public Observable<CartListPackage> getCartList(String token) {
        return api.getCartList(token);
    }

    public Observable<MemberLevelPackage> getMemberLevel() {
        return api.getMemberLevel();
    }

    public Observable<SignRulePackage> getSignRule() {
        return api.getSignRule();
    }

    public Observable<VersionUpgradePackage> checkUpgrade(int versionCode, String type) {
        return api.checkUpgrade(versionCode, type);
    }

    public Observable<ResultRecharge> recharge(String token, String money, String rechargeType) {
        // Forwards rechargeType before money, the reverse of this method's parameter order.
        return api.recharge(token, rechargeType, money);
    }

    public Observable<FindSingleArticlePackage> getFindSingleArticle() {
        return api.getFindSingleArticle();
    }

    public Observable<EBookRecommendPackage> getEBookRecommend(String ebookId) {
        return api.getEBookRecommend(ebookId);
    }

    public Observable<FindSinglePackage> getFindSingle() {
        return api.getFindSingle();
    }

    public Observable<RecommendDetailPackage> getRecommendDetail(String detailId,
        String memberId) {
        // Empty or null memberId selects the anonymous call; otherwise detailId is passed before
        // memberId.
        if (TextUtils.isEmpty(memberId)) {
            return api.getRecommendDetail(detailId);
        } else {
            return api.getRecommendDetailWithToken(detailId, memberId);
        }
    }

    public Observable<RechargeRecorderPackage> getRechargeRecords(String token, int pageNum) {
        return api.getRechargeRecords(token, pageNum);
    }

    public Observable<ResultRecharge> rechargeWithCard(String token, String cardNo, String cardPassword) {
        return api.rechargeWithCard(token, cardNo, cardPassword);
    }

    public Observable<SearchPackage> searchByKeyword(String keyword, int sort, int pageNum) {
        // The shared search call takes keyword, category id, product id, resource type, sort and
        // page. This wrapper and the five after it each fill one of keyword, category or product,
        // optionally with a type, and pass null for every filter they do not use.
        return api.search(keyword, null, null, null, sort, pageNum);
    }

    public Observable<SearchPackage> searchByKeywordAndType(String keyword, int resourceType, int sort,
        int pageNum) {
        // As searchByKeyword, but also restricts the resource type.
        return api.search(keyword, null, null, resourceType, sort, pageNum);
    }

    public Observable<SearchPackage> searchByCategory(String categoryId, int sort, int pageNum) {
        // Category-only search; keyword, product and type are passed as null.
        return api.search(null, categoryId, null, null, sort, pageNum);
    }

    public Observable<SearchPackage> searchByCategoryAndType(String categoryId, int resourceType,
        int sort, int pageNum) {
        return api.search(null, categoryId, null, resourceType, sort, pageNum);
    }

    public Observable<SearchPackage> searchByProduct(String productId, int sort, int pageNum) {
        // Product-only search; keyword, category and type are passed as null.
        return api.search(null, null, productId, null, sort, pageNum);
    }

    public Observable<SearchPackage> searchByProductAndType(String productId, int resourceType,
        int sort, int pageNum) {
        return api.search(null, null, productId, resourceType, sort, pageNum);
    }

    public Observable<String> reportHotWord(String hotId) {
        return api.reportHotWord(hotId);
    }

    /**
     * Fluent builder that collects search filters as form fields. The string setters store nothing
     * for null or empty input, while the int setters always store a value. Calling a setter twice
     * overwrites the earlier value for that key, so only the last value is sent.
     */
    public static class SearchParams {

        public Map<String, String> params = new HashMap<>();

        /**
         * Returns the builder's own live map rather than a copy, so changes through it affect the
         * next build.
         */
        public static Map getParams(SearchParams params) {
            return params.params;
        }

        public SearchParams productId(String productId) {
            if (!TextUtils.isEmpty(productId)) {
                params.put("productid", productId);
            }
            return this;
        }

        public SearchParams setCategoryId(String categoryId) {
            if (!TextUtils.isEmpty(categoryId)) {
                params.put("categoryid", categoryId);
            }
            return this;
        }

        public SearchParams setSortType(int sort) {
            // Stored as a decimal string; for example sort 2 becomes the field sort=2.
            params.put("sort", String.valueOf(sort));
            return this;
        }

        public SearchParams setKeyword(String keyword) {
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            return this;
        }

        public SearchParams setType(int type) {
            params.put("resourceType", String.valueOf(type));
            return this;
        }

        public SearchParams setPage(int page) {
            // Always set, so a page sent by one build stays in the map for later builds on the
            // same builder unless overwritten.
            params.put("pageNum", String.valueOf(page));
            return this;
        }

        /**
         * The request is deferred until subscription and runs on whichever thread subscribes, and
         * that thread blocks while postSync waits. An IOException or parse error thrown inside
         * subscribe is routed by RxJava to onError. On success a single parsed SearchPackage is
         * emitted.
         */
        public Observable<SearchPackage> build() {
            return Observable.create(new ObservableOnSubscribe<SearchPackage>() {
                @Override
                public void subscribe(ObservableEmitter<SearchPackage> emitter) throws Exception {
                    Response response =
                        ApiClient.postSync(QuestionApiClient.getBaseUrl() + "fg/solr/search.html",SearchParams.getParams(SearchParams.this));
                    // The whole body is read as one string and parsed by a new Gson into
                    // SearchPackage; a body whose JSON does not fit that class makes Gson throw,
                    // which ends the stream with an error.
                    emitter.onNext(new Gson().fromJson(response.body().string(),SearchPackage.class));
                }
            });
        }
    }

    public Observable<SearchPackage> searchPaged(String keyword, int resourceType, int pageSize,
        int pageNum) {
        // resourceType is sent as a string, and pageNum is forwarded before pageSize.
        return api.searchPaged(keyword, String.valueOf(resourceType), pageNum, pageSize);
    }



    public Observable<TeachSpeakPackage> getTeachSpeak(int pageNum, String categoryId) {
        // Empty or null categoryId requests the unfiltered list; otherwise the category is added
        // after the page number.
        if (TextUtils.isEmpty(categoryId)) {
            return api.getTeachSpeak(pageNum);
        } else {
            return api.getTeachSpeakByCategory(pageNum, categoryId);
        }
    }

    /**
     * Builds a URL-encoded form from the non-empty-keyed entries and enqueues it, returning at
     * once. OkHttp calls the callback later on one of its own threads, not the Android main
     * thread, so UI work there must be posted back.
     */
    public static void postAsync(String url, Map<String, String> params, Callback callback) {
        OkHttpClient c = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry entry : params.entrySet()) {
                String key = (String) entry.getKey();
                if (TextUtils.isEmpty(key)) continue;
                builder.add(key, (String) entry.getValue());
            }
        }
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.post(body);
        Request request = builder1.build();
        c.newCall(request).enqueue(callback);
    }

    /**
     * Same form building as postAsync, but executes on the calling thread and blocks until a
     * response arrives. The caller owns the returned Response and must close it; failures throw
     * IOException.
     */
    public static Response postSync(String url, Map<String, String> params) throws IOException {
        OkHttpClient c = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry entry : params.entrySet()) {
                String key = (String) entry.getKey();
                if (TextUtils.isEmpty(key)) continue;
                builder.add(key, (String) entry.getValue());
            }
        }
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.post(body);
        Request request = builder1.build();
        return c.newCall(request).execute();
    }

    public Observable<List<HotWordBean>> getHotWords(int pageNum) {
        return api.getHotWords(pageNum);
    }

    public Observable<IdentifyBean> getCheckIdentify(String mobile) {
        // Shares getIdentify with getIdentifyByPhone but sends "2" instead of "1".
        return api.getIdentify("2", mobile);
    }

    public Observable<ResultCollection> addCollections(String token,
        String objects) {
        return api.addCollections(token, objects);
    }

    public Observable<CollectionPackage> getCollections(String token, int pageNum,
        int objectType) {
        return api.getCollections(token, pageNum, objectType);
    }

    public Observable<ResultCartAdd> addCart(String token, String productId, int quantity) {
        return api.addCart(token, productId, quantity);
    }

    public Observable<ConfirmOrderPackage> confirmOrder(String goodsIds, String token,
        String orderId, int count, float totalPrice) {
        // With a null or empty orderId the order id is left out entirely. Otherwise it is passed
        // between token and count.
        if (TextUtils.isEmpty(orderId)) {
            return api.confirmOrder(goodsIds, token, count, totalPrice);
        } else {
            return api.confirmOrderWithNote(goodsIds, token, orderId, count, totalPrice);
        }
    }

    public Observable<CostRecorderPackage> getCostRecords(String token, int pageNum) {
        return api.getCostRecords(token, pageNum);
    }

    public Observable<ResultLeaveMsg> sendLeaveMessage(String content, String token,
        int objectType, String objectId) {
        return api.sendLeaveMessage(content, token, objectType, objectId);
    }

    public Observable<ResultLeaveMsg> sendLeaveMessageWithName(String token, String orderId,
        String content, String objectTypes, String goodsIds) {
        // Reorders to (content, token, objectTypes, goodsIds, orderId), so this method's own
        // parameter order differs from the interface's.
        return api.sendLeaveMessageWithName(content, token, objectTypes, goodsIds, orderId);
    }

    public Observable<FindListPackage> getFindList() {
        return api.getFindList();
    }

    public Observable<HomePackage> getHome() {
        return api.getHome();
    }

    public Observable<List<ShelfBean>> getShelf(String token) {
        return api.getShelf(token);
    }

    public Observable<ResultAlterBookshelf> saveShelf(String token, String shelf) {
        return api.saveShelf(token, shelf);
    }

    public Observable<OrderMsgPackage> getOrderMessagesPaged(String token, String orderId,
        int pageSize,
        int pageNum) {
        // Unlike several search wrappers, pageSize and pageNum are forwarded in the same order
        // they are received.
        return api.getOrderMessagesPaged(token, orderId, pageSize, pageNum);
    }

    public Observable<ResultAddFeedback> addFeedback(String token, String mobile,
        String feedBackContent) {
        // Empty or null feedback content selects the two-argument call; otherwise the content is
        // passed as the third argument.
        if (TextUtils.isEmpty(feedBackContent)) {
            return api.addFeedback(token, mobile);
        } else {
            return api.addFeedbackWithContact(token, mobile, feedBackContent);
        }

    }
}
