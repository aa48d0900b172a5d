/*
 * Process-wide holder for the signed-in member and gateway to account, cart, message and
 * collection requests. The member id is cached in a field and reloaded lazily from SessionManager
 * under key_member_id. saveMember writes the id there and stores the member in MemberCache, logout
 * blanks it, and isLoggedIn only tests whether getMemberId yields a non-empty string. The session
 * id and learn member live in memory only. Each network method builds an ApiClient call and
 * subscribes an observer. addToCart, leaveMessage, collect and cancelCollect wrap their callbacks
 * in an observer that maps result codes to messages or toasts before forwarding.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partQuestion.LearnMemberBean;
import com.vellavex.cloudreader.model.bean.partReader.FavoriteBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.LoginPackage;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;
import com.vellavex.cloudreader.model.result.partReader.ResultCartAdd;
import com.vellavex.cloudreader.model.result.partReader.ResultCollection;
import com.vellavex.cloudreader.model.result.partReader.ResultLeaveMsg;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserInfoManager {
    public static final String TAG = LogUtil.getTag(UserInfoManager.class);

    public static String getTag() {
        return TAG;
    }

    public String memberId;

    /**
     * Returns the cached id when it is non-empty; otherwise it reads key_member_id again on every
     * call and caches whatever comes back, so after logout, which stores an empty string, each
     * call goes back to SessionManager.
     */
    public String getMemberId() {
        if (!TextUtils.isEmpty(memberId)) return memberId;
        memberId = SessionManager.getInstance().getString("key_member_id");
        return memberId;
    }

    /**
     * Kept only in memory: it is never persisted, and logout sets it to null.
     */
    public String sessionId;

    public void setSessionId(String sessionid) {
        sessionId = sessionid;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * After logout the stored empty string makes getMemberId empty, so this returns false until
     * saveMember stores a non-empty id.
     */
    public boolean isLoggedIn() { //是否已经登录
        return !TextUtils.isEmpty(getMemberId());
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public volatile static UserInfoManager instance;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }

        return instance;
    }

    public void login(String phone, String password, BaseRubbishObserver<LoginPackage> observer) {
        // Every request in this class uses the same subscribeOn/observeOn pair, so observers
        // always receive results on the scheduler from AndroidSchedulers.mainThread().
        ApiClient.getInstance().loginByPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void loginByCode(String phone, BaseRubbishObserver<LoginPackage> observer) {
        ApiClient.getInstance().loginByCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void setIntPref(String key, int value) {
        SessionManager.getInstance().putInt(key, value);
    }

    /**
     * Passes -1 as the default value to SessionManager.getInt.
     */
    public int getIntPref(String key) {
        return SessionManager.getInstance().getInt(key, -1);
    }

    public String getStudyTime() {
        return SessionManager.getInstance().getString("key_study_time");
    }

    public void setStudyTime(String studyTime) {
        SessionManager.getInstance().putString("key_study_time", studyTime);
    }

    public void setTestCount(int count) {
        SessionManager.getInstance().putInt("test", count);
    }

    /**
     * RemainTestDialog compares this count against 15 before it allows finishing; the -1 default
     * also falls below that threshold.
     */
    public int getTestCount() {
        return SessionManager.getInstance().getInt("test", -1);
    }


    /**
     * Saving goes through saveMember, which also sets memberId to this member's id, making that
     * member the current one.
     */
    public void setPassword(String memberId, String password) {
        MemberBean member = this.getMember(memberId);
        member.setPassword(password);
        saveMember(member);
    }

    public void addFavorite(Object item, BaseRubbishObserver<ResultCollection> observer) {
        String result = FavoriteBean.beanToJson(item);
        // Returns without subscribing when the JSON conversion gives null, so the observer
        // receives no callback at all.
        if (result == null) return;
        ApiClient.getInstance().addCollections(memberId, result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    public void addFavoriteList(List<?> list, BaseRubbishObserver<ResultCollection> observer) {
        String result = FavoriteBean.listToJson(list);
        // As in addFavorite, a null JSON result returns early and the observer is never called.
        if (result == null) return;
        ApiClient.getInstance().addCollections(memberId, result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void removeFavorite(String collectId, BaseRubbishObserver<ResultCollection> observer) {
        ApiClient.getInstance().removeCollection(memberId, collectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void fetchPersonInfo(BaseRubbishObserver<PersonInfoPackage> observer) {
        ApiClient.getInstance()
                .getPersonInfo(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses getMemberId rather than the field, so an empty cached id is first reloaded from
     * SessionManager.
     */
    public void addToCart(int count, String paperId, CartCallback callback) {
        ApiClient.getInstance()
                .addCart(getMemberId(), paperId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultCartAdd>() {
                    @Override
                    public void onSuccess(ResultCartAdd resultCartAdd) {
                        String message = null;
                        int r = resultCartAdd.getResult();
                        // Only result 1 goes to showMessage and returns; 0, 2, 3 and any other
                        // code reach showError. For example, result 2 shows the already-in-cart
                        // text, and an unknown code such as 5 passes an empty string.
                        switch (r) {
                            case 1:
                                message = "商品已添加至购物车！";
                                callback.showMessage(message);
                                return;
                            case 0:
                                message = "添加失败";
                                break;
                            case 2:
                                message = "该商品已在购物车中，不再添加";
                                break;
                            case 3:
                                message = "商品已购买";
                                break;
                            default:
                                message = "";
                                break;
                        }
                        callback.showError(message);
                    }

                    @Override
                    public void onFailure(String msg, boolean isFromNet) {
                        // Request failures skip showError and reach onFailure with the isFromNet
                        // flag passed through.
                        callback.onFailure(msg, isFromNet);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }
                });

    }

    public static interface CartCallback {
        void showMessage(String message);

        void showError(String message);

        /**
         * Receives the Disposable, so the caller can cancel the cart request.
         */
        void onSubscribe(Disposable d);

        void onFailure(String error, boolean isFromNet);
    }

    public void saveMember(MemberBean bean) {
        // memberId is assigned before the empty check, so a bean with an empty id clears the
        // in-memory id without touching SessionManager or MemberCache; getMemberId then reloads
        // the stored id.
        this.memberId = bean.getMemberid();
        if (TextUtils.isEmpty(memberId)) return;
        SessionManager.getInstance().putString("key_member_id", memberId);
        MemberCache.getInstance().saveMember(bean);
    }

    /**
     * Held in memory only, with no persistence, unlike the member id.
     */
    public LearnMemberBean learnMember;

    public LearnMemberBean getLearnMember() {
        return learnMember;
    }

    public void setLearnMember(LearnMemberBean member) {
        learnMember = member;
    }

    public MemberBean getCurrentMember() {
        // Passes the field as it stands; getMember returns null when it is empty.
        return getMember(memberId);
    }

    public MemberBean getMember(String memberId) {
        // An empty id short-circuits to null without consulting MemberCache.
        if (TextUtils.isEmpty(memberId)) return null;
        return MemberCache.getInstance().getMember(memberId);

    }

    public void logout() {
        // Stores an empty string rather than removing the key; together with nulling the field,
        // this makes getMemberId return empty, so isLoggedIn turns false.
        SessionManager.getInstance().putString("key_member_id", "");
        UserInfoManager.getInstance().setSessionId(null);
        memberId = null;
    }

    public void leaveMessage(String content, int objectType, String objectId, final ResultCallback<ResultLeaveMsg> callback) {
        String memberId = UserInfoManager.getInstance().getMemberId();
        // When the id is null this returns before subscribing, so the callback is never called.
        if (memberId == null) return;

        ApiClient.getInstance().sendLeaveMessage(content, memberId, objectType, objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<ResultLeaveMsg>() {
                    @Override
                    public void onSuccess(ResultLeaveMsg resultLeaveMsg) {
                        callback.onSuccess(resultLeaveMsg);
                    }

                    @Override
                    public void onFailure(String s, boolean isNetError) {
                        // The network-error flag is dropped here, and the callback receives only
                        // the message.
                        callback.onError(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }
                });
    }

    public void collect(Object o, final ResultCallback<ResultCollection> callback) {
        addFavorite(o, new BaseRubbishObserver<ResultCollection>() {
            @Override
            public void onSuccess(ResultCollection result) {
                // Result 1 toasts that the item was collected and 2 that it is already collected;
                // every result is then forwarded to onSuccess. If addFavorite returns early, no
                // callback fires.
                if (result.getResult() == 1) ToastUtils.show("收藏成功");
                else if (result.getResult() == 2) ToastUtils.show("已收藏");

                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String s, boolean isNetError) {
                callback.onError(s);
            }

            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }
        });
    }

    public void cancelCollect(String id, final ResultCallback<ResultCollection> callback) {
        removeFavorite(id, new BaseRubbishObserver<ResultCollection>() {
            @Override
            public void onSuccess(ResultCollection result) {
                // Only result 1 shows the cancelled toast, but every result is forwarded to
                // onSuccess.
                if (result.getResult() == 1) ToastUtils.show("已取消收藏");
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String s, boolean isNetError) {
                callback.onError(s);
            }

            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }
        });
    }

}
