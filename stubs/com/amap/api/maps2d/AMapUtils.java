// Stand-in for the AMap 2D map SDK (host service): no AMap app is installed here, so navigation always throws
// AMapException, and there is no store to send the user to.
package com.amap.api.maps2d;

import android.content.Context;

import com.amap.api.maps2d.model.NaviPara;

public class AMapUtils {

    public static void openAMapNavi(NaviPara naviPara, Context context) throws AMapException {
        throw new AMapException("移动设备上未安装高德地图或高德地图版本过旧");
    }

    public static void getLatestAMapApp(Context context) {
    }
}
