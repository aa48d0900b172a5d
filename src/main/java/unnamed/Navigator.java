/*
 * Contract for binding a page map, building page views and refreshing.
 */
package unnamed;

public interface Navigator {

    void bindPage(PageMap map);
    PageView2 getPageView(int pageIndex, int lastPosType);
    void refresh();
}
