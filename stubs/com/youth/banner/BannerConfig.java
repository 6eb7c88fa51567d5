/*
 * Stand-in for Banner 1.4.x (library not served): BannerConfig, the indicator style the app names.
 * CarListActivity passes 1 where NewCarListActivity passes CIRCLE_INDICATOR (a row of dots).
 */
package com.youth.banner;

public class BannerConfig {

    /** 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
}
