/*
 * Writes one row through each DAO of the app's greenDAO session and reads each one back through a
 * new session on the same database. Because the new session has its own identity scope, the values
 * come from the stored rows, not from objects the first session already holds. The manager's
 * singleton is cleared first, so getInstance builds the manager again, and the database file is
 * then expected to exist.
 */
package com.vellavex.cloudreader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellavex.cloudreader.model.bean.partQuestion.LocalTestRecord;
import com.vellavex.cloudreader.model.bean.partQuestion.QuestionBean;
import com.vellavex.cloudreader.model.bean.partQuestion.RightWrongBean;
import com.vellavex.cloudreader.model.bean.partQuestion.SearchKeyBean;
import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;
import com.vellavex.cloudreader.model.bean.partReader.BookRecordBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.gen.QuestionBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.DaoSession;
import unnamed.GreenDaoManager;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void eachDaoStoresAndReadsBackItsRows() {
        // Clearing sInstance makes getInstance build a new manager instead of returning one left
        // from another test.
        GreenDaoManager.sInstance = null;
        GreenDaoManager manager = GreenDaoManager.getInstance();
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("YunReader_DB").exists());
        DaoSession session = manager.getDaoSession();

        MemberBean member = new MemberBean();
        member.memberid = "m1";
        member.nickName = "reader";
        member.yyMoney = 12.5;
        session.getMemberDao().insert(member);

        QuestionBean question = new QuestionBean();
        question.memberId = "m1";
        question.recordid = 7;
        question.title = "1 + 1 = ?";
        question.rightanswer = "2";
        question.unsure = true;
        session.getQuestionDao().insert(question);
        // These rows are built through their constructors, with null in the first slot.
        session.getRightWrongDao().insert(new RightWrongBean(null, 7, "m1", 3, 1));
        session.getLocalTestRecordDao().insert(new LocalTestRecord(null, 1000L, 7, "m1", false, 4));
        session.getSearchKeyDao().insert(new SearchKeyBean(null, "tax"));
        session.getHotWordDao().insert(new HotWordBean(null, "h1", "law", "c1", "p1", 5L));

        EbookBean book = new EbookBean();
        book.bookid = "b1";
        book.bookName = "Book";
        book.price = 9.9;
        session.getEbookDao().insert(book);
        BookChapterBean first = new BookChapterBean();
        first.title = "One";
        BookChapterBean second = new BookChapterBean();
        second.title = "Two";
        // The chapters are set on the book and inserted in one transaction; the new session later
        // reaches them through the book's chapter list, where the second is titled Two.
        book.setBookChapters(Arrays.asList(first, second));
        session.getBookChapterDao().insertInTx(book.getBookChapters());

        BookMarkBean mark = new BookMarkBean();
        mark.bookId = "b1";
        mark.content = "a line";
        mark.type = BookMarkBean.MARKER_TYPE_BOOK_NOTE;
        mark.color = BookMarkBean.COLOR_GREEN;
        session.getBookMarkDao().insert(mark);
        // bookReadInfoDao is read as a field of the session, not through a getter.
        session.bookReadInfoDao.insert(new BookReadInfo(null, "m1", "b1", 60000, 800));
        BookRecordBean record = new BookRecordBean();
        record.bookId = "b1";
        record.chapter = 1;
        record.pagePos = 3;
        // insertOrReplace writes the record, which the new session later loads by the book id b1.
        session.getBookRecordDao().insertOrReplace(record);

        // read back through a new session, past the first one's identity scope
        DaoSession fresh = manager.daoMaster.newSession();
        MemberBean m = fresh.getMemberDao().load("m1");
        assertEquals("reader", m.getNickName());
        assertEquals(12.5, m.getYyMoney(), 0);
        // The question is found by a query on its member id; unique expects at most one matching
        // row.
        QuestionBean q = fresh.getQuestionDao().queryBuilder()
                .where(QuestionBeanDao.Properties.memberIdProperty.eq("m1")).unique();
        assertEquals("1 + 1 = ?", q.getTitle());
        assertEquals("2", q.getRightanswer());
        assertTrue(q.getUnsure());
        // Each of these tables holds only the one row inserted above, so index 0 is that row.
        assertEquals(3, fresh.getRightWrongDao().loadAll().get(0).getRight());
        assertEquals(4, fresh.getLocalTestRecordDao().loadAll().get(0).getPosition());
        assertEquals("tax", fresh.getSearchKeyDao().loadAll().get(0).getKey());
        assertEquals("law", fresh.getHotWordDao().loadAll().get(0).getName());
        EbookBean b = fresh.getEbookDao().load("b1");
        assertEquals(9.9, b.getPrice(), 0);
        assertEquals("Two", b.getBookChapterList().get(1).getTitle());
        BookMarkBean mk = fresh.getBookMarkDao().loadAll().get(0);
        assertTrue(mk.isNote());
        assertEquals(BookMarkBean.COLOR_GREEN, mk.getColor());
        assertEquals(800, fresh.bookReadInfoDao.loadAll().get(0).getReadWords());
        assertEquals(3, fresh.getBookRecordDao().load("b1").getPagePos());
    }
}
