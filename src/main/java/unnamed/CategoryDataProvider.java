package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed category list of the e-book, audio and lesson popups: "全部" (no category, id null)
 * first, then the small categories of the catalogue's tree, whose ids the server files its items
 * under.
 */
public class CategoryDataProvider {

    private static final String[][] CATEGORIES = {
            {null, "全部"},
            {"gc111", "就业指导"},
            {"gc112", "职业培训"},
            {"gc121", "养老保险"},
            {"gc122", "医疗保险"},
            {"gc211", "劳动合同"},
            {"gc212", "劳动仲裁"},
    };

    public static List<ProductBean> getCategories() {
        List<ProductBean> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            ProductBean bean = new ProductBean();
            bean.id = c[0];
            bean.name = c[1];
            list.add(bean);
        }
        return list;
    }
}
