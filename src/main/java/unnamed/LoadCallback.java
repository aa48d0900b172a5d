/*
 * Callbacks: one signals a load; the nested one returns TImage lists, with a message on failure.
 */
package unnamed;

import java.util.ArrayList;

import com.jph.takephoto.model.TImage;

public interface LoadCallback {
    void onLoad();

    interface ResultCallback {
        void onResult(ArrayList<TImage> listItems);
        void onFailure(ArrayList<TImage> listItems, String message);
    }
}
