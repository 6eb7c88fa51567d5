// Stand-in for the AMap 2D map SDK (host service, no map tiles here): records the camera, the markers and the UI
// settings it is given; its MapView shows them as text.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    private final Runnable onChange;
    private final UiSettings uiSettings;
    final List<MarkerOptions> markers = new ArrayList<>();
    LatLng cameraTarget;
    float cameraZoom = 10f;

    AMap(Runnable onChange) {
        this.onChange = onChange;
        this.uiSettings = new UiSettings(onChange);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
        onChange.run();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        onChange.run();
    }
}
