// Stands in for the backend's e-book reading service: each chapter's text, and the reading time and
// words the reader reports (fg/app_ebook/chapter.html, fg/app_read/record.html of ApiInterface).
package server;

import com.vellavex.cloudreader.model.bean.partReader.ChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The e-books' chapter texts, by the catalogue's book and chapter ids (the chapter lists are the
 * catalogue's, in Catalog).
 * A reading record adds its time (sent in milliseconds, kept in seconds) and words to the member's
 * totals, which person info answers with; readingBook counts the different books read.
 */
public class Reading {

    /** seed.json's "reading": the e-books with their chapters. */
    public static class Data {
        public List<Book> books = new ArrayList<>();
    }

    public static class Book {
        public String bookid;
        public List<Chapter> chapters = new ArrayList<>();
    }

    public static class Chapter {
        public String chapterid;
        public String chapterName;
        public String text;
    }

    private final Data data;
    private final Accounts accounts;
    private final Map<String, Set<String>> booksRead = new HashMap<>();

    public Reading(Seed seed, Accounts accounts) {
        data = seed.reading != null ? seed.reading : new Data();
        this.accounts = accounts;
    }

    public void addRoutes(Map<String, StubServer.Route> routes) {
        routes.put("fg/app_ebook/chapter.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return chapter(p.get("chapterid"));
            }
        });
        routes.put("fg/app_read/record.html", new StubServer.Route() {
            @Override
            public Object answer(Map<String, String> p) {
                return record(p.get("token"), p.get("bookid"), p.get("readTime"), p.get("readWords"));
            }
        });
    }

    /** A chapter with its text; an unknown chapter comes back without one. */
    public synchronized ChapterBean chapter(String chapterId) {
        ChapterBean bean = new ChapterBean();
        for (Book book : data.books) {
            for (int i = 0; i < book.chapters.size(); i++) {
                Chapter chapter = book.chapters.get(i);
                if (chapter.chapterid.equals(chapterId)) {
                    bean.bookid = book.bookid;
                    bean.title = chapter.chapterName;
                    bean.orderNum = i + 1;
                    bean.text = chapter.text;
                }
            }
        }
        return bean;
    }

    /** Adds a reading record to the member's totals; no member, no change. */
    public synchronized PersonInfoPackage record(String token, String bookId, String time, String words) {
        PersonInfoPackage info = new PersonInfoPackage();
        MemberBean member = accounts.member(token);
        if (member == null) return info;
        member.readingTime += Math.max(0, parse(time)) / 1000;
        member.readingWords += Math.max(0, parse(words));
        Set<String> books = booksRead.get(token);
        if (books == null) booksRead.put(token, books = new HashSet<>());
        if (bookId != null && books.add(bookId)) member.readingBook++;
        info.setMember(member);
        return info;
    }

    static long parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
