/*
 * Writes a suggestion through the commit dialog, finds it under the second tab and reads it on its
 * detail screen. The first tab is empty both before and after. This shows that the type chosen in
 * the dialog decides which list the suggestion joins.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.suggest.SuggestDetailFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.suggest.SuggestFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A suggestion is written, listed under its type and read in full.
 */
public class SuggestTest extends LearnTest {

    @Test
    public void aSuggestionIsSentListedAndRead() {
        SuggestFragment suggest = open(enter().binding.layoutSuggest, SuggestFragment.class);
        suggest.binding.commitButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_suggest2 selects the type that the second tab lists; the title and content are then
        // filled in and sent.
        dialog.findViewById(R.id.tv_suggest2).performClick();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("题库更新");
        ((EditText) dialog.findViewById(R.id.et_content)).setText("希望增加劳动关系的案例题。");
        dialog.findViewById(R.id.tv_commit).performClick();
        idle();
        assertEquals(0, suggest.adapter.getData().size());

        suggest.binding.secondTab.performClick();
        idle();
        assertEquals("题库更新", suggest.adapter.getData().get(0).getTitle());
        clickRow(suggest.binding.recyclerView, 0);
        SuggestDetailFragment detail = top(SuggestDetailFragment.class);
        // The detail screen shows the suggestion's content in the view bound as titleView.
        assertEquals("希望增加劳动关系的案例题。", detail.binding.titleView.getText().toString());

        host.onBackPressed();
        idle();
        suggest.binding.firstTab.performClick();
        idle();
        assertEquals(0, suggest.adapter.getData().size());
    }
}
