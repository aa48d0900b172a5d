/*
 * Drives the global search screen against the test server's catalogue. It covers keyword results
 * on the book and number tabs, the sort popup, and the empty result. It also covers search history
 * stored across new screen instances, and hot-word counts that reorder the hot-word list. The
 * search helper fires a query the way a user does, with an Enter key-up followed by idle. ids is
 * package-visible and is reused by ListTest.
 */
package com.vellavex.cloudreader.catalog;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The global search against the catalogue of the server stand-in, and its history.
 */
public class SearchTest extends ScreenTest {

    /**
     * Keeps the rows' order, so the assertions check order as well as membership; no rows give an
     * empty list.
     */
    static List<String> ids(List<SearchBean> rows) {
        List<String> ids = new ArrayList<>();
        for (SearchBean row : rows) ids.add(row.getId());
        return ids;
    }

    @Test
    public void aKeywordFindsItsResourcesThenSortedByPrice() throws InterruptedException {
        GlobalSearchFragment search = show(GlobalSearchFragment.newInstance(false, null));
        search.binding.etSearch.setText("劳动");
        search.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        // The book tab is shown first, and only b3 matches the keyword there.
        assertEquals(java.util.Arrays.asList("b3"), ids(search.bookAdapter.getData()));

        search.binding.tvNumber.performClick();
        idle();
        // relevance: all three name it in their titles, hottest first; the audio a1 does not
        assertEquals(java.util.Arrays.asList("e3", "v2", "t1"), ids(search.numberAdapter.getData()));

        // A second tap on the number tab opens its sort popup. The price entry reorders the rows
        // to e3, t1, v2.
        search.binding.tvNumber.performClick();
        PopupWindow popup = search.numberPopup;
        popup.getContentView().findViewById(R.id.tv_sort_by_price).performClick();
        idle();
        assertEquals(java.util.Arrays.asList("e3", "t1", "v2"), ids(search.numberAdapter.getData()));

        search(search, "无此书名");
        assertEquals(0, search.numberAdapter.getData().size());
        // A word that matches nothing empties the list; the test then waits for the empty view's
        // picture to load.
        awaitPicture((ImageView) search.binding.rvResult.findViewById(R.id.iv_empty));
    }

    /**
     * Fires the search the same way as a user, with an Enter key-up; idle lets the request and the
     * history write finish.
     */
    private void search(GlobalSearchFragment search, String word) {
        search.binding.etSearch.setText(word);
        search.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    @Test
    public void theHistoryKeepsEachWordNewestFirstAndDeletesTheRowTapped() {
        GlobalSearchFragment search = show(GlobalSearchFragment.newInstance(false, null));
        search(search, "劳动");
        search(search, "养老");
        // Repeating a word moves it to the front rather than adding a second row: 2 rows, with 劳动
        // first.
        search(search, "劳动");
        // A new screen reloads the history from storage, so this checks what was saved, not what
        // the first screen kept in memory.
        search = show(GlobalSearchFragment.newInstance(false, null));
        assertEquals(2, search.historyAdapter.getData().size());
        assertEquals("劳动", search.historyAdapter.getData().get(0).getName());

        RecyclerView rows = search.binding.rvHistory;
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        // After the first delete the remaining row moves up to position 0, so the same position
        // deletes it too.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(0, search.historyAdapter.getData().size());
        // A new screen confirms the deletes were saved, not only removed from the adapter.
        search = show(GlobalSearchFragment.newInstance(false, null));
        assertEquals(0, search.historyAdapter.getData().size());
    }

    @Test
    public void aHotWordIsSearchedAndCountedOnTap() {
        GlobalSearchFragment search = show(GlobalSearchFragment.newInstance(false, null));
        ViewGroup words = (ViewGroup) search.binding.flHotWords.getChildAt(0);
        // The hot words are the ten children of the layout's first child; index 9 is the last.
        assertEquals(10, words.getChildCount());
        TextView last = (TextView) words.getChildAt(9);
        assertEquals("人力资源", last.getText().toString());
        for (int i = 0; i < 2; i++) {
            // The screen is opened afresh each round, and each tap on 人力资源 counts as one search.
            search = show(GlobalSearchFragment.newInstance(false, null));
            ((ViewGroup) search.binding.flHotWords.getChildAt(0)).getChildAt(9).performClick();
            idle();
        }
        // 人力资源 (7), searched twice, now comes before 简历 (8)
        search = show(GlobalSearchFragment.newInstance(false, null));
        words = (ViewGroup) search.binding.flHotWords.getChildAt(0);
        // Index 8 is now 人力资源, one place higher than before.
        assertEquals("人力资源", ((TextView) words.getChildAt(8)).getText().toString());
    }
}
