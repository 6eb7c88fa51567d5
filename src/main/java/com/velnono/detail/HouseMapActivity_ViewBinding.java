/*
 * Binds the activity's title bar and map view fields to the views with matching ids, and sets both
 * fields back to null on unbind. The one-argument constructor searches from the activity window's
 * decor view.
 */
package com.velnono.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HouseMapActivity_ViewBinding implements Unbinder {
  private HouseMapActivity target;

  public HouseMapActivity_ViewBinding(HouseMapActivity target) {
    // Searching from the decor view covers the whole window. This means the layout must already be
    // set before binding, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HouseMapActivity_ViewBinding(HouseMapActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HouseMapActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mMapView = null;
  }
}
