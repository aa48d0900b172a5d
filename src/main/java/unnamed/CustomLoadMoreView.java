/*
 * Supplies the footer layout and the view ids for the loading, failed and finished states that the
 * list adapter's load-more footer switches between.
 */
package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.vellavex.cloudreader.R;

public class CustomLoadMoreView extends LoadMoreView{

    @Override public int getLayoutId() {
        return R.layout.layout_load_more;
    }

    @Override public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
