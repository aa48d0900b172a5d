/*
 * Callback that receives the list of ShelfBean items to show, on top of what BaseCallback
 * declares.
 */
package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;

import java.util.List;

public interface ShelfView extends BaseCallback {

    void updateShelf(List<ShelfBean> data);

}
