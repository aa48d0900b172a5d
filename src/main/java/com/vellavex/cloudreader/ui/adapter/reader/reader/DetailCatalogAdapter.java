/*
 * Shows catalog entries as a plain list of chapter names, one CatalogBean per row, with no click
 * handling or extra state.
 */
package com.vellavex.cloudreader.ui.adapter.reader.reader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.model.bean.partReader.CatalogBean;


public class DetailCatalogAdapter extends BaseQuickAdapter<CatalogBean, BaseViewHolder> {

    public DetailCatalogAdapter() {
        super(R.layout.item_detail_catalog);
    }

    @Override
    public void convert(BaseViewHolder holder, CatalogBean catalogBean) {
        holder.setText(R.id.tv_chapter, catalogBean.getChapterName());
    }
}
