/*
 * Lists notes in a dialog, each showing its mind text beside one member's avatar and name. The
 * avatar and name are taken from the MemberBean at construction and reused for every row. Taps on
 * a note go to an optional listener together with the row's current position.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;
import com.vellavex.cloudreader.model.bean.partReader.MemberBean;

import unnamed.CoverUrlBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

public class DialogNoteAdapter extends BaseQuickAdapter<BookMarkBean, BaseViewHolder> {

    public String headUrl;
    public String memberName;
    public OnNoteClickListener listener;

    public DialogNoteAdapter(MemberBean bean) {
        super(R.layout.item_dialog_note, null);
        // With a null member, headUrl and memberName stay null, so every row loads a null image
        // URL and gets a null member name.
        if (bean == null) {
            return;
        }
        headUrl = CoverUrlBuilder.build(bean.getHeadPortrait());
        memberName = bean.getMemberName();
    }

    public interface OnNoteClickListener {

        void onNoteClick(int position, BookMarkBean bean);

    }

    @Override
    public void convert(BaseViewHolder holder, final BookMarkBean bean) {
        holder.setText(R.id.tv_content, bean.getMind());
        ImageView iv_header = holder.getView(R.id.iv_header);
        RequestBuilder<Drawable> request = Glide.with(iv_header).load(headUrl);
        // img_head_default_info is shown whenever the head image cannot be loaded.
        request.apply(RequestOptions.errorOf(R.mipmap.img_head_default_info));
        request.into(iv_header);
        holder.setText(R.id.tv_member_name, memberName);
        holder.getView(R.id.ll_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // reflects the row's current index.
                    listener.onNoteClick(holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    public void setListener(OnNoteClickListener listener) {
        this.listener = listener;
    }
}
