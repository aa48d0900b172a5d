/*
 * Reports the outcome of a resource load: a Glide failure, or the loaded resource with its data
 * source.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * 资源加载的回调
 */
public interface EventCallback {

    void onEvent(GlideException e);

    void onEventWithOptions(Resource<?> resource, DataSource origin);
}
