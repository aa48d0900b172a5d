package com.vellavex.cloudreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.QuestionListBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void studyLayoutBindsEachViewToTheFieldItsScreenReads() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_study, null, false);
        // The mapper builds the binding this way; DataBindingUtil.inflate reaches it only once
        // com.vellavex.cloudreader.DataBinderMapperImpl is in the build.
        QuestionListBinding binding = new QuestionListBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertEquals(R.id.top_bar, binding.topBar.getId());
        assertEquals(R.id.ll_all_biz, binding.tabAll.getId());
        // StudyFragment tags each tab with its business-type code: 0107 is the first topic tab.
        assertEquals(R.id.tv_xjp, binding.tab0107.getId());
        assertEquals(R.id.tv_jycy, binding.tab94.getId());
        assertEquals(R.id.tv_zhfw, binding.tab98.getId());
        assertEquals(R.id.rv_questions, binding.recyclerView.getId());
    }
}
