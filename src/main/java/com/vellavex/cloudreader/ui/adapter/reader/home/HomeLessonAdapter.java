/*
 * Lists lessons in item_home_lesson rows. convert builds a thumbnail address from the lesson's
 * video image, loads it through Glide, and then fills in the title and expert text.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;

import unnamed.QuestionApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class HomeLessonAdapter extends BaseQuickAdapter<LessonBean, BaseViewHolder> {

    public HomeLessonAdapter() {
        super(R.layout.item_home_lesson, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LessonBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_icon);
        // For a null entry only the icon is reset to the loading picture; the title and author
        // views keep their earlier text.
        if (item == null) {
            imageView.setImageResource(R.mipmap.pic_jiazai);
            return;
        }

        String albumImg = item.getVideoImg();
        // Only a non-empty name gets the prefix, so "a.jpg" becomes getBaseUrl() + "yyRes/a.jpg";
        // an empty or null name goes to Glide unchanged.
        if (!TextUtils.isEmpty(albumImg)) {
            albumImg = QuestionApiClient.getBaseUrl() + "yyRes/"+albumImg;
        }

        RequestBuilder<Drawable> request = Glide.with(imageView).load(albumImg);
        request.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        request.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        request.into(imageView);

        helper.setText(R.id.tv_item_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getExpert());
    }
}
