package unnamed;

/**
 * 资源加载的回调
 */
public interface EventCallback {

    /**
     * Receives the failure when a resource load goes wrong.
     */
    void onEvent(LoadException e);

    void onEventWithOptions(LoadedResource<?> resource, ResourceOrigin origin);
}
