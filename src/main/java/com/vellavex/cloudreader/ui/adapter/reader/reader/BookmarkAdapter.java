/*
 * Lists bookmarks with chapter name, formatted time and content. Taps on the row body and on the
 * delete button go to one optional listener. Each click looks the listener up when it fires, so it
 * can be set or replaced at any time, and a null listener makes both clicks do nothing.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.BookMarkBean;

import unnamed.DateUtils;

public class BookmarkAdapter extends BaseQuickAdapter<BookMarkBean, BaseViewHolder> {

    /**
     * Read at click time rather than at bind time, so setting it after rows are shown still takes
     * effect.
     */
    public OnItemClickListener listener;

    public BookmarkAdapter() {
        super(R.layout.item_bookmark, null);
    }

    public interface OnItemClickListener {

        void onDelete(BookMarkBean bookMark, int position);

        void onItemClick(BookMarkBean bookMark, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, BookMarkBean item) {
        // Captured when the row is bound and passed to both callbacks, so it is the adapter
        // position at that moment and is not looked up again on click.
        final int position = holder.getAdapterPosition();
        // A missing chapter name leaves whatever the recycled view last showed.
        if (!TextUtils.isEmpty(item.getChapterName())) {
            holder.setText(R.id.tv_chapter_name, item.getChapterName());
        }
        String time = DateUtils.formatTime(item.getTime());
        holder.setText(R.id.btn_time, time);
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });

        holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(item, position);
                }
            }
        });

        holder.setText(R.id.tv_content, item.getContent());
    }
}
