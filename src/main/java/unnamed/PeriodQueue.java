package unnamed;

import android.support.annotation.Nullable;
import android.util.Pair;

/**
 * Manages a queue of {@link MediaPeriodHolder}s.
 */
public final class PeriodQueue {

    public final Timeline.Period tempPeriod;
    public final Timeline.Window tempWindow;

    public Timeline timeline;
    public int repeatMode;
    public boolean shuffleModeEnabled;

    /**
     * playing, reading and loading point into one chain followed through each holder's i field,
     * front to tail. length counts the holders in it.
     */
    public MediaPeriodHolder playingPeriod;
    public MediaPeriodHolder readingPeriod;
    public MediaPeriodHolder loadingPeriod;
    public int length;
    /**
     * Kept when the queue empties, so resolveNewPeriodUid can give a period in the same window the
     * former front's window sequence number.
     */
    public Object oldFrontPeriodUid;
    public long oldFrontPeriodPosition;
    /**
     * Counter handed out as a fresh window sequence number when nothing can be reused; it only
     * grows.
     */
    public long nextPeriodUid;

    public PeriodQueue() {
        tempPeriod = new Timeline.Period();
        tempWindow = new Timeline.Window();
    }

    /**
     * Sets the timeline.
     */
    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    /**
     * Sets the repeat mode and updates the queue. Returns false if the reading period had to be
     * removed while a period is playing.
     */
    public boolean setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return updatePeriods();
    }

    /**
     * Sets whether shuffling is enabled and updates the queue. Returns false if the reading period
     * had to be removed while a period is playing.
     */
    public boolean setShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
        return updatePeriods();
    }

    /**
     * Returns whether {@code mediaPeriod} is the current loading period.
     */
    public boolean isLoading(MediaPeriod mediaPeriod) {
        return loadingPeriod != null && loadingPeriod.a == mediaPeriod;
    }

    /**
     * If there is a loading period, re-evaluates its buffer. If there isn't a loading period, does
     * nothing.
     */
    public void reevaluateBuffer(long rendererPositionUs) {
        if (loadingPeriod != null) {
            loadingPeriod.b(rendererPositionUs);
        }
    }

    /**
     * Returns whether a new loading period should be enqueued, if the {@link MediaPeriodHolder}s in
     * the queue allow it.
     */
    public boolean shouldLoadNextPeriod() {
        if (loadingPeriod == null) {
            return true;
        }
        // With a tail present, another period loads only if the tail passes its three checks and
        // fewer than 100 holders are queued.
        return !loadingPeriod.h.g
                && loadingPeriod.c()
                && loadingPeriod.h.e != -9223372036854775807L && length < 100;
    }

    /**
     * Returns the info for the next period to load, or {@code null} if it is not yet available.
     */
    @Nullable
    public MediaPeriodInfo getNextMediaPeriodInfo(long rendererPositionUs,
                                                  PlaybackInfo playbackInfo) {
        return loadingPeriod == null
                ? getStartMediaPeriodInfo(playbackInfo)
                : getFollowingMediaPeriodInfo(loadingPeriod, rendererPositionUs);
    }

    /**
     * Returns the loading period.
     */
    public MediaPeriodHolder getLoadingPeriod() {
        return loadingPeriod;
    }

    /**
     * Returns the playing period.
     */
    public MediaPeriodHolder getPlayingPeriod() {
        return playingPeriod;
    }

    /**
     * Returns the reading period.
     */
    public MediaPeriodHolder getReadingPeriod() {
        return readingPeriod;
    }

    /**
     * Returns the playing period, if it exists, or the loading period otherwise.
     */
    public MediaPeriodHolder getPlayingOrLoadingPeriod() {
        return hasPlayingPeriod() ? playingPeriod : loadingPeriod;
    }

    /**
     * Returns whether there is a playing period.
     */
    public boolean hasPlayingPeriod() {
        return playingPeriod != null;
    }

    /**
     * Advances the reading period to the next period in the queue and returns it.
     */
    public MediaPeriodHolder advanceReadingPeriod() {
        Assertions.b(readingPeriod != null && readingPeriod.i != null);
        readingPeriod = readingPeriod.i;
        return readingPeriod;
    }

    /**
     * Advances the playing period to the next period in the queue and returns it. If there is no
     * playing period, the loading period becomes the playing and the reading period.
     */
    public MediaPeriodHolder advancePlayingPeriod() {
        if (playingPeriod != null) {
            // If reading has not moved past playing, it moves with it, so it never points at the
            // released holder.
            if (playingPeriod == readingPeriod) {
                readingPeriod = playingPeriod.i;
            }
            playingPeriod.d();
            length--;
            // When the last holder goes, loading is cleared and the front's uid and sequence
            // number are remembered.
            if (length == 0) {
                loadingPeriod = null;
                oldFrontPeriodUid = playingPeriod.b;
                oldFrontPeriodPosition = playingPeriod.h.a.d;
            }
            playingPeriod = playingPeriod.i;
        } else {
            // With nothing playing, the tail becomes both playing and reading. With one holder,
            // all three refer to it.
            playingPeriod = loadingPeriod;
            readingPeriod = loadingPeriod;
        }
        return playingPeriod;
    }

    /**
     * Enqueues a new loading {@link MediaPeriodHolder} based on the provided parameters.
     *
     * @return The newly created loading {@link MediaPeriod} instance.
     */
    public MediaPeriod enqueueNextPeriod(
            RendererCapabilities[] rendererCapabilities,
            TrackSelector trackSelector,
            Allocator allocator,
            MediaSource mediaSource,
            Object periodUid,
            MediaPeriodInfo nextPeriodInfo) {
        // The first holder takes nextPeriodInfo.b. Later ones take the tail's b() plus its info's
        // e, e.g. 2_000_000 + 8_000_000 = 10_000_000.
        long rendererPositionOffsetUs =
                loadingPeriod == null
                        ? nextPeriodInfo.b
                        : (loadingPeriod.b() + loadingPeriod.h.e);
        MediaPeriodHolder newPeriod =
                new MediaPeriodHolder(
                        rendererCapabilities,
                        rendererPositionOffsetUs,
                        trackSelector,
                        allocator,
                        mediaSource,
                        periodUid,
                        nextPeriodInfo);
        if (loadingPeriod != null) {
            // Appending after an existing tail is allowed only while a period is playing.
            Assertions.b(hasPlayingPeriod());
            loadingPeriod.i = newPeriod;
        }
        // Once something is queued, the queue itself supplies window sequence numbers, so the
        // remembered front uid is dropped.
        oldFrontPeriodUid = null;
        loadingPeriod = newPeriod;
        length++;
        return newPeriod.a;
    }

    /**
     * Updates the queued media periods to the current timeline, removing those that no longer
     * follow the front period.
     *
     * @param playingPeriodId The id of the front period.
     * @param rendererPositionUs The current renderer position.
     * @return Whether the reading period was kept.
     */
    public boolean updateQueuedPeriods(
            MediaSource.MediaPeriodId playingPeriodId,
            long rendererPositionUs) {
        // Walks from the front. previousPeriodIndex is the timeline index expected for the next
        // holder.
        int previousPeriodIndex = playingPeriodId.a;
        MediaPeriodHolder previousPeriodHolder = null;
        MediaPeriodHolder periodHolder = getPlayingOrLoadingPeriod();
        while (periodHolder != null) {
            if (previousPeriodHolder == null) {
                // We're already at the playing period, so update it to the new timeline.
                periodHolder.h = resolveInfoAfterIndex(periodHolder.h, previousPeriodIndex);
            } else {
                // We're after the playing period. Check whether the item should be kept.
                if (previousPeriodIndex == -1
                        || !periodHolder.b.equals(
                        timeline.a(previousPeriodIndex, tempPeriod, true).a)) {
                    // A holder whose uid differs from the one at the expected index is cut, along
                    // with everything after it. The result reports whether reading survived.
                    return !removeAfter(previousPeriodHolder);
                }
                MediaPeriodInfo newPeriodInfo = getFollowingMediaPeriodInfo(
                        previousPeriodHolder, rendererPositionUs);
                if (newPeriodInfo == null) {
                    return !removeAfter(previousPeriodHolder);
                } else {
                    periodHolder.h = resolveInfoAfterIndex(periodHolder.h, previousPeriodIndex);
                    if (!isSameInfo(periodHolder, newPeriodInfo)) {
                        return !removeAfter(previousPeriodHolder);
                    }
                }
            }
            // The expected index only advances past holders whose info has f set.
            if (periodHolder.h.f) {
                previousPeriodIndex = timeline.a(
                        previousPeriodIndex, tempPeriod, tempWindow, repeatMode, shuffleModeEnabled);
            }
            previousPeriodHolder = periodHolder;
            periodHolder = periodHolder.i;
        }
        return true;
    }

    /**
     * Removes all period holders after the given period holder. This process may also cause the
     * currently reading period holder to be changed.
     *
     * @param mediaPeriodHolder The media period holder that shall be the new end of the queue.
     * @return Whether the reading period has been removed.
     */
    public boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
        Assertions.b(mediaPeriodHolder != null);
        boolean removedReading = false;
        // The given holder becomes the tail. Every holder after it is released with d() and
        // removed from the count.
        loadingPeriod = mediaPeriodHolder;
        while (mediaPeriodHolder.i != null) {
            mediaPeriodHolder = mediaPeriodHolder.i;
            if (mediaPeriodHolder == readingPeriod) {
                // If the reading holder is removed, reading falls back to playing.
                readingPeriod = playingPeriod;
                removedReading = true;
            }
            mediaPeriodHolder.d();
            length--;
        }
        this.loadingPeriod.i = null;
        return removedReading;
    }

    /**
     * Clears the queue.
     *
     * @param keepFrontPeriodUid Whether to remember the uid of the front period.
     */
    public void release(boolean keepFrontPeriodUid) {
        MediaPeriodHolder mediaPeriodHolder = getPlayingOrLoadingPeriod();
        if (mediaPeriodHolder != null) {
            oldFrontPeriodUid = keepFrontPeriodUid ? mediaPeriodHolder.b : null;
            oldFrontPeriodPosition = mediaPeriodHolder.h.a.d;
            // The front is released here; removeAfter releases the rest, so each holder gets d()
            // once. The sequence number is stored even when the uid is not kept.
            mediaPeriodHolder.d();
            removeAfter(mediaPeriodHolder);
        } else if (!keepFrontPeriodUid) {
            oldFrontPeriodUid = null;
        }
        // All pointers and the count are reset whether or not anything was queued.
        playingPeriod = null;
        loadingPeriod = null;
        readingPeriod = null;
        length = 0;
    }

    /**
     * Returns {@code info} updated for the given period index.
     */
    public MediaPeriodInfo resolveInfoAfterIndex(MediaPeriodInfo info, int newIndex) {
        return getUpdatedMediaPeriodInfo(info, info.a.a(newIndex));
    }

    public final boolean updatePeriods() {
        // After a repeat or shuffle change, keeps holders while the next timeline index matches
        // the next holder, then cuts the rest.
        MediaPeriodHolder lastValidPeriodHolder = getPlayingOrLoadingPeriod();
        if (lastValidPeriodHolder == null) {
            return true;
        }
        while (true) {
            int nextPeriodIndex =
                    timeline.a(lastValidPeriodHolder.h.a.a, tempPeriod, tempWindow, repeatMode,
                            shuffleModeEnabled);
            // Holders whose info lacks f are skipped, so the index comparison happens at one that
            // has it set.
            while (lastValidPeriodHolder.i != null
                    && !lastValidPeriodHolder.h.f) {
                lastValidPeriodHolder = lastValidPeriodHolder.i;
            }
            MediaPeriodHolder nextPeriodHolder = lastValidPeriodHolder.i;
            if (nextPeriodIndex == -1
                    || nextPeriodHolder == null
                    || nextPeriodHolder.h.a.a != nextPeriodIndex) {
                boolean readingPeriodRemoved = removeAfter(lastValidPeriodHolder);
                MediaPeriodInfo updatedInfo =
                        getUpdatedMediaPeriodInfo(lastValidPeriodHolder.h, lastValidPeriodHolder.h.a);
                lastValidPeriodHolder.h = updatedInfo;
                // Returns false only when reading was removed while a period is playing.
                return !readingPeriodRemoved || !hasPlayingPeriod();
            }
            lastValidPeriodHolder = nextPeriodHolder;
        }
    }

    public final boolean isSameInfo(MediaPeriodHolder mediaPeriodHolder, MediaPeriodInfo info) {
        MediaPeriodInfo periodHolderInfo = mediaPeriodHolder.h;
        // Both positions and the period id must match.
        return periodHolderInfo.b == info.b && periodHolderInfo.c == info.c
                && periodHolderInfo.a.equals(info.a);
    }

    public final MediaPeriodInfo getStartMediaPeriodInfo(PlaybackInfo playbackInfo) {
        return resolveMediaPeriodInfo(
                playbackInfo.c, playbackInfo.e, playbackInfo.d);
    }

    @Nullable
    public final MediaPeriodInfo getFollowingMediaPeriodInfo(
            MediaPeriodHolder mediaPeriodHolder, long rendererPositionUs) {
        // The expected delay until playback transitions to the new period is equal the duration of
        // media that's currently buffered (assuming no interruptions). This is used to project forward
        // the start position for transitions to new windows.
        MediaPeriodInfo mediaPeriodInfo = mediaPeriodHolder.h;
        // With f set, the next info comes from the next timeline period under the current repeat
        // and shuffle modes.
        if (mediaPeriodInfo.f) {
            int nextPeriodIndex =
                    timeline.a(mediaPeriodInfo.a.a, tempPeriod, tempWindow, this.repeatMode,
                            shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                // We can't create a next period yet.
                return null;
            }
            int nextWindowIndex =
                    timeline.a(nextPeriodIndex, tempPeriod, true).b;
            Object nextPeriodUid = tempPeriod.a;

            long startPositionUs = mediaPeriodInfo.a.d;
            long startPositionProjectionUs = 0;
            if (timeline.a(nextWindowIndex, tempWindow).c == nextPeriodIndex) {
                // We're starting to buffer a new period in the same window. We need to project the start
                // position forward as if we were going to play the buffered data.
                long bufferedDurationUs =
                        mediaPeriodHolder.b() + mediaPeriodInfo.e - rendererPositionUs;
                Pair<Integer, Long> defaultPositionProjection =
                        timeline.a(
                                tempWindow, tempPeriod, nextWindowIndex, -9223372036854775807L, Math.max(0, bufferedDurationUs));
                if (defaultPositionProjection == null) {
                    // A new period in the next window is not available yet.
                    return null;
                }
                nextPeriodIndex = defaultPositionProjection.first;
                startPositionProjectionUs = defaultPositionProjection.second;
                if (mediaPeriodHolder.i != null
                        && mediaPeriodHolder.i.b.equals(nextPeriodUid)) {
                    startPositionUs = mediaPeriodHolder.i.h.a.d;
                } else {
                    startPositionUs = this.nextPeriodUid++;
                }
            }
            MediaSource.MediaPeriodId periodId =
                    createPeriodId(nextPeriodIndex, startPositionProjectionUs, startPositionUs);
            // resolveMediaPeriodInfo reads the start for ads and the end for content, so the
            // projection is passed as both.
            return resolveMediaPeriodInfo(periodId, startPositionProjectionUs,
                    startPositionProjectionUs);
        }
        MediaSource.MediaPeriodId currentPeriodId = mediaPeriodInfo.a;
        timeline.a(currentPeriodId.a, tempPeriod);
        if (currentPeriodId.a()) {
            int adGroupIndex = currentPeriodId.b;
            int adCountInCurrentAdGroup = tempPeriod.a(adGroupIndex);
            // With a count of -1, no following period is produced yet.
            if (adCountInCurrentAdGroup == -1) {
                return null;
            }
            int nextAdIndexInAdGroup = tempPeriod.b(adGroupIndex, currentPeriodId.c);
            if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
                return tempPeriod.c(adGroupIndex, nextAdIndexInAdGroup)
                        ? getMediaPeriodInfoForAd(currentPeriodId.a, adGroupIndex, nextAdIndexInAdGroup, mediaPeriodInfo.d,
                        currentPeriodId.d)
                        : null;
            } else { // No further ad in the ad group, so continue with the content.
                return getMediaPeriodInfoForContent(currentPeriodId.a, mediaPeriodInfo.d,
                        currentPeriodId.d);
            }
        }
        // Play the ad group at the end of the current content part, if there is one.
        long endUs = mediaPeriodInfo.c;
        // Long.MIN_VALUE means no ad group bounded this content part; getMediaPeriodInfoForContent
        // sets it that way.
        if (endUs != Long.MIN_VALUE) {
            int adGroupIndex = tempPeriod.b(mediaPeriodInfo.c);
            if (adGroupIndex == -1) {
                return getMediaPeriodInfoForContent(currentPeriodId.a, mediaPeriodInfo.c,
                        currentPeriodId.d);
            }
            int nextAdIndexInAdGroup = tempPeriod.c(adGroupIndex);
            return tempPeriod.c(adGroupIndex, nextAdIndexInAdGroup)
                    ? getMediaPeriodInfoForAd(currentPeriodId.a, adGroupIndex, nextAdIndexInAdGroup, mediaPeriodInfo.c,
                    currentPeriodId.d)
                    : null;
        }
        int adGroupCount = tempPeriod.a();
        if (adGroupCount == 0) {
            return null;
        }
        // Only the last ad group can sit at the end of the period.
        int adGroupIndex = adGroupCount - 1;
        if (tempPeriod.b(adGroupIndex) != Long.MIN_VALUE
                || tempPeriod.d(adGroupIndex)) {
            // The period has no unplayed ad group at its end.
            return null;
        }
        // Play the ad group at the end of the period.
        int adIndexInAdGroup = tempPeriod.c(adGroupIndex);
        if (!tempPeriod.c(adGroupIndex, adIndexInAdGroup)) {
            return null;
        }
        long startPositionUs = tempPeriod.c();
        return getMediaPeriodInfoForAd(currentPeriodId.a, adGroupIndex, adIndexInAdGroup,
                startPositionUs, currentPeriodId.d);
    }

    public final MediaPeriodInfo getUpdatedMediaPeriodInfo(
            MediaPeriodInfo info, MediaSource.MediaPeriodId newId) {
        long startPositionUs = info.b;
        long endPositionUs = info.c;
        boolean isLastInPeriod = isLastInPeriod(newId, endPositionUs);
        boolean isLastInWindow = isLastInWindow(newId, isLastInPeriod);
        timeline.a(newId.a, tempPeriod);
        // Ads take their own duration. Content takes its end position, or the period's c() when
        // the end is Long.MIN_VALUE.
        long durationUs =
                newId.a()
                        ? tempPeriod.a(newId.b, newId.c)
                        : (endPositionUs == Long.MIN_VALUE
                        ? tempPeriod.c()
                        : endPositionUs);
        return new MediaPeriodInfo(
                newId, startPositionUs, endPositionUs, info.d, durationUs, isLastInPeriod, isLastInWindow);
    }

    public final MediaPeriodInfo resolveMediaPeriodInfo(
            MediaSource.MediaPeriodId id, long startPositionUs, long endPositionUs) {
        timeline.a(id.a, tempPeriod);
        if (id.a()) {
            return tempPeriod.c(id.b, id.c)
                    ? getMediaPeriodInfoForAd(id.a, id.b, id.c, startPositionUs, id.d)
                    : null;
        }
        return getMediaPeriodInfoForContent(id.a, endPositionUs, id.d);
    }

    public final MediaPeriodInfo getMediaPeriodInfoForAd(
            int periodIndex, int adGroupIndex, int adIndexInAdGroup, long contentPositionUs,
            long windowSequenceNumber) {
        MediaSource.MediaPeriodId id =
                new MediaSource.MediaPeriodId(
                        periodIndex, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
        boolean isLastInPeriod = isLastInPeriod(id, Long.MIN_VALUE);
        boolean isLastInWindow = isLastInWindow(id, isLastInPeriod);
        long durationUs =
                timeline.a(id.a, tempPeriod).a(id.b, id.c);
        long startPositionUs =
                adIndexInAdGroup == tempPeriod.c(adGroupIndex)
                        ? tempPeriod.b()
                        : 0;
        return new MediaPeriodInfo(
                id, startPositionUs, Long.MIN_VALUE, contentPositionUs, durationUs, isLastInPeriod,
                isLastInWindow);
    }

    public final MediaPeriodInfo getMediaPeriodInfoForContent(
            int periodIndex, long startPositionUs, long windowSequenceNumber) {
        MediaSource.MediaPeriodId id =
                new MediaSource.MediaPeriodId(periodIndex, windowSequenceNumber);
        timeline.a(id.a, tempPeriod);
        // endUs stays Long.MIN_VALUE when no ad group follows startPositionUs.
        int nextAdGroupIndex = tempPeriod.a(startPositionUs);
        long endUs =
                nextAdGroupIndex == -1
                        ? Long.MIN_VALUE
                        : tempPeriod.b(nextAdGroupIndex);
        boolean isLastInPeriod = isLastInPeriod(id, endUs);
        boolean isLastInWindow = isLastInWindow(id, isLastInPeriod);
        long durationUs =
                endUs == Long.MIN_VALUE
                        ? tempPeriod.c()
                        : endUs;
        return new MediaPeriodInfo(
                id, startPositionUs, endUs, -9223372036854775807L, durationUs, isLastInPeriod,
                isLastInWindow);
    }

    public final boolean isLastInPeriod(MediaSource.MediaPeriodId id, long endUs) {
        // With no ad groups, the period always counts as last. With an unknown count (-1) in the
        // last group, it never does. Otherwise it is last for the final ad, or for content once
        // c() reaches the count.
        int adGroupCount = timeline.a(id.a, tempPeriod).a();
        if (adGroupCount == 0) {
            return true;
        }
        int lastAdGroupIndex = adGroupCount - 1;
        boolean isAd = id.a();
        if (tempPeriod.b(lastAdGroupIndex) != Long.MIN_VALUE) {
            return !isAd && endUs == Long.MIN_VALUE;
        }
        int adCountInLastAdGroup = tempPeriod.a(lastAdGroupIndex);
        if (adCountInLastAdGroup == -1) {
            return false;
        }
        boolean isLastAd =
                isAd && id.b == lastAdGroupIndex && id.c == adCountInLastAdGroup - 1;
        return isLastAd || (!isAd && tempPeriod.c(lastAdGroupIndex) == adCountInLastAdGroup);
    }

    public final boolean isLastInWindow(MediaSource.MediaPeriodId id, boolean isLastMediaPeriodInPeriod) {
        int windowIndex = timeline.a(id.a, tempPeriod).b;
        return !this.timeline.a(windowIndex, this.tempWindow).b
                && this.timeline.b(id.a, tempPeriod, tempWindow, repeatMode, shuffleModeEnabled)
                && isLastMediaPeriodInPeriod;
    }

    /**
     * Picks the first match in this order: the former front in the same window, then a queued
     * holder with the same uid, then a queued holder in the same window, then a fresh counter
     * value.
     */
    public final long resolveNewPeriodUid(int periodIndex) {
        Object periodUid =
                timeline.a(periodIndex, tempPeriod, true).a;
        int windowIndex = tempPeriod.b;
        if (oldFrontPeriodUid != null) {
            int oldPeriodIndex = timeline.a(oldFrontPeriodUid);
            if (oldPeriodIndex != -1) {
                int oldWindowIndex =
                        timeline.a(oldPeriodIndex, tempPeriod).b;
                if (oldWindowIndex == windowIndex) {
                    // Keep the window sequence number of the former front period.
                    return oldFrontPeriodPosition;
                }
            }
        }
        MediaPeriodHolder mediaPeriodHolder = getPlayingOrLoadingPeriod();
        while (mediaPeriodHolder != null) {
            if (mediaPeriodHolder.b.equals(periodUid)) {
                // Reuse the window sequence number of a queued period with the same uid.
                return mediaPeriodHolder.h.a.d;
            }
            mediaPeriodHolder = mediaPeriodHolder.i;
        }
        mediaPeriodHolder = getPlayingOrLoadingPeriod();
        while (mediaPeriodHolder != null) {
            int indexOfHolderInTimeline =
                    timeline.a(mediaPeriodHolder.b);
            if (indexOfHolderInTimeline != -1
                    && timeline.a(indexOfHolderInTimeline, tempPeriod).b
                    == windowIndex) {
                // Try to reuse window sequence numbers of periods in the new timeline.
                return mediaPeriodHolder.h.a.d;
            }
            mediaPeriodHolder = mediaPeriodHolder.i;
        }
        return nextPeriodUid++;
    }

    public final MediaSource.MediaPeriodId createPeriodId(int periodIndex, long positionUs,
                                                          long windowSequenceNumber) {
        timeline.a(periodIndex, tempPeriod);
        // A position inside an ad group gives an ad id, starting at that group's c() index;
        // otherwise a content id.
        int adGroupIndex = tempPeriod.b(positionUs);
        if (adGroupIndex == -1) {
            return new MediaSource.MediaPeriodId(periodIndex, windowSequenceNumber);
        } else {
            int adIndexInAdGroup = tempPeriod.c(adGroupIndex);
            return new MediaSource.MediaPeriodId(periodIndex, adGroupIndex, adIndexInAdGroup,
                    windowSequenceNumber);
        }
    }

    public MediaSource.MediaPeriodId getMediaPeriodIdForPosition(int periodIndex, long positionUs) {
        long windowSequenceNumber = resolveNewPeriodUid(periodIndex);
        return createPeriodId(periodIndex, positionUs, windowSequenceNumber);
    }
}
