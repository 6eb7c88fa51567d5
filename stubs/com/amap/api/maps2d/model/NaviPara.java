// Stand-in for the AMap 2D map SDK (host service, no AMap app here): where AMapUtils.openAMapNavi would lead to.
package com.amap.api.maps2d.model;

public class NaviPara {

    private LatLng targetPoint;
    private int naviStyle;

    public void setTargetPoint(LatLng targetPoint) {
        this.targetPoint = targetPoint;
    }

    public void setNaviStyle(int naviStyle) {
        this.naviStyle = naviStyle;
    }
}
