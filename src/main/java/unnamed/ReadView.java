package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.BookChapterBean;

import java.util.List;

/**
 * The reader screen as ReadPresenter tells it how loading goes.
 */
public interface ReadView {

    void onLoadingStart();

    void onLoadingEnd();

    /**
     * Chapter texts that were asked for did not all come.
     */
    void onPageStateChanged();

    void onChaptersLoaded(List<BookChapterBean> chapters);

    /**
     * The chapter texts asked for are in the chapter cache.
     */
    void onContentReady();
}
