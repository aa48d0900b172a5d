/*
 * Fetches a book's catalogue and chapter texts through ApiClient on the io scheduler, and reports
 * to an attached ReadView on the main thread. loadChapters turns the catalogue into
 * BookChapterBeans and records each title's server id in chapterIds. loadContent later maps the
 * reader's ChapterItems back through that map, fetches the texts in order, writes each one through
 * saveChapter, and tells the view whether every requested chapter arrived. attachView must come
 * before either load for results to reach a view; detachView disposes the requests still running.
 */
package unnamed;

import android.text.TextUtils;

import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;
import com.vellavex.cloudreader.model.bean.partReader.CatalogBean;
import com.vellavex.cloudreader.model.bean.partReader.ChapterBean;
import com.vellavex.cloudreader.model.bean.pkgReader.BookCatalogPackage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a book's chapter list and the texts of its chapters from the server for the reader. A
 * chapter's text is written to the chapter cache (ChapterUtils), where the reader reads it.
 */
public class ReadPresenter {

    /**
     * Null while detached; every callback checks it, since a request can finish after detachView.
     */
    public ReadView view;
    /**
     * Each subscription is added in onSubscribe, so clear() in detachView disposes in-flight
     * requests while leaving the container usable for later ones.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The server's chapter id of each chapter title of the last chapter list loaded.
     */
    public final Map<String, String> chapterIds = new HashMap<>();

    public void attachView(ReadView view) {
        this.view = view;
    }

    public void detachView() {
        // Disposing before dropping the view stops pending results from being delivered at all.
        disposables.clear();
        view = null;
    }

    /**
     * The view hears onLoadingStart when the request is subscribed and onLoadingEnd on success or
     * failure. Only success calls onChaptersLoaded; a missing chapter list gives it an empty list.
     */
    public void loadChapters(final String bookId) {
        ApiClient.getInstance().getBookCatalog(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<BookCatalogPackage>() {
                    @Override
                    public void onSuccess(BookCatalogPackage pkg) {
                        if (view == null) return;
                        view.onLoadingEnd();
                        List<BookChapterBean> chapters = new ArrayList<>();
                        if (pkg.getChapterList() != null) {
                            for (CatalogBean row : pkg.getChapterList()) {
                                BookChapterBean chapter = new BookChapterBean();
                                chapter.setBookId(bookId);
                                chapter.setTitle(row.getChapterName());
                                // This is what later lets loadContent turn a ChapterItem back into
                                // the server's chapter id.
                                chapterIds.put(row.getChapterName(), row.getChapterid());
                                chapters.add(chapter);
                            }
                        }
                        view.onChaptersLoaded(chapters);
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        if (view != null) view.onLoadingEnd();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        if (view != null) view.onLoadingStart();
                    }
                });
    }

    /**
     * Fetches the texts of these chapters into the chapter cache; the view hears onContentReady
     * when all came, else onPageStateChanged.
     */
    public void loadContent(final String bookId, List<ChapterItem> chapters) {
        // A chapter whose link has no id is skipped here but still counted in wanted. For example,
        // with two chapters and one unknown link, at most one is saved, 1 != 2, and the view gets
        // onPageStateChanged. With no chapters at all, an empty list matches 0 and the view gets
        // onContentReady.
        final List<String> ids = new ArrayList<>();
        for (ChapterItem item : chapters) {
            String id = chapterIds.get(item.getLink());
            if (id != null) ids.add(id);
        }
        final int wanted = chapters.size();
        // concatMap fetches one chapter at a time, in list order. A failed fetch, or an
        // IOException thrown by the filter, ends the chain in onFailure. A chapter without text is
        // only filtered out, so it lowers the saved count.
        Observable.fromIterable(ids)
                .concatMap(new Function<String, Observable<ChapterBean>>() {
                    @Override
                    public Observable<ChapterBean> apply(String id) {
                        return ApiClient.getInstance().getChapter(id);
                    }
                })
                .filter(new Predicate<ChapterBean>() {
                    @Override
                    public boolean test(ChapterBean chapter) throws IOException {
                        return saveChapter(bookId, chapter);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<List<ChapterBean>>() {
                    @Override
                    public void onSuccess(List<ChapterBean> saved) {
                        if (view == null) return;
                        if (saved.size() == wanted) {
                            view.onContentReady();
                        } else {
                            view.onPageStateChanged();
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                        if (view != null) view.onPageStateChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Writes the chapter's text to the cache under its title; false when it came without text.
     */
    public static boolean saveChapter(String bookId, ChapterBean chapter) throws IOException {
        // False keeps a text-less chapter out of the saved list instead of writing an empty file.
        if (TextUtils.isEmpty(chapter.getText()) || chapter.getTitle() == null) return false;
        File file = ChapterUtils.getChapterFile(bookId, chapter.getTitle());
        // The result of mkdirs is not checked; if the folder is still missing, FileOutputStream
        // throws FileNotFoundException, an IOException.
        file.getParentFile().mkdirs();
        // Without append mode, an existing cached file is truncated and replaced.
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(chapter.getText().getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return true;
    }
}
