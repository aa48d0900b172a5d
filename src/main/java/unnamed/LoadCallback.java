package unnamed;

import java.util.ArrayList;

public interface LoadCallback {
    void onLoad();

    /**
     * Failure still delivers an item list along with the message.
     */
    interface ResultCallback {
        void onResult(ArrayList<ListItem> listItems);
        void onFailure(ArrayList<ListItem> listItems, String message);
    }
}
