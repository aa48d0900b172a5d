package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.vellavex.cloudreader.model.bean.partReader.ChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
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
import com.vellavex.cloudreader.model.result.partReader.ResultAddFeedback;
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

public class ApiClient {

    public static ApiClient instance;

    static {
        LogUtil.register(ApiClient.class);
    }

    public final ApiInterface api = ApiClient2.createService();

    public static Response uploadProfile(Map<String, String> params, File file) throws IOException {
        OkHttpClient c = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null && params.size() > 0) {
            for (Map.Entry str : params.entrySet()) {
                String key = (String) str.getKey();
                if (TextUtils.isEmpty(key)) continue;
                builder.addFormDataPart(key, (String)str.getValue());
            }
        }
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("imageFile", file.getName(), fileBody);
        }
        MultipartBody multipartBody = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url("http://203.0.113.10/fg/app_member/updateProfile.html");
        builder1.post(multipartBody);
        Request request = builder1.build();
        return c.newCall(request).execute();
    }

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

    public HttpObservable<SearchPackage> searchBooks(String keyword, int resourceType, int pageNum,
        int pageSize) {
        return api.searchBooks(keyword, String.valueOf(resourceType), pageSize, pageNum);
    }

    public HttpObservable<SearchPackage> searchBooksPaged(String keyword, int pageSize, int pageNum) {
        return api.searchBooksPaged(keyword, pageNum, pageSize);
    }

    public HttpObservable<SearchPackage> searchBooksByKeyword(String keyword, int pageSize,
        int pageNum) {
        return api.searchBooksByKeyword(keyword, pageNum, pageSize);
    }

    public HttpObservable<NumberDetailPackage> getNumberDetail(@NonNull String accountNumber,
        @Nullable String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getNumberDetail(accountNumber);
        } else {
            return api.getNumberDetailWithName(memberId, accountNumber);
        }
    }

    public HttpObservable<String> getTokenStatus(String token) {
        return api.getTokenStatus(token);
    }

    public HttpObservable<IdentifyBean> getIdentifyByPhone(String mobile) {
        return api.getIdentify("1", mobile);
    }

    public HttpObservable<MultiMediaPackage> getMultiMedia(String teachId) {
        return api.getMultiMedia(teachId);
    }

    public HttpObservable<NumberRecommendPackage> getNumberRecommend(String accountNumber) {
        return api.getNumberRecommend(accountNumber);
    }

    public HttpObservable<ResultCollection> getCollectionResult(String productId,
        String isDesired) {
        return api.getCollectionResult(productId, isDesired);
    }

    public HttpObservable<PersonInfoPackage> getPersonInfo(String token) {
        return api.getPersonInfo(token);
    }

    public HttpObservable<AlterMobilePackage> alterMobile(String token, String tel) {
        return api.alterMobile(token, tel);
    }

    public HttpObservable<ResultSetPwd> setPassword(String token, String newPass) {
        return api.setPassword(token, newPass);
    }

    public HttpObservable<LoginPackage> loginByCode(String mobile) {
        return api.loginByCode(mobile, 1);
    }

    public HttpObservable<ResultSignOn> signOn(String token) {
        return api.signOn(token);
    }

    public HttpObservable<SearchPackage> searchByKeywordPaged(String keyword, int pageSize,
        int pageNum) {
        return api.searchByKeywordPaged(keyword, pageNum, pageSize);
    }

    public HttpObservable<SearchPackage> searchBooksWithSort(String keyword, int sort, int pageSize,
        int pageNum) {
        return api.searchBooksWithSort(keyword, String.valueOf(sort), pageNum, pageSize);
    }

    public HttpObservable<ChapterBean> getChapter(String id) {
        return api.getChapter(id);
    }

    public HttpObservable<TeachDetailPackage> getTeachDetail(String teachId, String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getTeachDetail(teachId);
        } else {
            return api.getTeachDetailById(teachId, memberId);
        }
    }

    public HttpObservable<OrderMsgPackage> getOrderMessages(String token, String orderId) {
        return api.getOrderMessages(token, orderId);
    }

    public HttpObservable<OrderDetailPackage> getOrderDetail(String token, String orderId) {
        return api.getOrderDetail(token, orderId);
    }

    public HttpObservable<LoginPackage> loginByPassword(String username, String password) {
        return api.loginByPassword(username, password, 2);
    }

    public HttpObservable<BookSupportPackage> getSupportBooks(String key) {
        return api.getSupportBooks(key);
    }

    public HttpObservable<ResultCartAdd> addToCart(String token, String teachId) {
        return api.addToCart(token, teachId);
    }

    public HttpObservable<ResultSignStatus> getSignStatus(String token) {
        return api.getSignStatus(token);
    }

    public HttpObservable<OrderTotalListResult> getOrderTotalList(String token) {
        return api.getOrderTotalList(token);
    }

    public HttpObservable<ResultPay> payOrder(String token, String orderId) {
        return api.payOrder(token, orderId);
    }

    public HttpObservable<RecommendPackage> getRecommend(int teachId) {
        return api.getRecommend(teachId);
    }

    public HttpObservable<StationMsgPackage> getStationMessages(String token, int pageNum) {
        return api.getStationMessages(token, pageNum);
    }

    public HttpObservable<BookPackage> getBookDetail(String id, String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getBookDetail(id);
        } else {
            return api.getBookDetailWithKey(id, memberId);
        }
    }

    public HttpObservable<BookRecommendPackage> getBookRecommend(String teachId) {
        return api.getBookRecommend(teachId);
    }

    public HttpObservable<EBookPackage> getEBook(@NonNull String teachId,
        @Nullable String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getEBook(teachId);
        } else {
            return api.getEBookWithId(teachId, memberId);
        }
    }

    public HttpObservable<BookCatalogPackage> getBookCatalog(String key) {
        return api.getBookCatalog(key);
    }

    public HttpObservable<ResultAlterPwd> checkPassword(String token, String passward) {
        return api.checkPassword(token, passward);
    }

    public HttpObservable<LeaveMsgListPackage> getLeaveMessages(String token, int pageNum) {
        return api.getLeaveMessages(token, pageNum);
    }

    public HttpObservable<OrderTotalListResult> getOrderTotal(String token, int status) {
        return api.getOrderTotal(token, status);
    }

    public HttpObservable<FootprintPackage> getFootprints(String token, int pageNum) {
        return api.getFootprints(token, pageNum);
    }

    public HttpObservable<CartListPackage> getCartList(String token) {
        return api.getCartList(token);
    }

    public HttpObservable<MemberLevelPackage> getMemberLevel() {
        return api.getMemberLevel();
    }

    public HttpObservable<SignRulePackage> getSignRule() {
        return api.getSignRule();
    }

    public HttpObservable<ResultRecharge> recharge(String token, String money, String rechargeType) {
        return api.recharge(token, rechargeType, money);
    }

    public HttpObservable<FindSingleArticlePackage> getFindSingleArticle() {
        return api.getFindSingleArticle();
    }

    public HttpObservable<EBookRecommendPackage> getEBookRecommend(String ebookId) {
        return api.getEBookRecommend(ebookId);
    }

    public HttpObservable<FindSinglePackage> getFindSingle() {
        return api.getFindSingle();
    }

    public HttpObservable<RecommendDetailPackage> getRecommendDetail(String detailId,
        String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getRecommendDetail(detailId);
        } else {
            return api.getRecommendDetailWithId(detailId, memberId);
        }
    }

    public HttpObservable<RechargeRecorderPackage> getRechargeRecords(String token, int pageNum) {
        return api.getRechargeRecords(token, pageNum);
    }

    public static class SearchParams {

        public Map<String, String> params = new HashMap<>();

        public static Map getParams(SearchParams params) {
            return params.params;
        }

        public SearchParams productId(String productId) {
            if (!TextUtils.isEmpty(productId)) {
                params.put("productid", productId);
            }
            return this;
        }

        public SearchParams sort(int sort) {
            params.put("sort", String.valueOf(sort));
            return this;
        }

        public SearchParams keyword(String keyword) {
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            return this;
        }

        public SearchParams resourceType(int type) {
            params.put("resourceType", String.valueOf(type));
            return this;
        }

        public SearchParams pageNum(int page) {
            params.put("pageNum", String.valueOf(page));
            return this;
        }

        public SearchCall<SearchPackage> fetch() {
            return SearchCall.create(new SearchSource<SearchPackage>() {
                @Override
                public void subscribe(SearchEmitter<SearchPackage> emitter) throws Exception {
                    Response response =
                        ApiClient.postSync("http://203.0.113.10/fg/solr/search.html",SearchParams.getParams(SearchParams.this));
                    emitter.onNext(new Gson().fromJson(response.body().string(),SearchPackage.class));
                }
            });
        }
    }

    public HttpObservable<SearchPackage> searchPaged(String keyword, int resourceType, int pageSize,
        int pageNum) {
        return api.searchPaged(keyword, String.valueOf(resourceType), pageNum, pageSize);
    }



    public HttpObservable<TeachSpeakPackage> getTeachSpeak(int teachId, String memberId) {
        if (TextUtils.isEmpty(memberId)) {
            return api.getTeachSpeak(teachId);
        } else {
            return api.getTeachSpeakWithText(teachId, memberId);
        }
    }

    public static void postAsync(String url, Map<String, String> params, Callback callback) {
        OkHttpClient c = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry str : params.entrySet()) {
                String key = (String) str.getKey();
                if (TextUtils.isEmpty(key)) continue;
                builder.add(key, (String) str.getValue());
            }
        }
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.post(body);
        Request request = builder1.build();
        c.newCall(request).enqueue(callback);
    }

    public static Response postSync(String url, Map<String, String> params) throws IOException {
        OkHttpClient c = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry str : params.entrySet()) {
                String key = (String) str.getKey();
                if (TextUtils.isEmpty(key)) continue;
                builder.add(key, (String) str.getValue());
            }
        }
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        builder1.post(body);
        Request request = builder1.build();
        return c.newCall(request).execute();
    }

    public HttpObservable<List<HotWordBean>> getHotWords(int teachId) {
        return api.getHotWords(teachId);
    }

    public HttpObservable<IdentifyBean> getIdentifyByEmail(String email) {
        return api.getIdentify("2", email);
    }

    public HttpObservable<ResultCollection> getCollectionByPage(String productId,
        String isDesired) {
        return api.getCollectionByPage(productId, isDesired);
    }

    public HttpObservable<CollectionPackage> getCollections(String token, int pageSize,
        int pageNum) {
        return api.getCollections(token, pageSize, pageNum);
    }

    public HttpObservable<ResultCartAdd> addCart(String token, String productId, int quantity) {
        return api.addCart(token, productId, quantity);
    }

    public HttpObservable<ConfirmOrderPackage> confirmOrder(String token, String productId,
        String cartIds, int goodType, float recharge) {
        if (TextUtils.isEmpty(cartIds)) {
            return api.confirmOrder(token, productId, goodType, recharge);
        } else {
            return api.confirmOrderWithNote(token, productId, cartIds, goodType, recharge);
        }
    }

    public HttpObservable<CostRecorderPackage> getCostRecords(String token, int pageNum) {
        return api.getCostRecords(token, pageNum);
    }

    public HttpObservable<ResultLeaveMsg> sendLeaveMessage(String token, String memberId,
        int orderId, String orderSn) {
        return api.sendLeaveMessage(token, memberId, orderId, orderSn);
    }

    public HttpObservable<ResultLeaveMsg> sendLeaveMessageWithName(String token, String memberId,
        String orderId, String orderSn, String isTrue) {
        return api.sendLeaveMessageWithName(orderId, token, orderSn, isTrue, memberId);
    }

    public HttpObservable<FindListPackage> getFindList() {
        return api.getFindList();
    }

    public HttpObservable<OrderMsgPackage> getOrderMessagesPaged(String token, String orderId,
        int pageSize,
        int pageNum) {
        return api.getOrderMessagesPaged(token, orderId, pageSize, pageNum);
    }

    public HttpObservable<ResultAddFeedback> addFeedback(String token, String mobile,
        String feedBackContent) {
        if (TextUtils.isEmpty(feedBackContent)) {
            return api.addFeedback(token, mobile);
        } else {
            return api.addFeedbackWithContact(token, mobile, feedBackContent);
        }

    }
}
