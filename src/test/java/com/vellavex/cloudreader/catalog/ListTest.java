/*
 * Drives the list screens against the test server. These are the e-book catalogue with its
 * category popup, keyword and price sort; lessons and their video; and topics, whose web page is
 * also fetched over HTTP. Then come favourites across pager tabs, global search paging, and hot
 * words that carry a product or category id. Lists are read through their BaseQuickAdapter. Row
 * taps either call the adapter's click listener with a null view or click the bound item view.
 */
package com.vellavex.cloudreader.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.core.player.VideoView;
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;
import com.vellavex.cloudreader.model.bean.partReader.HotWordBean;
import com.vellavex.cloudreader.model.bean.partReader.SearchBean;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.collection.CollectionBookFragment;
import com.vellavex.cloudreader.ui.fragment.reader.collection.CollectionsFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.lesson.LessonFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.GlobalSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.search.NumberSearchFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicFragment;
import com.vellavex.cloudreader.ui.fragment.reader.topic.TopicWebDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import unnamed.ApiClient;
import unnamed.ScreenUtils;

/**
 * The lists: e-book catalogue, lessons and their video, topics, favourites, search paging
 * and its word types.
 */
public class ListTest extends ScreenTest {

    /**
     * The adapter must be a BaseQuickAdapter; any other adapter fails the cast.
     */
    private static BaseQuickAdapter list(Fragment fragment, int id) {
        return (BaseQuickAdapter) ((RecyclerView) fragment.getView().findViewById(id)).getAdapter();
    }

    private static List<String> ids(BaseQuickAdapter adapter) {
        // The adapter data is cast unchecked to SearchBean rows and reduced to ids in display
        // order by SearchTest.ids.
        return SearchTest.ids((List<SearchBean>) adapter.getData());
    }

    @Test
    public void eBooksByCategoryAndByKeywordWhatEverTheSort() {
        NumberSearchFragment ebooks = show(NumberSearchFragment.newInstance(10));
        // The unfiltered default order is e1, e3, e2, not id order.
        assertEquals(Arrays.asList("e1", "e3", "e2"), ids(list(ebooks, R.id.rv_list)));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ebooks.getView().findViewById(R.id.tv_category).performClick();
        // The category list is taken from the application's latest popup window, so the category
        // tap must be the last thing to open one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        BaseQuickAdapter categories = (BaseQuickAdapter) ((RecyclerView) popup.getContentView()
                .findViewById(R.id.rv_source_category)).getAdapter();
        // Category row 3 narrows the list to e2 alone.
        categories.getOnItemClickListener().onItemClick(categories, null, 3);
        idle();
        assertEquals(Arrays.asList("e2"), ids(list(ebooks, R.id.rv_list)));

        EditText keyword = ebooks.getView().findViewById(R.id.et_search);
        keyword.setText("劳动");
        // The keyword search is fired by an Enter key-up on the field, not by a button.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(Arrays.asList("e3"), ids(list(ebooks, R.id.rv_list)));
        ebooks.getView().findViewById(R.id.tv_sort_by_price).performClick();
        idle();
        // With one result the price sort still gives e3, so the keyword filter survives the change
        // of sort.
        assertEquals(Arrays.asList("e3"), ids(list(ebooks, R.id.rv_list)));
    }

    @Test
    public void lessonsOpenTheirDetail() {
        LessonFragment lessons = show(new LessonFragment());
        BaseQuickAdapter rows = list(lessons, R.id.rv_lessons);
        assertEquals(2, rows.getData().size());
        // the banner keeps the 750 x 272 design across the screen's width
        RecyclerView recycler = lessons.getView().findViewById(R.id.rv_lessons);
        View banner = ((ViewGroup) recycler.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        // The expected height is the screen's real width / 750 * 272, truncated to an int; a width
        // of 1080 gives 391.68, so 391.
        assertEquals((int) (ScreenUtils.getScreenRealWidth() / 750f * 272), banner.getLayoutParams().height);
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        idle();
        LessonDetailFragment detail = host.findFragment(LessonDetailFragment.class);
        assertEquals("养老保险怎么交", ((android.widget.TextView) detail.getView().findViewById(R.id.tv_title)).getText().toString());
        String video = server.getBaseUrl() + "yyRes/media/v2.mp4";
        // The lesson video is registered before play is tapped, so the player can prepare v2.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoView player = detail.getView().findViewById(R.id.nice_video_player);
        player.findViewById(R.id.video_play).performClick();
        idle();
        assertTrue(player.isPlaying());
    }

    @Test
    public void topicsOpenTheirPage() throws Exception {
        TopicFragment topics = show(new TopicFragment());
        BaseQuickAdapter rows = list(topics, R.id.recycler_view);
        assertEquals(2, rows.getData().size());
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        idle();
        WebView page = host.findFragment(TopicWebDetailFragment.class).getView().findViewById(R.id.web_view);
        // Row 1 is topic r1, which the page address carries as its recommendid.
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(server.getBaseUrl() + "res/html5/recommendDetails.html?recommendid=r1", url);
        try (InputStream in = new URL(url).openStream()) {
            // The page is read from the test server over real HTTP. The "\A" delimiter makes the
            // whole stream one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h3>毕业季求职攻略</h3>"));
        }
    }

    @Test
    public void aFavouriteIsListedAndRemoved() {
        String member = loginAs("13800000001").getMemberid();
        // Two favourites are added as JSON: a1 with objectType 5 and b1 with objectType 1. They
        // then appear on different tabs.
        ApiClient.getInstance().addCollections(member, "[{\"id\":\"a1\",\"objectType\":5},{\"id\":\"b1\",\"objectType\":1}]").blockingFirst();
        CollectionsFragment favourites = show(new CollectionsFragment());
        // The first child fragment is the tab that lists a1.
        Fragment numbers = favourites.getChildFragmentManager().getFragments().get(0);
        BaseQuickAdapter rows = list(numbers, R.id.recycler_view);
        assertEquals("a1", ((CollectionBean) rows.getData().get(0)).getObjectid());

        RecyclerView recycler = numbers.getView().findViewById(R.id.recycler_view);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertNotNull(host.findFragment(AudioDetailFragment.class));
        // Going back returns to the favourites screen, so the same recycler can be used for the
        // delete.
        host.onBackPressed();
        idle();

        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle();
        // The delete must empty both the adapter and the server's list.
        assertEquals(0, rows.getData().size());
        assertTrue(ApiClient.getInstance().getCollections(member, 1, 4).blockingFirst().getList().isEmpty());

        ViewPager pager = favourites.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        idle();
        pager.setCurrentItem(3, false);   // the 纸质书 tab's view goes and is built again
        idle();
        // Tab 3 and back means tab 1's list is read from a rebuilt view, which must still be
        // loaded with b1.
        pager.setCurrentItem(1, false);
        idle();
        RecyclerView books = favourites.findChildFragment(CollectionBookFragment.class).binding.rvList;
        assertEquals("b1", ((CollectionBean) ((BaseQuickAdapter) books.getAdapter()).getData().get(0)).getObjectid());
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertNotNull(host.findFragment(BookDetailFragment.class));
    }

    @Test
    public void theSearchPagesTenAtATime() {
        HotWordBean word = new HotWordBean();
        word.setName("人社");
        GlobalSearchFragment search = show(GlobalSearchFragment.newInstance(false, word));
        search.binding.tvNumber.performClick();
        idle();
        // The first page holds 10 rows. Scrolling to the last one, index 9, loads the next page,
        // which has one more row, for 11.
        assertEquals(10, search.numberAdapter.getData().size());
        search.binding.rvResult.scrollToPosition(9);
        idle();
        assertEquals(11, search.numberAdapter.getData().size());
    }

    @Test
    public void productCollectionsAndCategoriesAreSearchedByTheirIds() {
        HotWordBean collection = new HotWordBean();
        collection.setName("社会保障");
        collection.setProductId("4028829c673a533b01673a5724e80009");
        GlobalSearchFragment search = show(GlobalSearchFragment.newInstance(false, collection));
        // A hot word with a product id searches that collection, whose book result is b2.
        assertEquals(Arrays.asList("b2"), ids(search.bookAdapter));

        HotWordBean category = new HotWordBean();
        category.setName("劳动合同");
        category.setCategoryid("gc211");
        search = show(GlobalSearchFragment.newInstance(false, category));
        search.binding.tvNumber.performClick();
        idle();
        // A hot word with a category id lists that category's number resources, v2 then t1.
        assertEquals(Arrays.asList("v2", "t1"), ids(search.numberAdapter));
    }
}
