/*
 * Wraps one of three payloads so a multi-type list adapter can show mixed rows, and the
 * constructor that is called sets itemType, which getItemType reports to the adapter.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;

/**
 * List item holding either a section, an order goods entry or an extra entry.
 */
public class MultiTypeItem implements MultiItemEntity {
    public SectionBean sectionItem;
    public OrderGoodsBean goodsItem;
    public ExtraBean extraItem;
    /**
     * Holds 1 for a section, 2 for goods or 3 for an extra, and the other two payload fields stay
     * null, so read only the getter that matches this code.
     */
    public int itemType;

    public MultiTypeItem(SectionBean sectionItem) {
        this.sectionItem = sectionItem;
        itemType = 1;
    }

    public MultiTypeItem(OrderGoodsBean goodsItem) {
        this.goodsItem = goodsItem;
        itemType = 2;
    }

    public MultiTypeItem(ExtraBean extraItem) {
        this.extraItem = extraItem;
        itemType = 3;
    }

    public SectionBean getSectionItem() {
        return sectionItem;
    }

    public OrderGoodsBean getGoodsItem() {
        return goodsItem;
    }

    public ExtraBean getExtraItem() {
        return extraItem;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
