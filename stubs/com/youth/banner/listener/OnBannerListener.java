// Stands in for youth banner 1.4.x's OnBannerListener (not served): a click on the banner page at a position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
