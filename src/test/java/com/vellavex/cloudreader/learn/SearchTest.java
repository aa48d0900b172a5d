/*
 * Drives question search from the study page. It covers a keyword search, narrowing the results by
 * category through a wheel dialog, opening a result and checking its answer, and the search
 * history kept when the screen reopens and emptied by deleting its row. openSearch starts the
 * search screen from whichever study page is on top, so a study page must already be open when it
 * is called.
 */
package com.vellavex.cloudreader.learn;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.ui.fragment.learn.questionFunction.study.StudyFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.page.PageChoiceFragment;
import com.vellavex.cloudreader.ui.fragment.learn.questionSearch.search.QuestionSearchFragment;
import com.vellavex.cloudreader.ui.widget.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Searching the question bank by keyword and category, checking an answer, the history.
 */
public class SearchTest extends LearnTest {

    private QuestionSearchFragment openSearch() {
        StudyFragment study = top(StudyFragment.class);
        study.start(QuestionSearchFragment.newInstance(true));
        idle();
        return top(QuestionSearchFragment.class);
    }

    @Test
    public void aKeywordFindsQuestionsACategoryNarrowsThemAndTheHistoryKeepsIt() {
        open(enter().binding.layoutStudy, StudyFragment.class);
        QuestionSearchFragment search = openSearch();
        search.binding.searchInput.setText("就业");
        search.binding.searchButton.performClick();
        idle();
        // The keyword matches five questions in all categories.
        assertEquals(5, search.resultAdapter.getData().size());

        search.binding.businessTypeSelector.performClick();
        idle();
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).setSelectedIndex(1);
        // Confirming index 1 of the category wheel runs the search again within that category,
        // which leaves one result, question 153.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(1, search.resultAdapter.getData().size());
        assertEquals(153, search.resultAdapter.getData().get(0).getId());

        clickRow(search.binding.resultList, 0);
        View page = top(PageChoiceFragment.class).getView();
        // Row 0 of the choice list selects the first option before the answer is checked; checking
        // shows the analysis.
        clickRow((RecyclerView) page.findViewById(R.id.rv_choice), 0);
        page.findViewById(R.id.tv_check_answer).performClick();
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_analysis).getVisibility());

        // The two back presses leave the question page and the search screen. The search is then
        // opened anew, so the history is read as it was stored.
        host.onBackPressed();
        host.onBackPressed();
        idle();
        search = openSearch();
        assertEquals("就业", search.historyAdapter.getData().get(0).getKey());
        // After deleting the row, the screen is closed and opened again, which shows the history
        // is empty in storage and not only on screen.
        row(search.binding.historyList, 0).findViewById(R.id.iv_delete).performClick();
        host.onBackPressed();
        idle();
        assertEquals(0, openSearch().historyAdapter.getData().size());
    }
}
