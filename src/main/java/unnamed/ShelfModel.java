package unnamed;

import com.vellavex.cloudreader.model.bean.partReader.ShelfBean;
import com.vellavex.cloudreader.model.result.partReader.ResultAlterBookshelf;

import java.util.List;

import io.reactivex.Observable;

/**
 * The member's bookshelf on the server: read it, and save it whole.
 */
public interface ShelfModel {

    Observable<List<ShelfBean>> getShelf(String memberId);

    Observable<ResultAlterBookshelf> saveShelf(String memberId, List<ShelfBean> shelfList);
}
