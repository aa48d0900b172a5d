package unnamed;

/**
 * 数据的可能来源。
 */
public enum DataSource {
    /** 来自本地。 */
    LOCAL,
    /** 来自远程位置。 */
    REMOTE,
    /** 来自磁盘缓存中的原始数据。 */
    DATA_DISK_CACHE,
    /** 来自磁盘缓存中的资源。 */
    RESOURCE_DISK_CACHE,
    /**来自于内存的数据. */
    MEMORY_CACHE,
}
