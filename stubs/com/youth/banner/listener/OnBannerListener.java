/*
 * Stand-in for Banner 1.4.x (library not served): OnBannerListener, told which page (0-based
 * position in the image list) was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
