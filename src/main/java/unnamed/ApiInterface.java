/*
 * Retrofit reads these method declarations and builds the client, so each method is one HTTP call:
 * its path is relative to the base address, and the result is an RxJava Observable that emits the
 * parsed response body. Calls with values use @FormUrlEncoded, which sends each @Field as a
 * name=value pair in the POST body. The string in @Field is what goes over the wire; the Java
 * parameter name has no effect. Several methods share one path and differ only in which fields
 * they send, so the server tells those cases apart by which fields are present. A failed request
 * or an unparsable body reaches the subscriber as onError.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.IdentifyBean;
import com.vellavex.cloudreader.model.bean.partReader.ProductCategoryPackage;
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

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The reader side's server calls, relative to the server's base address (QuestionApiClient.getBaseUrl()).
 * Every call with values posts them as a form; the field names say what the callers put in, which
 * is not always what ApiClient's parameter names say. The member id is the account's token.
 * Every search goes to the same path as ApiClient.SearchParams.
 */
public interface ApiInterface {

    // account

    /** type "1" is asked for by the code login, "2" by password reset and phone change. */
    @FormUrlEncoded
    @POST("fg/app_member/sendCode.html")
    Observable<IdentifyBean> getIdentify(@Field("type") String type, @Field("mobile") String mobile);

    /** loginType 1: by the code just sent to this phone. */
    @FormUrlEncoded
    @POST("fg/app_member/login.html")
    Observable<LoginPackage> loginByCode(@Field("mobile") String mobile, @Field("loginType") int loginType);

    /** loginType 2: by password, hashed as the app sends it. */
    @FormUrlEncoded
    @POST("fg/app_member/login.html")
    Observable<LoginPackage> loginByPassword(@Field("mobile") String mobile, @Field("password") String password,
                                             @Field("loginType") int loginType);

    /**
     * Here the account is identified by its token, whereas resetPassword identifies it by mobile
     * number. So this call needs a logged-in account.
     */
    @FormUrlEncoded
    @POST("fg/app_member/setPassword.html")
    Observable<ResultSetPwd> setPassword(@Field("token") String token, @Field("password") String password);

    /** Sets a new password for the phone a code was just sent to. */
    @FormUrlEncoded
    @POST("fg/app_member/alterPassword.html")
    Observable<ResultAlterPwd> resetPassword(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * This returns the same PersonInfoPackage type as saveReadInfo, so both results can be handled
     * by the same code.
     */
    @FormUrlEncoded
    @POST("fg/app_member/personInfo.html")
    Observable<PersonInfoPackage> getPersonInfo(@Field("token") String token);

    /** Moves the account to the phone a code was just sent to. */
    @FormUrlEncoded
    @POST("fg/app_member/alterMobile.html")
    Observable<AlterMobilePackage> alterMobile(@Field("token") String token, @Field("mobile") String mobile);

    /**
     * The body is typed as a plain String. The converters registered on the Retrofit instance must
     * be able to turn this response into a String, or the Observable ends with an error.
     */
    @FormUrlEncoded
    @POST("fg/app_member/tokenStatus.html")
    Observable<String> getTokenStatus(@Field("token") String token);

    /**
     * Only the token is sent. The reply is parsed as ResultSignOn, a different type from the one
     * getSignStatus gets.
     */
    @FormUrlEncoded
    @POST("fg/app_member/signOn.html")
    Observable<ResultSignOn> signOn(@Field("token") String token);

    /**
     * The same single token field as signOn, but this asks for the status instead of recording a
     * sign-on.
     */
    @FormUrlEncoded
    @POST("fg/app_member/signStatus.html")
    Observable<ResultSignStatus> getSignStatus(@Field("token") String token);

    @GET("fg/app_member/signRule.html")
    Observable<SignRulePackage> getSignRule();

    /**
     * No token is sent, so the reply cannot depend on which member is logged in.
     */
    @GET("fg/app_member/memberLevel.html")
    Observable<MemberLevelPackage> getMemberLevel();

    /**
     * Paged by pageNum; each page is one request.
     */
    @FormUrlEncoded
    @POST("fg/app_member/footprints.html")
    Observable<FootprintPackage> getFootprints(@Field("token") String token, @Field("pageNum") int pageNum);

    // balance

    @FormUrlEncoded
    @POST("fg/app_balance/recharge.html")
    Observable<ResultRecharge> recharge(@Field("token") String token, @Field("rechargeType") String rechargeType,
                                        @Field("money") String money);

    /**
     * This goes to a different path from recharge and sends a card number and password in place of
     * a recharge type and amount. Both calls are parsed as ResultRecharge.
     */
    @FormUrlEncoded
    @POST("fg/app_balance/rechargeCard.html")
    Observable<ResultRecharge> rechargeWithCard(@Field("token") String token, @Field("cardNo") String cardNo,
                                                @Field("cardPassword") String cardPassword);

    /**
     * Paged by pageNum, in the same way as getCostRecords.
     */
    @FormUrlEncoded
    @POST("fg/app_balance/rechargeRecords.html")
    Observable<RechargeRecorderPackage> getRechargeRecords(@Field("token") String token,
                                                           @Field("pageNum") int pageNum);

    /**
     * This posts the same two fields as getRechargeRecords, to the cost records path.
     */
    @FormUrlEncoded
    @POST("fg/app_balance/costRecords.html")
    Observable<CostRecorderPackage> getCostRecords(@Field("token") String token, @Field("pageNum") int pageNum);

    // favourites

    /** objects: the favourites to add, as FavoriteBean writes them. */
    @FormUrlEncoded
    @POST("fg/app_collection/add.html")
    Observable<ResultCollection> addCollections(@Field("token") String token, @Field("objects") String objects);

    /**
     * The wire name is the lowercase "collectid". Renaming the parameter changes nothing, but
     * changing the annotation string changes what the server receives.
     */
    @FormUrlEncoded
    @POST("fg/app_collection/remove.html")
    Observable<ResultCollection> removeCollection(@Field("token") String token,
                                                  @Field("collectid") String collectId);

    /**
     * objectType limits the list to one kind of favourite. Each page is fetched separately by
     * pageNum.
     */
    @FormUrlEncoded
    @POST("fg/app_collection/list.html")
    Observable<CollectionPackage> getCollections(@Field("token") String token, @Field("pageNum") int pageNum,
                                                 @Field("objectType") int objectType);

    // cart and orders

    @FormUrlEncoded
    @POST("fg/app_cart/list.html")
    Observable<CartListPackage> getCartList(@Field("token") String token);

    /**
     * The quantity is sent as the decimal text of the int, so 3 goes out as "3".
     */
    @FormUrlEncoded
    @POST("fg/app_cart/add.html")
    Observable<ResultCartAdd> addCart(@Field("token") String token, @Field("productid") String productId,
                                      @Field("quantity") int quantity);

    /**
     * Only cartid and ids are posted; no token field is part of this request.
     */
    @FormUrlEncoded
    @POST("fg/app_cart/remove.html")
    Observable<ResultCartAdd> removeFromCart(@Field("cartid") String cartId, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("fg/app_order/confirm.html")
    Observable<ConfirmOrderPackage> confirmOrder(@Field("goodsIds") String goodsIds, @Field("token") String token,
                                                 @Field("count") int count, @Field("totalPrice") float totalPrice);

    /**
     * This uses the same path as confirmOrder, with an extra orderid field. Which of the two is
     * called decides whether the server sees an order id.
     */
    @FormUrlEncoded
    @POST("fg/app_order/confirm.html")
    Observable<ConfirmOrderPackage> confirmOrderWithNote(@Field("goodsIds") String goodsIds,
                                                         @Field("token") String token,
                                                         @Field("orderid") String orderId,
                                                         @Field("count") int count,
                                                         @Field("totalPrice") float totalPrice);

    /**
     * The order is named by orderid together with the member's token.
     */
    @FormUrlEncoded
    @POST("fg/app_order/pay.html")
    Observable<ResultPay> payOrder(@Field("token") String token, @Field("orderid") String orderId);

    /**
     * No status field is sent. Compare getOrderTotal, which uses the same path and adds status to
     * narrow the list.
     */
    @FormUrlEncoded
    @POST("fg/app_order/list.html")
    Observable<OrderTotalListResult> getOrderTotalList(@Field("token") String token);

    /**
     * This is the same call as getOrderTotalList plus a status field. Both are parsed as
     * OrderTotalListResult.
     */
    @FormUrlEncoded
    @POST("fg/app_order/list.html")
    Observable<OrderTotalListResult> getOrderTotal(@Field("token") String token, @Field("status") int status);

    /**
     * Both the token and orderid are posted to the detail path.
     */
    @FormUrlEncoded
    @POST("fg/app_order/detail.html")
    Observable<OrderDetailPackage> getOrderDetail(@Field("token") String token, @Field("orderid") String orderId);

    /**
     * This sends no paging fields, so how much the server returns is left to the server.
     */
    @FormUrlEncoded
    @POST("fg/app_order/messages.html")
    Observable<OrderMsgPackage> getOrderMessages(@Field("token") String token, @Field("orderid") String orderId);

    /**
     * pageSize comes before pageNum in the parameter list. Both are ints, so passing them in the
     * wrong order compiles and silently swaps them.
     */
    @FormUrlEncoded
    @POST("fg/app_order/messages.html")
    Observable<OrderMsgPackage> getOrderMessagesPaged(@Field("token") String token,
                                                      @Field("orderid") String orderId,
                                                      @Field("pageSize") int pageSize,
                                                      @Field("pageNum") int pageNum);

    /** A message on an order: its goods and their types. */
    @FormUrlEncoded
    @POST("fg/app_order/leaveMessage.html")
    Observable<ResultLeaveMsg> sendLeaveMessageWithName(@Field("content") String content,
                                                        @Field("token") String token,
                                                        @Field("objectTypes") String objectTypes,
                                                        @Field("goodsIds") String goodsIds,
                                                        @Field("orderid") String orderId);

    // messages, notices, feedback

    /** A comment on a resource of objectType. */
    @FormUrlEncoded
    @POST("fg/app_message/leave.html")
    Observable<ResultLeaveMsg> sendLeaveMessage(@Field("content") String content, @Field("token") String token,
                                                @Field("objectType") int objectType,
                                                @Field("objectid") String objectId);

    /**
     * Paged by pageNum for the member named by the token.
     */
    @FormUrlEncoded
    @POST("fg/app_message/leaveList.html")
    Observable<LeaveMsgListPackage> getLeaveMessages(@Field("token") String token, @Field("pageNum") int pageNum);

    /**
     * The same fields as getLeaveMessages, posted to the station messages path.
     */
    @FormUrlEncoded
    @POST("fg/app_message/station.html")
    Observable<StationMsgPackage> getStationMessages(@Field("token") String token, @Field("pageNum") int pageNum);

    /**
     * This posts content only, with no contact field. addFeedbackWithContact uses the same path
     * and adds email.
     */
    @FormUrlEncoded
    @POST("fg/app_feedback/add.html")
    Observable<ResultAddFeedback> addFeedback(@Field("token") String token, @Field("content") String content);

    /**
     * This is the same request as addFeedback with an email field added.
     */
    @FormUrlEncoded
    @POST("fg/app_feedback/add.html")
    Observable<ResultAddFeedback> addFeedbackWithContact(@Field("token") String token,
                                                         @Field("content") String content,
                                                         @Field("email") String email);

    // search: the same path and fields as ApiClient.SearchParams

    /** update is left out when versionCode is the latest; type is where the check is made from. */
    @FormUrlEncoded
    @POST("fg/app_version/check.html")
    Observable<VersionUpgradePackage> checkUpgrade(@Field("versionCode") int versionCode, @Field("type") String type);

    /**
     * The parameter order here is pageSize, then pageNum, which is the reverse of the other search
     * methods. Because both are ints, a swapped call still compiles.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchBooks(@Field("keyword") String keyword,
                                          @Field("resourceType") String resourceType,
                                          @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    /**
     * This sends only keyword, pageNum and pageSize. It sends exactly the same fields as
     * searchBooksByKeyword and searchByKeywordPaged.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchBooksPaged(@Field("keyword") String keyword, @Field("pageNum") int pageNum,
                                               @Field("pageSize") int pageSize);

    /**
     * This is the same request as searchBooksPaged and searchByKeywordPaged under a third name.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchBooksByKeyword(@Field("keyword") String keyword,
                                                   @Field("pageNum") int pageNum,
                                                   @Field("pageSize") int pageSize);

    /**
     * This is the same request as searchBooksPaged and searchBooksByKeyword under a third name.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchByKeywordPaged(@Field("keyword") String keyword,
                                                   @Field("pageNum") int pageNum,
                                                   @Field("pageSize") int pageSize);

    /**
     * sort is a String here, while search takes it as an int. Either way it reaches the server as
     * text.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchBooksWithSort(@Field("keyword") String keyword, @Field("sort") String sort,
                                                  @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * This sends the same four fields as searchBooks, but with the parameters in the order
     * pageNum, pageSize.
     */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> searchPaged(@Field("keyword") String keyword,
                                          @Field("resourceType") String resourceType,
                                          @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /** The global search: each value is left out when null. */
    @FormUrlEncoded
    @POST("fg/solr/search.html")
    Observable<SearchPackage> search(@Field("keyword") String keyword, @Field("categoryid") String categoryId,
                                     @Field("productid") String productId,
                                     @Field("resourceType") Integer resourceType,
                                     @Field("sort") int sort, @Field("pageNum") int pageNum);

    /**
     * The body is parsed straight into a list of HotWordBean. The response must therefore be a
     * JSON array, not an object wrapping one.
     */
    @FormUrlEncoded
    @POST("fg/app_search/hotWords.html")
    Observable<List<HotWordBean>> getHotWords(@Field("pageNum") int pageNum);

    /**
     * This reports a click on the hot word named by hotid. The reply is typed as a plain String.
     */
    @FormUrlEncoded
    @POST("fg/app_search/hotWordClick.html")
    Observable<String> reportHotWord(@Field("hotid") String hotId);

    // content

    /** The category tree: big categories, their middle ones and those's small ones. */
    @GET("fg/app_category/list.html")
    Observable<List<ProductCategoryPackage>> getProductCategories();

    /**
     * No token is sent, so any member-specific part of the detail is not asked for.
     */
    @FormUrlEncoded
    @POST("fg/app_resource/numberDetail.html")
    Observable<NumberDetailPackage> getNumberDetail(@Field("resourceid") String resourceId);

    /**
     * This is the same path as getNumberDetail with the token added. It is the only difference
     * between the two calls.
     */
    @FormUrlEncoded
    @POST("fg/app_resource/numberDetail.html")
    Observable<NumberDetailPackage> getNumberDetailWithToken(@Field("token") String token,
                                                             @Field("resourceid") String resourceId);

    /**
     * Recommendations are keyed by the same resourceid as the detail calls.
     */
    @FormUrlEncoded
    @POST("fg/app_resource/numberRecommend.html")
    Observable<NumberRecommendPackage> getNumberRecommend(@Field("resourceid") String resourceId);

    /**
     * The item is named by packageid, not resourceid.
     */
    @FormUrlEncoded
    @POST("fg/app_resource/multiMedia.html")
    Observable<MultiMediaPackage> getMultiMedia(@Field("packageid") String packageId);

    /**
     * This is the book detail without an account. getBookDetailWithToken adds the token.
     */
    @FormUrlEncoded
    @POST("fg/app_book/detail.html")
    Observable<BookPackage> getBookDetail(@Field("bookid") String bookId);

    /**
     * This is the same path and bookid as getBookDetail, plus the member's token.
     */
    @FormUrlEncoded
    @POST("fg/app_book/detail.html")
    Observable<BookPackage> getBookDetailWithToken(@Field("bookid") String bookId, @Field("token") String token);

    /**
     * This sends the same bookid field as the detail call, to the recommend path.
     */
    @FormUrlEncoded
    @POST("fg/app_book/recommend.html")
    Observable<BookRecommendPackage> getBookRecommend(@Field("bookid") String bookId);

    /**
     * This asks for the catalog of the book named by bookid.
     */
    @FormUrlEncoded
    @POST("fg/app_book/catalog.html")
    Observable<BookCatalogPackage> getBookCatalog(@Field("bookid") String bookId);

    /**
     * This takes the same bookid field as the other book calls.
     */
    @FormUrlEncoded
    @POST("fg/app_book/support.html")
    Observable<BookSupportPackage> getSupportBooks(@Field("bookid") String bookId);

    /**
     * This is the e-book detail without a token. getEBookWithToken sends the same ebookid plus the
     * token.
     */
    @FormUrlEncoded
    @POST("fg/app_ebook/detail.html")
    Observable<EBookPackage> getEBook(@Field("ebookid") String ebookId);

    /**
     * This is the same path as getEBook with the token added as a second field.
     */
    @FormUrlEncoded
    @POST("fg/app_ebook/detail.html")
    Observable<EBookPackage> getEBookWithToken(@Field("ebookid") String ebookId, @Field("token") String token);

    /**
     * This is keyed by ebookid, like the other e-book calls.
     */
    @FormUrlEncoded
    @POST("fg/app_ebook/recommend.html")
    Observable<EBookRecommendPackage> getEBookRecommend(@Field("ebookid") String ebookId);

    /**
     * A chapter is fetched by its own chapterid, with no book id and no token.
     */
    @FormUrlEncoded
    @POST("fg/app_ebook/chapter.html")
    Observable<ChapterBean> getChapter(@Field("chapterid") String chapterId);

    /** Adds the time (seconds) and words of one reading of a book to the member's totals. */
    @FormUrlEncoded
    @POST("fg/app_read/record.html")
    Observable<PersonInfoPackage> saveReadInfo(@Field("token") String token, @Field("bookid") String bookId,
            @Field("readTime") int readTime, @Field("readWords") int readWords);

    /**
     * This sends teachid only. getTeachDetailWithToken adds the token on the same path.
     */
    @FormUrlEncoded
    @POST("fg/app_teach/detail.html")
    Observable<TeachDetailPackage> getTeachDetail(@Field("teachid") String teachId);

    /**
     * This is the same path as getTeachDetail plus the member's token.
     */
    @FormUrlEncoded
    @POST("fg/app_teach/detail.html")
    Observable<TeachDetailPackage> getTeachDetailWithToken(@Field("teachid") String teachId,
                                                           @Field("token") String token);

    /**
     * This is paged by pageNum without a category. getTeachSpeakByCategory adds categoryid on the
     * same path.
     */
    @FormUrlEncoded
    @POST("fg/app_teach/speak.html")
    Observable<TeachSpeakPackage> getTeachSpeak(@Field("pageNum") int pageNum);

    /**
     * This is the same path as getTeachSpeak, narrowed by categoryid.
     */
    @FormUrlEncoded
    @POST("fg/app_teach/speak.html")
    Observable<TeachSpeakPackage> getTeachSpeakByCategory(@Field("pageNum") int pageNum,
                                                          @Field("categoryid") String categoryId);

    /**
     * Paged by pageNum. No token is sent.
     */
    @FormUrlEncoded
    @POST("fg/app_recommend/list.html")
    Observable<RecommendPackage> getRecommend(@Field("pageNum") int pageNum);

    /**
     * The item is named by recommendid. The token variant uses the same path.
     */
    @FormUrlEncoded
    @POST("fg/app_recommend/detail.html")
    Observable<RecommendDetailPackage> getRecommendDetail(@Field("recommendid") String recommendId);

    /**
     * This is the same path as getRecommendDetail with the token added.
     */
    @FormUrlEncoded
    @POST("fg/app_recommend/detail.html")
    Observable<RecommendDetailPackage> getRecommendDetailWithToken(@Field("recommendid") String recommendId,
                                                                   @Field("token") String token);

    /**
     * This is a GET with no parameters, so every caller gets the same request.
     */
    @GET("fg/app_find/list.html")
    Observable<FindListPackage> getFindList();

    /**
     * This is a parameterless GET, like getFindList, to the single path.
     */
    @GET("fg/app_find/single.html")
    Observable<FindSinglePackage> getFindSingle();

    /**
     * This is a parameterless GET to the article path.
     */
    @GET("fg/app_find/article.html")
    Observable<FindSingleArticlePackage> getFindSingleArticle();

    // home page and bookshelf

    @GET("fg/app_index/home.html")
    Observable<HomePackage> getHome();

    /**
     * The body is parsed straight into a list of ShelfBean. It is the counterpart of saveShelf,
     * which writes the shelf back.
     */
    @FormUrlEncoded
    @POST("fg/app_bookshelf/list.html")
    Observable<List<ShelfBean>> getShelf(@Field("token") String token);

    /** shelf: the whole shelf as JSON (ShelfBean.ShelfBeanListAdapter). */
    @FormUrlEncoded
    @POST("fg/app_bookshelf/save.html")
    Observable<ResultAlterBookshelf> saveShelf(@Field("token") String token, @Field("shelf") String shelf);
}
