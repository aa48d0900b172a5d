package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
    // All tracked requests, held weakly.
    public final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    // Requests that have not completed and are queued to be run again, held strongly.
    public final List<Request> pendingRequests = new ArrayList<>();

    /**
     * While true, runRequest clears and queues new requests, and restartRequests does the same for
     * unfinished ones, instead of beginning them.
     */
    public boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    public void runRequest(@NonNull Request request) {
        // A request is added to the weak set in both branches, so a queued request is still found
        // later by resumeRequests, clearRequests and removeRequest.
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            Log.isLoggable("RequestTracker", Log.VERBOSE);
            pendingRequests.add(request);
        }
    }

    /**
     * Stops tracking all requests without recycling them.
     */
    public void clearRequests() {
        // The loop goes over getSnapshot rather than the live set because removeRequest removes
        // from requests while the loop runs.
        for (Request request : Util.getSnapshot(requests)) {
            removeRequest(request, /*isRemoved=*/ false);
        }
        pendingRequests.clear();
    }

    /**
     * Pauses, clearing running requests and queueing them as pending.
     */
    public void pauseRequests()
    {
        isPaused = true;
        // Only running requests are cleared and queued. Complete or idle ones are left as they
        // are.
        for (Request request : Util.getSnapshot(requests)) {
            if(request.isRunning()){
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears and restarts requests that are neither complete nor cancelled, queueing them if paused.
     * */
    public void restartRequests(){
        for (Request request : Util.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else{
                    pendingRequests.add(request);
                }
            }
        }
    }
    /**
     * Restarts requests that are neither complete nor running.
     */
    public void resumeRequests() {
        isPaused = false;
        for (Request request : Util.getSnapshot(requests)) {
            // Queued requests are held strongly, so they are still in the weak set and begin here.
            // That is why the pending list can be emptied afterwards. A request that is already
            // running is skipped so it does not begin twice.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Stops tracking the given request, clearing and recycling it.
     */
    public boolean removeRequest(@Nullable Request request) {
        return removeRequest(request, /*isRemoved=*/ true);
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused="
                + isPaused + "}";
    }

    /**
     * Null counts as removed and returns true. Clear runs only for a request found in either
     * collection, and recycle only when isRemoved is set.
     */
    public final boolean removeRequest(@Nullable Request request, boolean isRemoved) {
        if (request == null) {
            // If the Request is null, the request can be considered removed.
            return true;
        }
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
            if (isRemoved) {
                request.recycle();
            }
        }
        return isOwnedByUs;
    }
}
