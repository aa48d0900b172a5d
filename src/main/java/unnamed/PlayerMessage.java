package unnamed;

import android.os.Handler;
import android.support.annotation.Nullable;

/**
 * A message is configured, then sent once to deliveryHandler and handled by messageTarget. Setters
 * are rejected after send.
 */
public final class PlayerMessage {
    /**
     * A target to receive a message.
     */
    public interface MessageHandler {
        /**
         * @param messageType The message type.
         * @param message     The message.
         * @throws PlaybackError If an error occurred whilst handling the message.
         */
        void handleMessage(int messageType, @Nullable Object message) throws PlaybackError;
    }

    /**
     * A target of {@link PlayerMessage}s.
     */
    public interface MessageTarget {
        /**
         * Called when the message is sent.
         *
         * @param message The message being sent.
         */
        void onMessage(PlayerMessage message);
    }

    public final Timeline timeline;
    public final MessageTarget deliveryHandler;
    public final MessageHandler messageTarget;

    public int messageType;
    @Nullable
    public Object payload;
    public Handler handler;
    public long positionMs;
    public int windowIndex;

    public boolean enabled;
    public boolean sent;
    public boolean delivered;
    public boolean result;
    public boolean done;

    /**
     * Creates a new message.
     *
     * @param handler            A {@link MessageTarget} to which the message is handed when sent.
     * @param target             A {@link MessageHandler} which handles the message.
     * @param timeline           The timeline of the message.
     * @param defaultWindowIndex The default window index in the {@link Timeline} at which to deliver the
     *                           message.
     * @param defaultHandler     The default handler to deliver the message.
     */
    public PlayerMessage(MessageTarget handler, MessageHandler target, Timeline timeline, int defaultWindowIndex,
                         Handler defaultHandler) {
        this.deliveryHandler = handler;
        this.messageTarget = target;
        this.timeline = timeline;
        this.handler = defaultHandler;
        this.windowIndex = defaultWindowIndex;
        // no position set
        this.positionMs = -9223372036854775807L;
        this.enabled = true;
    }

    /**
     * Sets the message type. This method must not be called if the message has already been sent.
     *
     * @param messageType The custom message type.
     * @return This message.
     */
    public PlayerMessage setMessageType(int messageType) {
        // Configuration is frozen once the message is sent.
        Assertions.checkState(!sent);
        this.messageType = messageType;
        return this;
    }


    /**
     * Returns whether the message is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the custom message type set with {@link #setMessageType(int)}.
     */
    public int getMessageType() {
        return messageType;
    }

    /**
     * Returns the handler the message is delivered to.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Returns the custom payload set with {@link #setPayload(Object)}.
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * Returns the position at which the message will be delivered in the window with index {@link
     * #getWindowIndex()}, in milliseconds.
     */
    public long getPositionMs() {
        return positionMs;
    }

    /**
     * Returns the target of this message.
     */

    public MessageHandler getTarget() {
        return messageTarget;
    }

    /**
     * Returns the timeline of this message.
     */
    public Timeline getTimeline() {
        return timeline;
    }

    /**
     * Returns the index of the window at which the message will be delivered.
     */
    public int getWindowIndex() {
        return windowIndex;
    }

    /**
     * Returns whether the message has been delivered.
     */
    public synchronized boolean isDelivered() {
        return result;
    }

    /**
     * Sends the message.
     *
     * @return This message.
     */
    public PlayerMessage send() {
        Assertions.checkState(!sent);
        // A message without a position must be enabled when sent.
        if (positionMs == -9223372036854775807L) {
            Assertions.checkArgument(enabled);
        }
        // sent is set before the handover, so setters already fail inside onMessage.
        sent = true;
        deliveryHandler.onMessage(this);
        return this;
    }

    /**
     * Sets an opaque payload to be sent with the message.
     *
     * @param payload The payload to be sent with the message.
     * @return This message.
     */
    public PlayerMessage setPayload(@Nullable Object payload) {
        Assertions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    /**
     * Blocks until the message has been marked as delivered.
     *
     * @return Whether the message has been delivered.
     * @throws InterruptedException If the current thread is interrupted while waiting.
     */
    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        Assertions.checkState(sent);
        // The message is delivered to this handler, so waiting on its looper thread would block
        // the delivery being waited for.
        Assertions.checkState(handler.getLooper().getThread() != Thread.currentThread());
        // The loop covers spurious wakeups. Only markDelivered sets done.
        while (!done) {
            wait();
        }
        return result;
    }

    public synchronized void markDelivered(boolean success) {
        // Results are OR-ed, so once a call reports success, later failures do not undo it.
        this.result = success | result;
        // done is set even on failure, which releases waiters with a false result.
        done = true;
        notifyAll();
    }
}
