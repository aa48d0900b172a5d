/*
 * Shows law titles as plain strings in item_law rows, each with its title and a fixed date text;
 * loadSampleList fills the list from getLawTitle.
 */
package com.vellavex.cloudreader.ui.adapter.reader.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellavex.cloudreader.R;

import java.util.ArrayList;
import java.util.List;

public class LawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LawAdapter() {
        super(R.layout.item_law, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_title, item);
        holder.setText(R.id.tv_date, "2018-04-12");
    }

    /**
     * Builds count titles and swaps them in with replaceData, which drops any earlier rows; a
     * count of 0 leaves the list empty.
     */
    public void loadSampleList(int count) {
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i != count; ++i) {
            dataList.add(getLawTitle(i));
        }
        replaceData(dataList);
    }

    public final String getLawTitle(int i) {
        // Titles repeat every five positions: i = 7 gives 7 % 5 = 2, the third title. The default
        // branch is reached only for a negative i, whose remainder is negative.
        switch (i % 5) {
            default:
                return "";
            case 0:
                return "中华人民共和国军人保险法";
            case 1:
                return "中华人民共和国老年人权益保障法";
            case 2:
                return "中共中央印发《关于认真学习宣传贯彻党的十八大精神的通知》";
            case 3:
                return "人力资源和社会保障部关于贯彻实施社会保险服务总则和社会保障服务中心设施设备要求国家标准的通知";
            case 4:
                return "国务院关于印发“十二五”期间深化医药卫生体制改革规划暨实施方案的通知";
        }
    }
}
