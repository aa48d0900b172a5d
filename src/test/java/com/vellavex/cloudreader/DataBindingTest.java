package com.vellavex.cloudreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QuestionListBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void studyLayoutBindsEachViewToTheFieldItsScreenReads() {
        QuestionListBinding binding = (QuestionListBinding) DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_study,
                null, false);

        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(R.id.top_bar, binding.topBar.getId());
        assertEquals(R.id.ll_all_biz, binding.tabAll.getId());
        // StudyFragment tags each tab with its business-type code: 0107 is the first topic tab.
        assertEquals(R.id.tv_xjp, binding.tab0107.getId());
        assertEquals(R.id.tv_jycy, binding.tab94.getId());
        assertEquals(R.id.tv_zhfw, binding.tab98.getId());
        assertEquals(R.id.rv_questions, binding.recyclerView.getId());
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // the screens inflate in their activity, under the app's theme
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        assertEquals(135, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            assertNotNull(name, DataBindingUtil.inflate(inflater, layout, null, false));
        }
    }
}
