/*
 * Lists notes and underlines with chapter name, time and content, and sends row taps and delete
 * taps to one optional listener. isNote chooses one of two layouts for each item. A note shows the
 * note icon, its mind text and the quoted content, while an underline shows its own icon and only
 * the content.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;

import unnamed.DateUtils;
import unnamed.LogUtil;

public class NoteAdapter extends BaseQuickAdapter<BookMarkBean, BaseViewHolder> {
    public static final String logTag = LogUtil.getTag(NoteAdapter.class);
    public OnNoteListener listener;

    public NoteAdapter() {
        super(R.layout.item_note, null);
    }

    public interface OnNoteListener {

        void onDelete(BookMarkBean note, int position);

        void onItemClick(BookMarkBean note, int position);
    }

    public void setOnItemDeleteListener(OnNoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, BookMarkBean item) {
        // Captured at bind time and handed to both callbacks unchanged.
        final int position = holder.getAdapterPosition();
        if (!TextUtils.isEmpty(item.getChapterName())) {
            holder.setText(R.id.tv_chapter_name, item.getChapterName());
        }
        String time = DateUtils.formatTime(item.getTime());
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });

        holder.setText(R.id.btn_time, time);
        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(item, position);
                }
            }
        });

        // For example, a note with mind "x" and content "y" shows "x" in tv_mind and "y" in the
        // visible tv_note_content, while an underline shows its content in tv_mind and hides
        // tv_note_content.
        if (item.isNote()) {
            //笔记
            holder.setImageResource(R.id.iv_type, R.mipmap.img_note);
            holder.setText(R.id.tv_mind, item.getMind());
            // Visibility is set in both branches because a recycled row may have been bound as the
            // other kind.
            holder.getView(R.id.tv_note_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_note_content, item.getContent());
        } else {
            holder.setImageResource(R.id.iv_type, R.mipmap.img_under_line);
            holder.setText(R.id.tv_mind, item.getContent());
            holder.getView(R.id.tv_note_content).setVisibility(View.GONE);
        }
    }
}
