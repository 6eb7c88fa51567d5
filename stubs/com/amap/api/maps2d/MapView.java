// Stand-in for the AMap 2D map SDK's MapView (host service, no map tiles here): a plain FrameLayout whose first
// child is the "map" container: [0] a text face showing the camera centre, zoom and markers of getMap(),
// [1] the map mark (callers hide it), [2] the zoom controls (shown while UiSettings allows them).
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final AMap map;
    private final TextView face;
    private final TextView zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout container = new FrameLayout(context);
        face = new TextView(context);
        face.setBackgroundColor(Color.parseColor("#E8EEF2"));
        face.setTextColor(Color.parseColor("#333333"));
        face.setGravity(Gravity.CENTER);
        TextView mark = new TextView(context);
        mark.setText("map");
        mark.setTextColor(Color.parseColor("#666666"));
        zoomControls = new TextView(context);
        zoomControls.setText("+ / -");
        zoomControls.setTextColor(Color.parseColor("#333333"));
        container.addView(face, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(mark, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        container.addView(zoomControls, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        map = new AMap(this::showMap);
        showMap();
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Lifecycle calls do nothing here, while the AMap SDK's MapView needs them forwarded to
     * create, resume, pause, save and free the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    /**
     * Rebuilds the text face on every AMap change instead of drawing tiles; markers without a
     * position are left out.
     */
    private void showMap() {
        StringBuilder text = new StringBuilder();
        if (map.cameraTarget != null) {
            text.append(map.cameraTarget.latitude).append(", ").append(map.cameraTarget.longitude)
                    .append("  zoom ").append(map.cameraZoom);
        }
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() != null) {
                text.append("\n● ").append(marker.getPosition().latitude).append(", ")
                        .append(marker.getPosition().longitude);
            }
        }
        face.setText(text);
        zoomControls.setVisibility(map.getUiSettings().zoomControlsEnabled ? VISIBLE : GONE);
    }
}
