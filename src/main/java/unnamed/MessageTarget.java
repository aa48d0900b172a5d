package unnamed;

/**
 * What a {@link Message2} is posted to: EventBus's Subscription, which is package-private in
 * org.greenrobot.eventbus and so out of reach from here.
 */
public interface MessageTarget {
}
