/*
 * Coordinates two Glide requests as one: the first is primary, and the second counts only after
 * the first has failed. Status queries go to whichever request currently counts. Permission checks
 * need both the parent's consent and that the asking request currently counts. Success and failure
 * are reported to the parent with this pair as the source. setRequests must run before any other
 * method, because both request fields are used without null checks.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPairCoordinator implements RequestCoordinator, Request {

    /**
     * A null parent allows every permission check and contributes no resource-set state.
     */
    @Nullable
    public final RequestCoordinator parentCoordinator;
    /**
     * Assigned only by setRequests.
     */
    public Request mFirstRequest;
    public Request mSecondRequest;

    public RequestPairCoordinator(@Nullable RequestCoordinator parentCoordinator) {
        this.parentCoordinator = parentCoordinator;
    }

    public void setRequests(Request first, Request second) {
        mFirstRequest = first;
        mSecondRequest = second;
    }

    @Override
    public boolean canSetImage(Request request) {
        // For example, if the first request has not failed, a call from the second returns false
        // even when the parent allows it.
        return parentCanSetImage() && isValidRequestPair(request);
    }

    public final boolean parentCanSetImage() {
        return parentCoordinator == null || parentCoordinator.canSetImage(this);
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        return parentCanNotifyStatusChanged() && isValidRequestPair(request);
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        return parentCanNotifyCompletion() && isValidRequestPair(request);
    }

    public final boolean parentCanNotifyCompletion() {
        return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
    }

    // The second request only counts once the first one reports true from isFailed().
    public final boolean isValidRequestPair(Request request) {
        // Calls isFailed() on the first request each time it runs.
        return request.equals(mFirstRequest) || (mFirstRequest.isFailed() && request.equals(mSecondRequest));
    }

    @Override
    public boolean isAnyResourceSet() {
        // True if any ancestor already has a resource set, or if the request that currently counts
        // has one.
        return parentIsAnyResourceSet() || isResourceSet();
    }

    public final boolean parentIsAnyResourceSet() {
        return parentCoordinator != null && parentCoordinator.isAnyResourceSet();
    }

    @Override
    public void onRequestSuccess(Request request) {
        // The second request's success is passed up to the parent.
        if (request.equals(mSecondRequest)) {
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSuccess(this);
            }
            return;
        }

        // When the first request succeeds, the parent is notified and the second is recycled, but
        // only if it is not running.
        if (parentCoordinator != null) {
            parentCoordinator.onRequestSuccess(this);
        }
        if (!mSecondRequest.isRunning()) {
            mSecondRequest.recycle();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        // Every failure report, from either request, is forwarded to the parent with this pair as
        // the source.
        if (parentCoordinator != null) {
            parentCoordinator.onRequestFailed(this);
        }
    }

    @Override
    public void begin() {
        // Both requests start together; a result from the second is accepted by canSetImage only
        // after the first reports failure.
        mFirstRequest.begin();
        mSecondRequest.begin();
    }

    @Override
    public void clear() {
        mFirstRequest.clear();
        // The first request is always cleared; the second only when it is still running.
        if (mSecondRequest.isRunning()) {
            mSecondRequest.clear();
        }
    }

    @Override
    public boolean isFailed() {
        // The pair counts as failed only when both members have failed.
        return mFirstRequest.isFailed() && mSecondRequest.isFailed();
    }

    @Override
    public void recycle() {
        // Only the first request is recycled here, and only when it is not running.
        if (!mFirstRequest.isRunning()) {
            mFirstRequest.recycle();
        }
    }

    @Override
    public boolean isRunning() {
        // Reports the second request once the first returns true from isFailed(), otherwise the
        // first. The three status checks below follow the same rule.
        return (mFirstRequest.isFailed() ? mSecondRequest : mFirstRequest).isRunning();
    }

    @Override
    public boolean isComplete() {
        return (mFirstRequest.isFailed() ? mSecondRequest : mFirstRequest).isComplete();
    }

    @Override
    public boolean isResourceSet() {
        return (mFirstRequest.isFailed() ? mSecondRequest : mFirstRequest).isResourceSet();
    }

    @Override
    public boolean isCleared() {
        return (mFirstRequest.isFailed() ? mSecondRequest : mFirstRequest).isCleared();
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Two pairs are equivalent when their members match position by position; any other
        // Request type is never equivalent.
        if (other instanceof RequestPairCoordinator) {
            RequestPairCoordinator second = (RequestPairCoordinator) other;
            return mFirstRequest.isEquivalentTo(second.mFirstRequest)
                    && mSecondRequest.isEquivalentTo(second.mSecondRequest);
        }
        return false;
    }
}
