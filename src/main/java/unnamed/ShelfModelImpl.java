/*
 * Reads the shelf from ApiClient and links each folder's children back to it. To save, it
 * serializes the shelf to one JSON string and hands that to ApiClient.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterBookshelf;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The shelf through ApiClient; a folder's children get their folder as parent again when read, and
 * the list is sent in ShelfBean.ShelfBeanListAdapter's form.
 */
public class ShelfModelImpl implements ShelfModel {

    @Override
    public Observable<List<ShelfBean>> getShelf(String memberId) {
        return ApiClient.getInstance().getShelf(memberId).map(new Function<List<ShelfBean>, List<ShelfBean>>() {
            @Override
            public List<ShelfBean> apply(List<ShelfBean> shelf) {
                // This goes only one level deep: each top-level bean becomes the parent of its
                // direct children, and deeper children are not touched.
                for (ShelfBean bean : shelf) {
                    for (int i = 0; i < bean.getChildCount(); i++) {
                        bean.getChild(i).setParent(bean);
                    }
                }
                return shelf;
            }
        });
    }

    @Override
    public Observable<ResultAlterBookshelf> saveShelf(String memberId, List<ShelfBean> shelfList) {
        // The list's TypeToken is passed to toJson as well, because Gson matches registered
        // adapters by the given type. From the runtime list class alone, the adapter for
        // List<ShelfBean> would not be picked.
        String shelf = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<ShelfBean>>() {}.getType(), new ShelfBean.ShelfBeanListAdapter())
                .create().toJson(shelfList, new TypeToken<List<ShelfBean>>() {}.getType());
        return ApiClient.getInstance().saveShelf(memberId, shelf);
    }
}
