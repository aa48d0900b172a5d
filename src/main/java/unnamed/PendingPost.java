/*
 * Pools message nodes, each holding a payload, a target and a next link, so they can be reused.
 * obtain takes the most recently recycled node under the pool's lock and resets it, or creates a
 * new one when the pool is empty. recycle clears a node and returns it to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义将被发送到{@link MessageTarget }实例的消息。
 *
 * 实例{@code Message}从包含Message的静态池中获得对象，应尽可能使用{@code obtain（）}方法
 */
public final class PendingPost {

    public Object obj;
    public PendingPost next;
    public MessageTarget target;

    public PendingPost(Object obj,MessageTarget target) {
        this.obj = obj;
        this.target = target;
    }

    /**
     * The argument order, target then obj, is the reverse of the constructor's.
     */
    public static PendingPost obtain(MessageTarget target,Object obj) {
        synchronized (sPool) {
            int size = sPool.size();
            if (size > 0) {
                PendingPost m = sPool.remove(size - 1);
                m.obj = obj;
                m.target = target;
                m.next = null;
                return m;
            }
        }
        return new PendingPost(obj,target);
    }

    // Maximum amount of messages to recycle.
    private static final int MAX_POOL_SIZE = 10000;

    // Recycle Messages in a static pool.
    public static final List<PendingPost> sPool = new ArrayList<PendingPost>();

    /**
     * 使此消息可回收。只有在知道Message不会再使用时才能调用此方法。
     * 重用此消息时，大多数属性将被重置为默认值
     * <p>
     * 若消息一直使用，则调用此方法会导致该消息不确定工作!
     */
    public static void recycle(PendingPost msg) {
        msg.obj = null;
        msg.target = null;
        msg.next = null;
        synchronized (sPool) {
            // Once 10000 nodes are pooled, further recycled ones are left to the garbage
            // collector.
            if (sPool.size() < MAX_POOL_SIZE) {
                sPool.add(msg);
            }
        }
    }
}
