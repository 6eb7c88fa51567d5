/*
 * Shows a map centred at zoom 16 on a marker placed at the house coordinates, which arrive as the
 * "lat" and "lng" intent extras, with the "title" extra as the screen title. The right title
 * button starts AMap navigation to that point. onCreate, onResume, onPause, onSaveInstanceState
 * and onDestroy are forwarded to the MapView.
 */
package com.velnono.detail;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.NaviPara;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 房屋地址地图
 */
public class HouseMapActivity extends BaseActivity {

  @BindView(R.id.titleBar)
  CommonTitleBar titleBar;
  @BindView(R.id.map_view)
  MapView mMapView;

  private String lat;
  private String lng;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_house_map);
    ButterKnife.bind(this);
    titleBar.getLeftCustomView().setOnClickListener(view -> finish());
    titleBar.getRightTextView().setText("导航");
    mMapView.onCreate(savedInstanceState);
    lat = getIntent().getStringExtra("lat");
    lng = getIntent().getStringExtra("lng");
    String title = getIntent().getStringExtra("title");
    // Only lat is checked here; a missing or empty lat closes the screen before the title, the
    // marker or the navigation button is set up.
    if (TextUtils.isEmpty(lat)) {
      finish();
      return;
    }
    titleBar.getCenterTextView().setText(title);
    // A coordinate that does not parse as a double, or a map error, is caught and printed, which
    // leaves the map without a marker.
    try {
      mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);
      LatLng location = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
      mMapView.getMap().addMarker(new MarkerOptions().position(location));
      mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
    } catch (Exception e) {
      e.printStackTrace();
    }
    titleBar.getRightTextView().setOnClickListener(view -> navi(lat, lng));
  }

  /**
   * Called as navi(lat, lng), so startPoints receives the latitude and endPoints the longitude,
   * and the two together form the navigation target. If AMap cannot be opened, the AMapException
   * handler calls getLatestAMapApp instead.
   */
  private void navi(String startPoints, String endPoints) {
    NaviPara naviPara = new NaviPara();
    LatLng latLng = new LatLng(Double.valueOf(startPoints), Double.valueOf(endPoints));
    naviPara.setTargetPoint(latLng);
    naviPara.setNaviStyle(4);
    try {
      AMapUtils.openAMapNavi(naviPara, getApplicationContext());
    } catch (AMapException e) {
      //如果没安装会进入异常，调起下载页面
      AMapUtils.getLatestAMapApp(getApplicationContext());
    }
  }

  @Override
  protected void onDestroy() {
    // The map is destroyed before super.onDestroy.
    mMapView.onDestroy();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    //在activity执行onResume时必须调用mMapView. onResume()
    mMapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    //在activity执行onPause时必须调用mMapView. onPause()
    mMapView.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)
    mMapView.onSaveInstanceState(outState);
  }
}
