package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.gen.HotWordBeanDao;
import com.vellavex.cloudreader.model.gen.MemberBeanDao;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * The app's local store of members (greenDAO table MEMBER_BEAN in YunReader_DB), keyed by member
 * id, and of the search history (HOT_WORD_BEAN).
 */
public class MemberCache {

    public static volatile MemberCache instance;

    public static MemberCache getInstance() {
        if (instance == null) {
            synchronized (MemberCache.class) {
                if (instance == null) {
                    instance = new MemberCache();
                }
            }
        }
        return instance;
    }

    private MemberBeanDao memberDao() {
        return GreenDaoManager.getInstance().getDaoSession().getMemberDao();
    }

    private HotWordBeanDao historyDao() {
        return GreenDaoManager.getInstance().getDaoSession().getHotWordDao();
    }

    /** The search history, newest first, read off the calling thread when subscribed. */
    public Single<List<HotWordBean>> loadHistory() {
        return Single.fromCallable(new Callable<List<HotWordBean>>() {
            @Override
            public List<HotWordBean> call() {
                return historyDao().queryBuilder().orderDesc(HotWordBeanDao.Properties.Time).list();
            }
        });
    }

    /** Keeps the word once: an earlier entry of the same name gives way to this one. */
    public void saveHistory(HotWordBean word) {
        historyDao().queryBuilder().where(HotWordBeanDao.Properties.Name.eq(word.getName()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        word.set_id(null);
        if (word.getTime() == 0) word.setTime(System.currentTimeMillis());
        historyDao().insert(word);
    }

    public void deleteHistory(HotWordBean word) {
        historyDao().delete(word);
    }

    public void clearHistory() {
        historyDao().deleteAll();
    }

    /**
     * Adds the member or replaces the stored one with the same id.
     */
    public void saveMember(MemberBean member) {
        memberDao().insertOrReplace(member);
    }

    /**
     * null when no member with this id is stored.
     */
    public MemberBean getMember(String memberId) {
        return memberDao().load(memberId);
    }
}
