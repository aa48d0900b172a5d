package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.gen.BookChapterBeanDao;
import com.vellavex.cloudreader.model.gen.BookMarkBeanDao;
import com.vellavex.cloudreader.model.gen.HotWordBeanDao;
import com.vellavex.cloudreader.model.gen.MemberBeanDao;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * The app's local store of members (greenDAO table MEMBER_BEAN in YunReader_DB), keyed by member
 * id, of what the reader keeps (each member's marks in a book: underlines, notes, bookmarks; the
 * books' chapter lists) and of the search history (HOT_WORD_BEAN).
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

    private BookMarkBeanDao markDao() {
        return GreenDaoManager.getInstance().getDaoSession().getBookMarkDao();
    }

    /**
     * The member's marks in the book, oldest first.
     */
    public List<BookMarkBean> getMarks(String bookId, String memberId) {
        return markDao().queryBuilder()
                .where(BookMarkBeanDao.Properties.BookId.eq(bookId),
                        BookMarkBeanDao.Properties.MemberId.eq(memberId))
                .orderAsc(BookMarkBeanDao.Properties.Time)
                .list();
    }

    /**
     * Adds the mark, or stores it anew when it is already kept.
     */
    public void saveMark(BookMarkBean mark) {
        markDao().insertOrReplace(mark);
    }

    public void removeMark(BookMarkBean mark) {
        if (mark.get_id() != null) markDao().deleteByKey(mark.get_id());
    }

    public void updateMarks(List<BookMarkBean> marks) {
        markDao().insertOrReplaceInTx(marks);
    }

    /**
     * Replaces the kept chapter list of the chapters' book.
     */
    public void saveChapters(List<BookChapterBean> chapters) {
        if (chapters.isEmpty()) return;
        BookChapterBeanDao dao = GreenDaoManager.getInstance().getDaoSession().getBookChapterDao();
        dao.queryBuilder().where(BookChapterBeanDao.Properties.BookId.eq(chapters.get(0).getBookId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insertInTx(chapters);
    }
}
