// Stand-in for the AMap location SDK (host service, no AMap location service here): receives the location.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation amapLocation);
}
