package unnamed;

import android.support.annotation.NonNull;

/**
 * Forwards start to the source and ignores stop.
 */
public class RequestStartListener implements StartStopListener {

    @Override
    public void onStart(@NonNull ValueSource source) {
        source.start();
    }

    @Override
    public void onStop(@NonNull ValueSource source) {

    }
}
