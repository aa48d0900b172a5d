/*
 * Binds lesson items into list rows: a lesson picture, the expert's avatar and name, the title, an
 * intro rendered from HTML, and a formatted popularity count. The lesson picture URL is built here
 * by prefixing a resource path with the question API base URL, while the avatar goes through the
 * shared cover URL builder. Both images use the same placeholder and error drawable.
 */
package com.vellavex.cloudreader.ui.adapter.reader.product;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.LessonBean;

import unnamed.QuestionApiClient;
import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.NumberFormatter;

public class ProductTeachAdapter extends BaseQuickAdapter<LessonBean, BaseViewHolder> {

    public ProductTeachAdapter() {
        super(R.layout.item_product_lesson, null);
    }

    @Override
    public void convert(BaseViewHolder holder, LessonBean lessonBean) {
        ImageView ivimg = holder.getView(R.id.iv_pic);
        // The raw intro is set first, and the HTML-rendered version further down replaces it
        // whenever the intro is non-empty, so the raw text remains only for an empty or null
        // intro.
        holder.setText(R.id.tv_content, lessonBean.getIntro());
        //图片
        String picurl = lessonBean.getVideoImg();
        // A path such as "a.jpg" becomes the base URL plus "yyRes/a.jpg"; an empty or null path is
        // passed to Glide unchanged, without the prefix.
        if (!TextUtils.isEmpty(picurl)) {
            picurl = QuestionApiClient.getBaseUrl() + "yyRes/" + picurl;
        }
        RequestBuilder<Drawable> picRequest = Glide.with(ivimg).load(picurl);
        picRequest.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        picRequest.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        picRequest.into(ivimg);

        //专家头像
        ImageView ivAvatar = holder.getView(R.id.iv_author);

        //图片
        String expertImgUrl = CoverUrlBuilder.build(lessonBean.getExpertcover());
        RequestBuilder<Drawable> avatarRequest = Glide.with(ivAvatar).load(expertImgUrl);
        avatarRequest.apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai));
        avatarRequest.apply(RequestOptions.errorOf(R.mipmap.pic_jiazai));
        avatarRequest.into(ivAvatar);

        //人名
        holder.setText(R.id.tv_author, lessonBean.getExpert());

        holder.setText(R.id.tv_title, lessonBean.getTitle());
        //描述
        String content = lessonBean.getIntro();
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.tv_content, Html.fromHtml(content));
        }
        //人数
        holder.setText(R.id.tv_hot, NumberFormatter.format(lessonBean.getHot()));
    }
}
