/*
 * List adapter for the user's left messages. Each row shows the resource type, cover, the poster's
 * portrait and name, date and content. It also shows a reply status that decides whether the reply
 * text is visible. Relative image paths become full URLs: covers through CoverUrlBuilder,
 * portraits by prefixing the API base URL and "yyRes/". The constructor also reads the current
 * member's portrait into headPortraitUrl.
 */
package com.vellavex.cloudreader.ui.adapter.reader.person;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.LeaveMsgBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;
import com.vellavex.cloudreader.model.bean.pkgReader.ResourceType;

import unnamed.QuestionApiClient;
import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.UserInfoManager;

public class LeaveMsgAdapter extends BaseQuickAdapter<LeaveMsgBean, BaseViewHolder> {

    /**
     * Full portrait URL of the current member, or the raw value when empty; stays null when
     * UserInfoManager has no current member.
     */
    public String headPortraitUrl;

    public LeaveMsgAdapter() {
        super(R.layout.item_leave_msg_ebook, null);

        MemberBean currentMember = UserInfoManager.getInstance().getCurrentMember();
        if (currentMember == null)
            return;
        headPortraitUrl = currentMember.getHeadPortrait();
        // Only a non-empty path is prefixed, e.g. "head/1.png" becomes base URL +
        // "yyRes/head/1.png".
        if (!TextUtils.isEmpty(headPortraitUrl)) {
            headPortraitUrl = QuestionApiClient.getBaseUrl() + "yyRes/" + headPortraitUrl;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LeaveMsgBean item) {
        helper.setText(R.id.tv_type, ResourceType.getTypeText(item.getObjectType()));

        String gliImgUrl = item.getCover();
        gliImgUrl = CoverUrlBuilder.build(gliImgUrl);
        ImageView ivItemIcon = helper.getView(R.id.iv_item_icon);
        Glide.with(ivItemIcon)
                .load(gliImgUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.pic_jiazai))
                .apply(RequestOptions.errorOf(R.mipmap.zanwufengmian))
                .into(ivItemIcon);

        ImageView ivHeader = helper.getView(R.id.iv_header);
        String memberPortrait = item.getMemberCover();
        // An empty portrait is left as is, so the load fails or has no model and the default head
        // image is shown either way.
        if (!TextUtils.isEmpty(memberPortrait)) {
            memberPortrait = QuestionApiClient.getBaseUrl() + "yyRes/" + memberPortrait;
        }
        Glide.with(ivItemIcon)
                .load(memberPortrait)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_head_default_info))
                .apply(RequestOptions.errorOf(R.mipmap.img_head_default_info))
                .into(ivHeader);

        helper.setText(R.id.tv_book_title, item.getTitle());
        helper.setText(R.id.tv_date, item.getCreationTime());
        helper.setText(R.id.tv_nickname, item.getMemberName());

        //回复
        int status = item.getStatus();
        // Status 0 means no reply yet. Any other value counts as replied and switches the label to
        // the light text color.
        helper.setText(R.id.tv_reply, status == 0 ? "未回复" : "已回复");
        Resources resources = helper.itemView.getContext().getResources();
        helper.setTextColor(R.id.tv_reply, status == 0 ? resources.getColor(R.color.color_primary_blue) :
                resources.getColor(R.color.color_text_light));

        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_replay_content, item.getReplyContent());

        TextView tvReplayContent = helper.getView(R.id.tv_replay_content);
        // The reply text is set even for unreplied rows but hidden with GONE, so it takes no space
        // until status is non-zero.
        tvReplayContent.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
    }
}
