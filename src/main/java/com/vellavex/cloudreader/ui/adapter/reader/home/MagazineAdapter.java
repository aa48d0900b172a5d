/*
 * Shows magazine cards in item_magazine rows, each with a title, an issue text and a cover that
 * Glide loads from a drawable resource id. loadSampleList builds count beans with
 * getMagazineSample and hands them to replaceData. convert later reads back the title, datetime
 * and resource stored in those beans.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.MagazineBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class MagazineAdapter extends BaseQuickAdapter<MagazineBean, BaseViewHolder> {

    public MagazineAdapter() {
        super(R.layout.item_magazine, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MagazineBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getDatetime());
        ImageView imageView = helper.getView(R.id.iv_icon);
        int resource = item.getResource();
        // Glide takes the int as an Android resource id and shows the loading picture until the
        // image is ready.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(resource);
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.into(imageView);
    }

    public void loadSampleList(int count) {
        List<MagazineBean> sampleList = new ArrayList<>();
        for (int i = 0; i != count; ++i) {
            // i % 4 keeps the argument in 0..3 for a non-negative i, so a count of 6 yields
            // samples 0, 1, 2, 3, 0, 1.
            MagazineBean sample = getMagazineSample(i % 4);
            sampleList.add(sample);
        }
        replaceData(sampleList);
    }

    /**
     * Each call returns a new bean, so no two rows share one instance.
     */
    public final MagazineBean getMagazineSample(int i) {
        MagazineBean bean = new MagazineBean();
        int img;
        String title = "";
        String date = "";
        switch (i) {
            // Outside 0..3 the bean gets resource -1 and empty title and date strings.
            default:
                img = -1;
                break;
            case 0:
                img = R.mipmap.temp_1;
                title = "家庭服务";
                date = "2019年2月刊";
                break;
            case 1:
                img = R.mipmap.temp_2;
                title = "家庭服务";
                date = "2019年3月刊";
                break;
            case 2:
                img = R.mipmap.temp_3;
                title = "职业";
                date = "2019年2月上旬刊";
                break;
            case 3:
                img = R.mipmap.temp_4;
                title = "职业";
                date = "2019年4月上旬刊";
                break;
        }
        bean.setDatetime(date);
        bean.setResource(img);
        bean.setTitle(title);
        return bean;
    }
}
