/*
 * Lets a passenger post an intercity ride request, or edit one when the intent's type extra is
 * "edit". The start address comes from the first location fix or from PoiActivity, and the
 * destination comes from PoiActivity. The departure time comes from a time picker, and the
 * companion count comes from a list that CityCarTypePresenter loads with type "3". The contact
 * name, phone and free text are typed in. On submit, the fields are checked in order and packed
 * into a map for ReleaseIntercityPresenter. Presenter results come back through the contract
 * callbacks, which fill the form in edit mode, fill the companion list, or post an EventBus string
 * and close the screen after a successful submit.
 */
package com.pelrovio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prilevo.architecture.utils.BarUtils;
import com.pelrovio.bean.CityCarInfoEntry;
import com.pelrovio.bean.CityCarTypeEntry;
import com.pelrovio.model.CityCarInfoContract;
import com.pelrovio.model.CityCarTypeContract;
import com.pelrovio.model.ReleaseIntercityContract;
import com.pelrovio.presenter.CityCarInfoPresenter;
import com.pelrovio.presenter.CityCarTypePresenter;
import com.pelrovio.presenter.ReleaseIntercityPresenter;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry;
import com.utils.SingleOptionsPicker;
import com.utils.utils.JudgePhone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReleaseIntercityGuestsActivity extends BaseActivity implements ReleaseIntercityContract.View ,AMapLocationListener, CityCarTypeContract.View, CityCarInfoContract.View {
    /**
     * The client delivers repeated fixes for the whole life of the screen; isFirstLoc lets only
     * the first successful fix write tvCFD, and only while nothing else has filled it, so fixes
     * never overwrite a picked or loaded start address.
     */
    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;
    private boolean isFirstLoc = true;

    /**
     * Coordinates are kept as strings and are set only by a PoiActivity result, so they are sent
     * as empty strings when no address was picked.
     */
    String latitude_cfd = "" ;
    String longitude_cfd = "" ;

    String latitude_mdd = "" ;
    String longitude_mdd = "" ;


    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvTXRS)
    TextView tvTXRS;
    @BindView(R.id.etXXXX)
    EditText etXXXX;
    @BindView(R.id.etPerson)
    EditText etPerson;
    @BindView(R.id.etTel)
    EditText etTel;

    private ReleaseIntercityPresenter presenter;
    private CityCarTypePresenter cityCarTypePresenter;
    private CityCarInfoPresenter cityCarInfoPresenter;
    /**
     * Holds the companion-count list from setCityCarType3; getEmptySeats turns the chosen name
     * back into its id using this list.
     */
    CityCarTypeEntry.DataBean TXentry;

    private TimePickerView pvTime;
    /**
     * Names shown by the companion picker, appended in the same order as TXentry's entries.
     */
    private ArrayList<String> optionsTXItems = new ArrayList<>();

    /**
     * Both come from intent extras and may be null, which is why id is replaced by "" whenever it
     * goes into a request map.
     */
    private String typeId = "" ;
    private String id = "" ;

    private String cityFrom = "";
    private String cityEnd = "";
    private String type = "";
    /**
     * Request codes that let onActivityResult tell whether the returned address belongs to the
     * start or the destination.
     */
    public static final int CHOOSE_ADDRESS_CFD = 111;
    public static final int CHOOSE_ADDRESS_MDD = 222;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_intercity_guests);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,true);

        BarUtils.setStatusBarLightMode(this,true);
        // Binding must come before startLocaion, because the location callback writes into tvCFD.
        ButterKnife.bind(this);
        startLocaion();
        initTimePicker();
        typeId = getIntent().getStringExtra("typeId");

        id = getIntent().getStringExtra("sfc_id");
        type = getIntent().getStringExtra("type");



        // Edit mode only: the existing record is requested by token and id, and setCityCarInfo
        // later fills the form from it.
        if(type != null && type.equals("edit")){
            Map<String,Object> map = new HashMap<>();
            map.put("token", SpUtils.getInstance().getToken());
            map.put("id", id != null ? id : "");
            cityCarInfoPresenter = new CityCarInfoPresenter(this,this);
            cityCarInfoPresenter.getCityCarInfo(map);
        }


        presenter = new ReleaseIntercityPresenter(this,this);

        cityCarTypePresenter = new CityCarTypePresenter(this,this);
        // The companion list arrives later; until then optionsTXItems is empty and TXentry is
        // null.
        cityCarTypePresenter.getCityCarType3(SpUtils.getInstance().getToken(),"3");

    }

    @OnClick({R.id.btnUp, R.id.tvStartTime, R.id.tvTXRS, R.id.ivBack, R.id.tvCFD, R.id.tvMDD})
    public void onClikc(View view) {
        switch (view.getId()) {
            case R.id.btnUp:
                // Checks run in order, and the first one that fails shows its toast and stops the
                // submit; the start address is not checked.
                if(tvMDD.getText().toString().equals("")){
                    Toast.makeText(this, "目的地不能为空", Toast.LENGTH_SHORT).show();
                }else  if(tvStartTime.getText().toString().equals("点击选择出发时间")){
                    Toast.makeText(this, "请选择出发时间", Toast.LENGTH_SHORT).show();
                }else  if(tvTXRS.getText().toString().equals("")){
                    Toast.makeText(this, "同行人数不能为空", Toast.LENGTH_SHORT).show();
                }else  if(etPerson.getText().toString().equals("")){
                    Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
                }else if(etTel.getText().toString().equals("")){
                    Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
                }else if(new JudgePhone().isMobileNO(etTel.getText().toString())==false){
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("token", SpUtils.getInstance().getToken());
                    map.put("userId", SpUtils.getInstance().getUserId());

                    // typeId and the coordinates are sent exactly as held, including empty
                    // strings, while both addresses and the time are read from the views' current
                    // text.
                    map.put("typeId", typeId);
                    map.put("id", id != null ? id : "");
                    map.put("cityFrom", tvCFD.getText().toString());
                    map.put("cityEnd", tvMDD.getText().toString());
                    map.put("latitudeFrom", latitude_cfd);
                    map.put("longitudeFrom", longitude_cfd);
                    map.put("latitudeEnd", latitude_mdd);
                    map.put("longitudeEnd", longitude_mdd);
                    map.put("timeFrom", tvStartTime.getText().toString());
                    // The shown companion name is mapped back to its id; for example, if the list
                    // entry with id 5 has the typeName shown in tvTXRS, "5" is sent, and "" is
                    // sent if no entry matches.
                    map.put("peopleCountId", getEmptySeats(tvTXRS.getText().toString()));
                    map.put("infoContent", etXXXX.getText().toString());
                    map.put("mobile", etTel.getText().toString());
                    map.put("relName", etPerson.getText().toString());
                    presenter.getReleaseIntercity(map);
                }
                break;
            case R.id.tvStartTime:
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                pvTime.show(tvStartTime);
                break;
            case R.id.tvTXRS:
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
                // The picker is handed tvTXRS, and the submit step later reads the chosen name
                // back from that view's text.
                SingleOptionsPicker.openOptionsPicker(this, this,optionsTXItems, 1, tvTXRS);
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCFD:{
                // The address picker's result comes back in onActivityResult under this request
                // code, which selects the start fields to update.
                Intent intent = new Intent(this, PoiActivity.class);
                intent.putExtra("title", "搜索出发地地址");
                startActivityForResult(intent, CHOOSE_ADDRESS_CFD);

            }
                break;
            case R.id.tvMDD:{
                Intent intent = new Intent(this, PoiActivity.class);
                intent.putExtra("title", "搜索目的地地址");
                startActivityForResult(intent, CHOOSE_ADDRESS_MDD);

            }
                break;
        }
    }
    /**
     * Scans every entry and keeps the last one whose typeName equals the given text, returning its
     * id as a string or "" when nothing matches.
     */
    private String getEmptySeats(String roomName) {
        String roomId="";
        if (TXentry == null) {
            return roomId;
        }
        for(int i=0; i<TXentry.getCurrentPageData().size(); i++){
            if(TXentry.getCurrentPageData().get(i).getTypeName().equals(roomName)){
                roomId = String.valueOf(TXentry.getCurrentPageData().get(i).getId());
            }
        }
        return roomId;
    }
    /**
     * Starts continuous high-accuracy updates with address lookup every 2000 ms, with mock
     * locations disallowed; updates keep coming until onDestroy stops the client.
     */
    public void startLocaion(){
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a successful fix; any other code is logged and shown as a
            // toast.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                amapLocation.getAccuracy();        //获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);            //定位时间
                amapLocation.getAddress();        //获取详细地址信息
                amapLocation.getCountry();        //获取国家
                amapLocation.getProvince();        //获取省信息 例如：“北京”
                amapLocation.getCity();            //城市信息
                amapLocation.getDistrict();        //城区信息
                amapLocation.getStreet();        //街道信息
                amapLocation.getStreetNum();    //街道门牌号信息
                amapLocation.getCityCode();        //城市编码
                amapLocation.getAdCode();        //地区编码
                if (isFirstLoc) {
                    StringBuffer buffer = new StringBuffer();
                    // Joins province, city, district, street and number with single spaces; for
                    // example, parts A, B, C, D and 12 give "A B C D 12". Only the text is set, so
                    // the start coordinates stay empty.
                    buffer.append(amapLocation.getProvince() + " " + amapLocation.getCity() + " " +amapLocation.getDistrict()
                            + " " + amapLocation.getStreet() + " " + amapLocation.getStreetNum());
                    tvCFD.setText(buffer.toString());

                    isFirstLoc = false;
                }


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // This runs on every failed update, so repeated failures show a toast roughly
                // every two seconds.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is created in onCreate, so it is non-null here; it is stopped before it is
        // destroyed.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();//销毁定位客户端。
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous address, city and coordinates unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_CFD:
                    // The PoiItem under "location" provides the shown title, the city name and the
                    // coordinates, which are stored as strings for the submit map.
                    if(data.getParcelableExtra("location") != null) {
                        PoiItem item = data.getParcelableExtra("location");
                        cityFrom = item.getCityName();
                        tvCFD.setText(item.getTitle());
                        isFirstLoc = false;
                        longitude_cfd = String.valueOf(item.getLatLonPoint().getLongitude());
                        latitude_cfd = String.valueOf(item.getLatLonPoint().getLatitude());

                    }
                    break;
                case CHOOSE_ADDRESS_MDD:
                    if(data.getParcelableExtra("location") != null) {
                        PoiItem item = data.getParcelableExtra("location");
                        cityEnd = item.getCityName();
                        tvMDD.setText(item.getTitle());
                        // The destination switches to #333333 once it holds a real value;
                        // setCityCarInfo does the same when it fills the form.
                        tvMDD.setTextColor(Color.parseColor("#333333"));
                        longitude_mdd = String.valueOf(item.getLatLonPoint().getLongitude());
                        latitude_mdd = String.valueOf(item.getLatLonPoint().getLatitude());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The allowed range starts now, because set(year, month, day) keeps the current hour and
     * minute. It ends on 28 December of the following year; for example, in year Y the last
     * selectable day is 28 December of Y+1.
     */
    private void initTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);//依次获取到现在的年月日
        Calendar selectDate = Calendar.getInstance();//设置初始时间
        Calendar startDate = Calendar.getInstance();//设置起始时间
        startDate.set(year, month, day);

        Calendar endDate = Calendar.getInstance();
        year += 1;
        endDate.set(year, Calendar.DECEMBER, 28);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(getTime(date));

            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setTextColorCenter(0xFF232323)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

    }
    /**
     * Formats the date and the hour:minute with two spaces between them; this text becomes
     * timeFrom in the submit map.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return format.format(date);
    }
    /**
     * onCreate requests only type 3, so the type 1 and type 2 callbacks ignore their results.
     */
    @Override
    public void setCityCarType1(CityCarTypeEntry entry) {

    }

    @Override
    public void setCityCarType1Message(String msg) {

    }

    @Override
    public void setCityCarType2(CityCarTypeEntry entry) {

    }

    @Override
    public void setCityCarType2Message(String msg) {

    }

    @Override
    public void setCityCarType3(CityCarTypeEntry entry) {
        // Only status "1" is used. Names are appended in list order, so a picked name maps back to
        // the entry with the same typeName in TXentry.
        if (entry.getStatus().equals("1")){
            TXentry = entry.getData();
            for(int i=0; i<entry.getData().getCurrentPageData().size(); i++){
                optionsTXItems.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setCityCarType3Message(String msg) {

    }
    @Override
    public void setReleaseIntercity(CommonEntry entry) {
        // On success, the message is shown, the string event is posted for any EventBus
        // subscribers, and the screen closes; otherwise only the message is shown and the form
        // stays open.
        if (entry.getStatus().equals("1")){
            showLongToast(entry.getMsg());
            EventBus.getDefault().post("顺风车发布");
            finish();
        }else {
            showLongToast(entry.getMsg());
        }
    }

    /**
     * Failure messages from the presenters are not shown here.
     */
    @Override
    public void setReleaseIntercityMessage(String msg) {

    }

    @Override
    public void setCityCarInfo(com.pelrovio.bean.CityCarInfoEntry entry) {
        // Only the first record is used, and only the text fields are filled; typeId and the
        // coordinate strings keep their current values until an address is picked again.
        if (entry.getStatus().equals("1")){

            tvCFD.setText(entry.getData().getCurrentPageData().get(0).getCityFrom());
            isFirstLoc = false;
            tvMDD.setText(entry.getData().getCurrentPageData().get(0).getCityEnd());
            tvMDD.setTextColor(Color.parseColor("#333333"));
            tvStartTime.setText(entry.getData().getCurrentPageData().get(0).getTimeFromStr());
            tvTXRS.setText(entry.getData().getCurrentPageData().get(0).getPeopleCountName());
            etXXXX.setText(entry.getData().getCurrentPageData().get(0).getInfoContent());
            etPerson.setText(entry.getData().getCurrentPageData().get(0).getRelName());
            etTel.setText(entry.getData().getCurrentPageData().get(0).getMobile());

        }
    }

    @Override
    public void setCityCarInfoMessage(String msg) {

    }
}
