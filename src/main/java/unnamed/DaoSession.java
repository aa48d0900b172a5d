/*
 * Sets up a greenDAO session over one Database for twelve entity types, each backed by a generated
 * DAO. The constructor works in three passes. First it copies each DAO's shared DaoConfig from the
 * supplied map and gives the copy an identity scope of the requested type. Then it builds every
 * DAO from its copy and this session. Last it registers each DAO under its entity class.
 * Afterwards the DAOs are reachable through public final fields, through getters, and through the
 * generic entity methods AbstractDaoSession routes by class.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;
import com.vellavex.cloudreader.model.bean.partReader.BookRecordBean;
import com.vellavex.cloudreader.model.bean.partReader.CollBookBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.gen.BookChapterBeanDao;
import com.vellavex.cloudreader.model.gen.BookMarkBeanDao;
import com.vellavex.cloudreader.model.gen.BookReadInfoDao;
import com.vellavex.cloudreader.model.gen.BookRecordBeanDao;
import com.vellavex.cloudreader.model.gen.CollBookBeanDao;
import com.vellavex.cloudreader.model.gen.EbookBeanDao;
import com.vellavex.cloudreader.model.gen.HotWordBeanDao;
import com.vellavex.cloudreader.model.gen.LocalTestRecordDao;
import com.vellavex.cloudreader.model.gen.MemberBeanDao;
import com.vellavex.cloudreader.model.gen.QuestionBeanDao;
import com.vellavex.cloudreader.model.gen.RightWrongBeanDao;
import com.vellavex.cloudreader.model.gen.SearchKeyBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each instance builds its own DAO objects and config copies, so the identity scopes set up here
 * belong to this session alone.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Assigned once in the constructor and never replaced; the getters below return these same
     * objects.
     */
    public final SearchKeyBeanDao searchKeyDao;
    public final QuestionBeanDao questionDao;
    public final RightWrongBeanDao rightWrongDao;
    public final LocalTestRecordDao localTestRecordDao;
    public final BookReadInfoDao bookReadInfoDao;
    public final HotWordBeanDao hotWordDao;
    public final MemberBeanDao memberDao;
    public final CollBookBeanDao collBookDao;
    public final BookMarkBeanDao bookMarkDao;
    public final BookRecordBeanDao bookRecordDao;
    public final EbookBeanDao ebookDao;
    public final BookChapterBeanDao bookChapterDao;

    /**
     * Per-session copies of the map's configs. Each DAO above is built from the matching copy, and
     * the copy carries the identity scope that DAO uses.
     */
    public final DaoConfig searchKeyConfig;
    public final DaoConfig questionConfig;
    public final DaoConfig rightWrongConfig;
    public final DaoConfig localTestRecordConfig;
    public final DaoConfig bookReadInfoConfig;
    public final DaoConfig hotWordConfig;
    public final DaoConfig memberConfig;
    public final DaoConfig collBookConfig;
    public final DaoConfig bookMarkConfig;
    public final DaoConfig bookRecordConfig;
    public final DaoConfig ebookConfig;
    public final DaoConfig bookChapterConfig;

    /**
     * daoConfigMap must hold an entry for each of the twelve DAO classes. Map.get returns null for
     * a missing key, and calling clone on that null throws NullPointerException before any DAO
     * exists. The same type is applied to all twelve configs.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Java requires this call before any field is assigned; AbstractDaoSession keeps the
        // database for the session.
        super(db);
        // Cloning leaves the map's config untouched, so initIdentityScope below changes only this
        // session's copy and the same map can seed further sessions.
        searchKeyConfig = daoConfigMap.get(SearchKeyBeanDao.class).clone();
        // With an identity-scoped type, entities loaded by key are cached and the same object
        // comes back for the same key within this session; with no scope, each load builds a new
        // object.
        searchKeyConfig.initIdentityScope(type);

        questionConfig = daoConfigMap.get(QuestionBeanDao.class).clone();
        questionConfig.initIdentityScope(type);

        rightWrongConfig = daoConfigMap.get(RightWrongBeanDao.class).clone();
        rightWrongConfig.initIdentityScope(type);

        localTestRecordConfig = daoConfigMap.get(LocalTestRecordDao.class).clone();
        localTestRecordConfig.initIdentityScope(type);

        bookReadInfoConfig = daoConfigMap.get(BookReadInfoDao.class).clone();
        bookReadInfoConfig.initIdentityScope(type);

        hotWordConfig = daoConfigMap.get(HotWordBeanDao.class).clone();
        hotWordConfig.initIdentityScope(type);

        memberConfig = daoConfigMap.get(MemberBeanDao.class).clone();
        memberConfig.initIdentityScope(type);

        collBookConfig = daoConfigMap.get(CollBookBeanDao.class).clone();
        collBookConfig.initIdentityScope(type);

        bookMarkConfig = daoConfigMap.get(BookMarkBeanDao.class).clone();
        bookMarkConfig.initIdentityScope(type);

        bookRecordConfig = daoConfigMap.get(BookRecordBeanDao.class).clone();
        bookRecordConfig.initIdentityScope(type);

        ebookConfig = daoConfigMap.get(EbookBeanDao.class).clone();
        ebookConfig.initIdentityScope(type);

        bookChapterConfig = daoConfigMap.get(BookChapterBeanDao.class).clone();
        bookChapterConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // scope from the config it receives; passing this links each DAO back to the session.
        searchKeyDao = new SearchKeyBeanDao(searchKeyConfig, this);
        questionDao = new QuestionBeanDao(questionConfig, this);
        rightWrongDao = new RightWrongBeanDao(rightWrongConfig, this);
        localTestRecordDao = new LocalTestRecordDao(localTestRecordConfig, this);
        bookReadInfoDao = new BookReadInfoDao(bookReadInfoConfig, this);
        hotWordDao = new HotWordBeanDao(hotWordConfig, this);
        memberDao = new MemberBeanDao(memberConfig, this);
        collBookDao = new CollBookBeanDao(collBookConfig, this);
        bookMarkDao = new BookMarkBeanDao(bookMarkConfig, this);
        bookRecordDao = new BookRecordBeanDao(bookRecordConfig, this);
        ebookDao = new EbookBeanDao(ebookConfig, this);
        bookChapterDao = new BookChapterBeanDao(bookChapterConfig, this);

        // Registration maps each entity class to its DAO, so generic session calls such as insert,
        // update, delete or load find the DAO from the entity's class; an unregistered class would
        // leave those calls without a DAO.
        registerDao(SearchKeyBean.class, searchKeyDao);
        registerDao(QuestionBean.class, questionDao);
        registerDao(RightWrongBean.class, rightWrongDao);
        registerDao(LocalTestRecord.class, localTestRecordDao);
        registerDao(BookReadInfo.class, bookReadInfoDao);
        registerDao(HotWordBean.class, hotWordDao);
        registerDao(MemberBean.class, memberDao);
        registerDao(CollBookBean.class, collBookDao);
        registerDao(BookMarkBean.class, bookMarkDao);
        registerDao(BookRecordBean.class, bookRecordDao);
        registerDao(EbookBean.class, ebookDao);
        registerDao(BookChapterBean.class, bookChapterDao);
    }

    /**
     * Each getter returns the field assigned in the constructor; no DAO is created on access.
     */
    public BookChapterBeanDao getBookChapterDao() {
        return bookChapterDao;
    }

    public BookMarkBeanDao getBookMarkDao() {
        return bookMarkDao;
    }

    public BookRecordBeanDao getBookRecordDao() {
        return bookRecordDao;
    }

    public CollBookBeanDao getCollBookDao() {
        return collBookDao;
    }

    public EbookBeanDao getEbookDao() {
        return ebookDao;
    }

    public HotWordBeanDao getHotWordDao() {
        return hotWordDao;
    }

    public LocalTestRecordDao getLocalTestRecordDao() {
        return localTestRecordDao;
    }

    public MemberBeanDao getMemberDao() {
        return memberDao;
    }

    public QuestionBeanDao getQuestionDao() {
        return questionDao;
    }

    public RightWrongBeanDao getRightWrongDao() {
        return rightWrongDao;
    }

    public SearchKeyBeanDao getSearchKeyDao() {
        return searchKeyDao;
    }

}
