/*
 * Lists past test attempts with the score, the time taken and the start time exactly as stored.
 */
package com.vellavex.cloudreader.ui.adapter.learn;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partQuestion.TestRecord;

import java.text.SimpleDateFormat;

import unnamed.DateUtils;

public class TestRecordAdapter extends BaseQuickAdapter<TestRecord, BaseViewHolder> {

    public TestRecordAdapter() {
        super(R.layout.item_test_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, TestRecord item) {
        // The score gets the 分 suffix, e.g. 85 shows "85分".
        helper.setText(R.id.tv_score, item.getRealscore() + "分");

        String beginTime = item.getBegintime();
        String endTime = item.getEndtime();

        // Time taken is the end minus the start as parsed by DateUtils, printed as minutes and
        // seconds. A record without an end time gets an empty field, which also clears text left
        // in a recycled row.
        if (!TextUtils.isEmpty(endTime)) {
            helper.setText(R.id.tv_cost, String.valueOf(DateUtils.format(
                    DateUtils.parse(endTime) - DateUtils.parse(beginTime), new SimpleDateFormat("mm:ss"))));
        } else {
            helper.setText(R.id.tv_cost, "");
        }
        helper.setText(R.id.tv_time, item.getBegintime());

    }
}
