// Stand-in for the AMap location SDK (host service, no AMap location service here): startLocation() reports ONE
// location (HostPlace: system properties circle.lat / circle.lon and the address settings) to the listener through
// the main Looper; stopLocation() / onDestroy() drop a report not yet delivered.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        mainHandler.removeCallbacks(report);
        listener = null;
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(HostPlace.latitude(), HostPlace.longitude(),
                    System.currentTimeMillis()));
        }
    }
}
