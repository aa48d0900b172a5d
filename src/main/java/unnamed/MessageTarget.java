package unnamed;

/**
 * What a {@link PendingPost} is posted to: EventBus's Subscription, which is package-private in
 * org.greenrobot.eventbus and so out of reach from here.
 */
public interface MessageTarget {
}
