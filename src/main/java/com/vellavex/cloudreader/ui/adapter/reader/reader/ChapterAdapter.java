/*
 * Renders a table of contents. Each chapter title gets a leading drawable that reflects whether
 * the chapter has a link and is cached, is indented by its level, and is shown in red when its
 * position matches the selected one. Selection is driven through setSelectedPosition, which stores
 * the index and rebinds every row.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.BaseApplication;

import unnamed.ChapterItem;
import unnamed.ChapterUtils;

public class ChapterAdapter extends BaseQuickAdapter<ChapterItem, BaseViewHolder> {
    /**
     * Adapter index of the highlighted chapter; it starts at 0, so the first row is highlighted
     * until another position is set.
     */
    public int selectedPosition;

    public ChapterAdapter() {
        super(R.layout.item_category, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChapterItem mixToc) {
        int position = holder.getAdapterPosition();

        ChapterItem item = getItem(position);
        Drawable drawable;
        // Chapters without a link get the same load drawable as cached chapters; only linked
        // chapters are checked against the cache, and a null book id also counts as not cached.
        if (item.getLink() == null) {
            drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_selector_category_load);
        } else {
            boolean isExist = ChapterUtils.isChapterCached(item.getBookId(), item.getTitle());
            if (item.getBookId() == null || !isExist) {
                //未缓存
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_selector_category_unload);
            } else {
                drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.bg_selector_category_load);
            }
        }
        TextView textView = holder.getView(R.id.category_tv_chapter);
        // Selection and color are reset before the check below, because a recycled view may still
        // carry the highlight of another row.
        textView.setSelected(false);
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.nb_text_default));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setText(item.getTitle());
        if (position == selectedPosition) {
            textView.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), R.color.light_red));
            textView.setSelected(true);
        }
        int level = mixToc.getLevel();
        String chapter = mixToc.getTitle();
        // Each level adds three copies of the str_space resource, so a level 2 chapter is prefixed
        // with six copies; this text then overwrites the title set above.
        if (level > 0) {
            //根据等级增加空格
            String span = holder.itemView.getResources().getString(R.string.str_space);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i != level; i++) {
                builder.append(span);
                builder.append(span);
                builder.append(span);
            }
            chapter = builder.toString() + chapter;
        }

        holder.setText(R.id.category_tv_chapter, chapter);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds all rows so that both the old and the new highlighted rows update.
        notifyDataSetChanged();
    }
}
