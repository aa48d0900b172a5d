/*
 * Opens each detail screen (e-book, paper book, audio, video, picture, PPT and multimedia package)
 * against the test server's catalogue. It checks what each screen shows, plays or starts. Media
 * tests register the served URL with ShadowMediaPlayer through served, so Robolectric's player has
 * information to prepare that source. Purchases and favourites go through ApiClient and are
 * checked against the server. The view, list and text helpers look up views by id in a fragment's
 * root view, so the fragment must already be shown.
 */
package com.vellavex.cloudreader.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ScreenTest;
import com.vellavex.cloudreader.model.bean.partReader.CollectionBean;
import com.vellavex.cloudreader.model.bean.partReader.EbookBean;
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ConfirmOrderPackage;
import com.vellavex.cloudreader.ui.activity.reader.ReadActivity;
import com.vellavex.cloudreader.ui.fragment.reader.book.BookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.cart.CheckoutFragment;
import com.vellavex.cloudreader.ui.fragment.reader.ebook.EBookDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.AudioDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.ImageDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.MultiMediaDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.MultiMediaHaveBoughtFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PDFDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.PPTDetailFragment;
import com.vellavex.cloudreader.ui.fragment.reader.number.VideoDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AudioPlayer;
import unnamed.PlayState;
import unnamed.CommentDialog;

/**
 * The detail screens against the catalogue of the server stand-in.
 */
public class DetailTest extends ScreenTest {

    /** The device plays what is served: the media file this address names, one second long. */
    private String served(String path) {
        // Builds the base URL, then "yyRes/", then the path; for example "media/a1.mp3" gives base
        // + "yyRes/media/a1.mp3". The player only has info for this exact string.
        String url = server.getBaseUrl() + "yyRes/" + path;
        // MediaInfo(1000, 0) gives a duration of 1000 ms and a preparation delay of 0, so prepare
        // completes on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        return url;
    }

    /**
     * getView is null until the fragment's view exists, so this helper needs a fragment that is
     * already shown.
     */
    private static View view(android.support.v4.app.Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * The id must name a RecyclerView; any other view fails the cast.
     */
    private static RecyclerView.Adapter list(android.support.v4.app.Fragment fragment, int id) {
        return ((RecyclerView) view(fragment, id)).getAdapter();
    }

    /**
     * The id must name a TextView; getText is turned into a String for assertEquals.
     */
    private static String text(android.support.v4.app.Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    @Test
    public void eBookReadsInTheReaderAndBuysAtCheckout() {
        loginAs("13800000001");
        EBookDetailFragment detail = show(EBookDetailFragment.newInstance("e1"));
        view(detail, R.id.btn_read).performClick();
        // Read starts an activity rather than a fragment. The intent's component and its
        // "extra_coll_book" EbookBean carry the class and the book id.
        Intent reading = shadowOf(host).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), reading.getComponent().getClassName());
        assertEquals("e1", ((EbookBean) reading.getSerializableExtra("extra_coll_book")).getBookid());

        view(detail, R.id.btn_buy).performClick();
        // Buying opens CheckoutFragment on the host, with the book id passed as the "param_ids"
        // argument.
        idle();
        CheckoutFragment checkout = host.findFragment(CheckoutFragment.class);
        assertEquals("e1", checkout.getArguments().getString("param_ids"));
    }

    @Test
    public void paperBookShowsItsCatalogueAndResourcesAndTakesAComment() {
        String member = loginAs("13800000001").getMemberid();
        BookDetailFragment detail = show(BookDetailFragment.newInstance("b1"));
        assertEquals("就业指导实务", detail.binding.bookNameText.getText().toString());
        // The catalogue page is populated when the screen is shown. The resource page is counted
        // only after paging to index 2 and idling.
        RecyclerView chapters = detail.catalogFragment.binding.recyclerView;
        assertEquals(3, chapters.getAdapter().getItemCount());
        detail.binding.viewPager.setCurrentItem(2);
        idle();
        assertEquals(3, ((RecyclerView) view(detail.resourceFragment, R.id.recycler_view)).getAdapter().getItemCount());

        view(detail, R.id.comment_input).performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        dialog.getInputView().setText("值得一读");
        dialog.findViewById(R.id.tv_send).performClick();
        idle();
        // The newest message on page 1 of the member's comments is the one just sent. Its
        // objectType is 1 here, against 5 for the audio comment below.
        LeaveMsgBean comment = server.members.comments(member, 1).message.get(0);
        assertEquals("值得一读", comment.content);
        assertEquals(1, comment.objectType);

        // an e-book among the resources opens over the paper book, not inside its pager
        BaseQuickAdapter resources = (BaseQuickAdapter) list(detail.resourceFragment, R.id.recycler_view);
        // The click listener is called directly for row 0 with a null view, so the listener must
        // not depend on the view.
        resources.getOnItemClickListener().onItemClick(resources, null, 0);
        idle();
        assertNotNull(host.findFragment(EBookDetailFragment.class));
    }

    @Test
    public void audioPlaysTheServedFile() {
        // The file is registered before the screen is shown; the next test shows the screen first
        // and gets an error instead.
        served("media/a1.mp3");
        AudioDetailFragment audio = show(AudioDetailFragment.newInstance("a1"));
        audio.binding.playButton.performClick();
        idle();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // Once playing, both the main and the mini play buttons must show the same drawable
        // resource.
        assertEquals(R.mipmap.yinpin_bofang_xiao, shadowOf(audio.binding.playButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.yinpin_bofang_xiao, shadowOf(audio.binding.miniPlayButton.getDrawable()).getCreatedFromResId());
    }

    /** A tap after a failed load loads the file again and plays it. */
    @Test
    public void audioThatFailedToLoadPlaysOnTheNextTap() {
        AudioDetailFragment audio = show(AudioDetailFragment.newInstance("a1"));
        // With no media info registered yet, the load made when the screen is shown fails and
        // leaves the shared AudioPlayer in ERROR.
        assertEquals(PlayState.ERROR, AudioPlayer.getInstance().getState());
        // Registering the file now lets the reload triggered by the tap succeed.
        served("media/a1.mp3");
        audio.binding.playButton.performClick();
        idle();
        assertTrue(AudioPlayer.getInstance().isPlaying());
    }

    @Test
    public void videoPlaysTheServedFile() {
        served("media/v1.mp4");
        VideoDetailFragment video = show(VideoDetailFragment.newInstance("v1"));
        video.binding.playButton.performClick();
        idle();
        assertTrue(video.binding.videoPlayer.isPlaying());
    }

    @Test
    public void pictureAndPptShowTheirInformation() {
        ImageDetailFragment picture = show(ImageDetailFragment.newInstance("p1"));
        assertEquals("社保业务流程图", picture.binding.tvTitle.getText().toString());
        PPTDetailFragment ppt = show(PPTDetailFragment.newInstance("t1"));
        assertEquals("PPT", ppt.binding.formatText.getText().toString());
    }

    @Test
    public void aPackageIsBoughtThenListsItsContents() {
        // A card of 30 is added for member 10001 before login. The order below is confirmed at
        // 30f, and its payment must return result 1.
        server.commerce.addCard("YY100001", "123456", 30, "10001");
        String member = loginAs("13800000001").getMemberid();
        MultiMediaDetailFragment offer = show(MultiMediaDetailFragment.newInstance("m1"));
        assertEquals(View.VISIBLE, view(offer, R.id.buy_button).getVisibility());
        view(offer, R.id.buy_button).performClick();
        idle();
        assertEquals("m1", host.findFragment(CheckoutFragment.class).getArguments().getString("param_ids"));

        // The purchase is made through the API directly. The checkout screen is only checked for
        // the id it received.
        ConfirmOrderPackage order = ApiClient.getInstance().api.confirmOrder("m1", member, 1, 30f).blockingFirst();
        assertEquals(1, ApiClient.getInstance().api.payOrder(member, order.getOrderid()).blockingFirst().getResult());

        // Shown again after payment, the package screen now opens MultiMediaHaveBoughtFragment,
        // with one list per media type.
        show(MultiMediaDetailFragment.newInstance("m1"));
        MultiMediaHaveBoughtFragment bought = host.findFragment(MultiMediaHaveBoughtFragment.class);
        assertEquals(1, list(bought, R.id.rv_book_list).getItemCount());
        assertEquals(1, list(bought, R.id.rv_video_list).getItemCount());
        assertEquals(1, list(bought, R.id.rv_image_list).getItemCount());
        assertEquals(1, list(bought, R.id.rv_pdf_list).getItemCount());
        BaseQuickAdapter audios = (BaseQuickAdapter) list(bought, R.id.rv_audio_list);
        assertEquals(2, audios.getItemCount());
        // Row 1 of the two audio rows is a2, and its detail screen must open with that audioId.
        audios.getOnItemClickListener().onItemClick(audios, null, 1);
        idle();
        assertEquals("a2", host.findFragment(AudioDetailFragment.class).audioId);
        BaseQuickAdapter pdfs = (BaseQuickAdapter) list(bought, R.id.rv_pdf_list);
        pdfs.getOnItemClickListener().onItemClick(pdfs, null, 0);
        idle();
        // The PDF row opens PDFDetailFragment, whose author text comes from the server's record.
        assertEquals("郑洁", text(host.findFragment(PDFDetailFragment.class), R.id.author_text));
    }

    @Test
    public void aFavouriteTogglesAndACommentIsSaved() {
        String member = loginAs("13800000001").getMemberid();
        AudioDetailFragment audio = show(AudioDetailFragment.newInstance("a1"));
        // The first tap adds a1. The screen is shown afresh before the second tap, so the toggle
        // works from the state loaded from the server.
        audio.collectButton.performClick();
        idle();
        assertEquals(1, favourites(member).size());
        audio = show(AudioDetailFragment.newInstance("a1"));
        audio.collectButton.performClick();
        idle();
        // The second tap on the reloaded screen removes the favourite, leaving zero.
        assertEquals(0, favourites(member).size());

        audio.binding.commentButton.performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        dialog.getInputView().setText("讲得清楚");
        dialog.findViewById(R.id.tv_send).performClick();
        idle();
        List<LeaveMsgBean> comments = server.members.comments(member, 1).message;
        assertEquals("讲得清楚", comments.get(0).content);
        // Type 5 marks the comment as made on the audio screen.
        assertEquals(5, comments.get(0).objectType);
        // A successful send must also close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static List<CollectionBean> favourites(String member) {
        List<CollectionBean> list = ApiClient.getInstance().getCollections(member, 1, 4).blockingFirst().getList();
        // A null list is turned into an empty one, so the count after removal reads 0 instead of
        // throwing.
        return list == null ? new ArrayList<CollectionBean>() : list;
    }
}
