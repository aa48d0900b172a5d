/*
 * Maps a resource type code to its detail fragment, built with that fragment's newInstance and the
 * id, and opens it through from.start. Ten types have a screen. Any other code returns before
 * start is called, so nothing opens and no error is shown.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.ImageDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.MultiMediaDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PDFDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PPTDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.VideoDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicWebDetailFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Opens the detail screen of an item by its resource type (ResourceType) and id, over the given
 * screen. Types without a detail screen open nothing.
 */
public class CollectionItemRouter {

    /**
     * The id is passed on unchanged. For any of the ten known types, from must not be null, since
     * start is called on it; for an unknown type, from is never used.
     */
    public static void route(int type, String id, SupportFragment from) {
        // Left unassigned here. Because the default branch returns, the compiler sees detail
        // assigned on every path that reaches start.
        SupportFragment detail;
        // Case labels must be distinct compile-time constants, so two ResourceType values that
        // were equal would fail to compile as duplicate labels.
        switch (type) {
            case ResourceType.TYPE_BOOK:
                detail = BookDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_IMAGE:
                detail = ImageDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_VIDEO:
                detail = VideoDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_AUDIO:
                detail = AudioDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_PDF:
                detail = PDFDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_PPT:
                detail = PPTDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_MULTI:
                detail = MultiMediaDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_EBOOK:
                detail = EBookDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_TEACH:
                detail = LessonDetailFragment.newInstance(id);
                break;
            case ResourceType.TYPE_RECOMMEND:
                detail = TopicWebDetailFragment.newInstance(id);
                break;
            // Example: a type code outside the ten listed cases returns here, and from.start is
            // never reached.
            default:
                return;
        }
        // Reached only through a break, so one of the ten cases has assigned detail.
        from.start(detail);
    }
}
