// Stand-in for the AMap 2D map SDK (host service, no map tiles here): the map's UI settings, kept.
package com.amap.api.maps2d;

public final class UiSettings {

    private final Runnable onChange;
    boolean zoomControlsEnabled = true;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        onChange.run();
    }
}
