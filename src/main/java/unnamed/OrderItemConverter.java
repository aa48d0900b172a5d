package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.OrderBean;
import com.vellavex.cloudreader.model.bean.partReader.OrderGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns orders into the rows of the order lists: per order a header (number, state), one row per
 * goods item and a footer (number, goods ids, amount paid, state, whether it has a message).
 */
public class OrderItemConverter {

    public static List<MultiTypeItem> convert(List<OrderBean> orders) {
        List<MultiTypeItem> items = new ArrayList<>();
        for (OrderBean order : orders) {
            items.add(new MultiTypeItem(new SectionBean(order.getOrderid(), order.getOstatus())));
            StringBuilder goodsIds = new StringBuilder();
            if (order.getOrdersinfo() != null) {
                for (OrderGoodsBean goods : order.getOrdersinfo()) {
                    items.add(new MultiTypeItem(goods));
                    goodsIds.append(goods.getGoodsid()).append(",");
                }
            }
            items.add(new MultiTypeItem(new ExtraBean(order.getOrderid(),
                    TextFormatter.format(goodsIds.toString()), order.getActualPayment(),
                    order.getOstatus(), order.isBbs())));
        }
        return items;
    }
}
