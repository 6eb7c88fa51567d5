/*
 * Lets the user pick a place. A one-shot AMap location fix centres the map, drops a marker and
 * puts the current street address first in the list, and typed names become extra entries that
 * reuse that fix's coordinates. The fix is kept in mLocation, which both search() and newPoi()
 * read, so no entry can be built before the first successful fix. The MapView gets each lifecycle
 * callback from the activity, and the location client is stopped and destroyed in onDestroy.
 */
package com.valvator.circle.ui.page.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选地点：标题取 extra "title"；定位后地图移到当前位置，列表第一项是当前位置的地址；
 * 输入地点名按搜索，得到一个以该名称为标题、坐标为当前定位点的地点。
 * 点列表里的一项，以 Parcelable extra "location"（PoiItem）和 RESULT_OK 返回给调用方。
 */
public class PoiActivity extends BaseActivity implements AMapLocationListener {

    private MapView mapView;
    private EditText etKeyword;
    private ListView lvPoi;
    private AMapLocationClient mLocationClient;
    /**
     * Stays null until a fix succeeds; after a failed fix it remains null, so search() keeps
     * answering with the waiting toast.
     */
    private AMapLocation mLocation;
    private final List<PoiItem> poiItems = new ArrayList<>();
    private ArrayAdapter<PoiItem> poiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "搜索地址" : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);

        etKeyword = findViewById(R.id.et_keyword);
        etKeyword.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());

        lvPoi = findViewById(R.id.lv_poi);
        // The adapter wraps poiItems itself and draws each PoiItem through its toString(), so
        // every insert into poiItems must be followed by notifyDataSetChanged().
        poiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, poiItems);
        lvPoi.setAdapter(poiAdapter);
        lvPoi.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // PoiItem is Parcelable, so the caller receives the whole entry, including the
            // coordinates and the province, city and district set in newPoi.
            data.putExtra("location", poiItems.get(position));
            setResult(RESULT_OK, data);
            finish();
        });

        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With once-location the listener normally fires a single time, so the current-address
        // entry is added once; setNeedAddress is what fills the province, city, district and
        // street fields.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Any non-zero error code counts as failure, and nothing is added to the list.
        if (location == null || location.getErrorCode() != 0) {
            showShortToast("定位失败");
            return;
        }
        mLocation = location;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        mapView.getMap().addMarker(new MarkerOptions().position(latLng));
        // The parts are joined with no separator, and the same string is used as both title and
        // snippet, e.g. district "X", street "Y" and number "3" end in "XY3".
        String address = location.getProvince() + location.getCity() + location.getDistrict()
                + location.getStreet() + location.getStreetNum();
        poiItems.add(0, newPoi(address, address));
        poiAdapter.notifyDataSetChanged();
    }

    /**
     * 以输入的地点名得到一个地点（坐标为当前定位点）
     */
    private void search() {
        String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showShortToast("请输入地点名称");
            return;
        }
        if (mLocation == null) {
            showShortToast("正在定位，请稍候");
            return;
        }
        String snippet = mLocation.getCity() + mLocation.getDistrict() + keyword;
        // Searches go in at index 1, just below the current-address entry, so newer ones sit above
        // older ones: [addr, A] plus B gives [addr, B, A]; Math.min keeps the index within range
        // when the list is empty.
        poiItems.add(Math.min(1, poiItems.size()), newPoi(keyword, snippet));
        poiAdapter.notifyDataSetChanged();
    }

    private PoiItem newPoi(String title, String snippet) {
        // The id is the current time in milliseconds as text, and the coordinates always come from
        // mLocation, so a searched name is placed at the device's own position.
        PoiItem item = new PoiItem(String.valueOf(System.currentTimeMillis()),
                new LatLonPoint(mLocation.getLatitude(), mLocation.getLongitude()), title, snippet);
        item.setProvinceName(mLocation.getProvince());
        item.setCityName(mLocation.getCity());
        item.setAdName(mLocation.getDistrict());
        return item;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client was built on the application context, so it is stopped and destroyed here
        // explicitly, before the map.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mapView.onDestroy();
    }
}
