package unnamed;

/**
 * item的回调
 */
public interface ItemCallback<T> {
    /**
     * @param item     数据
     * @param position 位置
     */
    void onItem(T item, int position);
}
