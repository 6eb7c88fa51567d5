/*
 * Collects an intercity ride posting from a form and submits it to ReleaseIntercityPresenter as a
 * parameter map. If started with type "edit" and an sfc_id, it first loads that record into the
 * form and sends the id back with the submission. onCreate starts continuous location updates,
 * builds the date picker and requests the seat and car-type option lists. setCityCarType1 and
 * setCityCarType2 fill those lists and keep the entries, so that the submit step can map the
 * chosen names back to ids. Origin and destination come from PoiActivity results, which also
 * supply coordinates, and a successful submit posts an EventBus event and closes the screen.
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

/**
 * Description:发布顺风车
 */
public class ReleaseIntercityCarActivity extends BaseActivity implements ReleaseIntercityContract.View, AMapLocationListener, CityCarTypeContract.View, CityCarInfoContract.View {

    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvKYZW)
    TextView tvKYZW;
    @BindView(R.id.tvCX)
    TextView tvCX;
    @BindView(R.id.etTJ1)
    EditText etTJ1;
    @BindView(R.id.etTJ2)
    EditText etTJ2;
    @BindView(R.id.etTJ3)
    EditText etTJ3;
    @BindView(R.id.etXXXX)
    EditText etXXXX;
    @BindView(R.id.etPerson)
    EditText etPerson;
    @BindView(R.id.etTel)
    EditText etTel;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult to decide whether the
     * chosen place fills the origin or the destination.
     */
    public static final int CHOOSE_ADDRESS_CFD = 111;
    public static final int CHOOSE_ADDRESS_MDD = 222;

    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption;


    private TimePickerView pvTime;

    private ReleaseIntercityPresenter presenter;

    /**
     * Taken from the launching intent and passed unchanged into the submit parameters.
     */
    private String typeId;

    /**
     * True until the first successful location fix.
     */
    private boolean isFirstLoc = true;

    /**
     * Coordinates stay empty until a place is picked in PoiActivity. setCityCarInfo does not fill
     * them, so in edit mode they are sent empty unless a place is picked again.
     */
    String latitude_cfd = "";
    String longitude_cfd = "";
    String latitude_mdd = "";
    String longitude_mdd = "";

    /**
     * Last successful option responses for seats and car types, searched by getEmptySeats and
     * getCarTypeId to turn display names back into ids.
     */
    CityCarTypeEntry.DataBean KWentry;
    CityCarTypeEntry.DataBean CXentry;
    private CityCarTypePresenter cityCarTypePresenter;



    /**
     * Display names offered by the two pickers, appended on each successful response and never
     * cleared.
     */
    private ArrayList<String> optionsZWItems = new ArrayList<>();
    private ArrayList<String> optionsCXItems = new ArrayList<>();

    /**
     * Overwritten in onCreate by the sfc_id extra, which is null when the extra is absent; submit
     * adds id only when it is non-null.
     */
    private String id = "";
    private String type = "";
    private CityCarInfoPresenter cityCarInfoPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_intercity_car);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        ButterKnife.bind(this);

        // Location updates begin here and keep running until onDestroy stops them.
        startLocaion();
        initTimePicker();

        typeId = getIntent().getStringExtra("typeId");

        id = getIntent().getStringExtra("sfc_id");
        type = getIntent().getStringExtra("type");

        // Edit mode fetches the existing record by id; the reply arrives in setCityCarInfo, which
        // fills the form.
        if (type != null && type.equals("edit")) {
            Map<String, Object> paramsinfo = new HashMap<>();

            paramsinfo.put("token", SpUtils.getInstance().getToken());

            paramsinfo.put("id",id);

            // Created only in edit mode, so this presenter stays null for a new posting.
            cityCarInfoPresenter = new CityCarInfoPresenter(this, this);
            cityCarInfoPresenter.getCityCarInfo(paramsinfo);


        }


        presenter = new ReleaseIntercityPresenter(this, this);
        cityCarTypePresenter = new CityCarTypePresenter(this, this);

        // Three option categories are requested, and their replies arrive in setCityCarType1 to 3.
        // Only the first two are kept, for seats and car types.
        cityCarTypePresenter.getCityCarType1(SpUtils.getInstance().getToken(), "1");
        cityCarTypePresenter.getCityCarType2(SpUtils.getInstance().getToken(), "2");
        cityCarTypePresenter.getCityCarType3(SpUtils.getInstance().getToken(), "3");



    }

    /**
     * One handler serves every listed id and branches on the clicked view's id.
     */
    @OnClick({R.id.ivBack, R.id.tvCFD, R.id.tvMDD, R.id.tvStartTime, R.id.tvKYZW, R.id.btnUp,R.id.tvCX})
    public void onClikc(View view) {
        switch (view.getId()) {
            case R.id.ivBack: //返回
                finish();
                break;
            case R.id.tvCFD://出发地
                Intent addressCFDIntent = new Intent(this, PoiActivity.class);
                addressCFDIntent.putExtra("title", "搜索出发地地址");
                startActivityForResult(addressCFDIntent, CHOOSE_ADDRESS_CFD);
                break;
            case R.id.tvMDD: //目的地
                Intent addressMDDIntent = new Intent(this, PoiActivity.class);
                addressMDDIntent.putExtra("title", "搜索目的地地址");
                startActivityForResult(addressMDDIntent, CHOOSE_ADDRESS_MDD);
                break;
            case R.id.tvStartTime://开始时间
                // The soft keyboard is hidden first so it does not cover the picker.
                InputMethodManager hintent = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                hintent.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Passing tvStartTime makes it the view that the picker's select callback writes
                // the formatted time into.
                pvTime.show(tvStartTime);
                break;
            case R.id.tvKYZW://空余座位
                InputMethodManager gintent = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                gintent.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The picker writes the chosen name into tvKYZW. Its list is empty until
                // setCityCarType1 has stored a successful reply.
                SingleOptionsPicker.openOptionsPicker(ReleaseIntercityCarActivity.this, this,optionsZWItems,1,tvKYZW);
                break;
            case R.id.tvCX://车型
                InputMethodManager cintent = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                cintent.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                SingleOptionsPicker.openOptionsPicker(ReleaseIntercityCarActivity.this, this,optionsCXItems,1,tvCX);
                break;
            case R.id.btnUp: //提交
                // Checks run in order and stop at the first failure with one toast. Picker-backed
                // fields are compared with their initial prompt text rather than with empty, so an
                // untouched field counts as missing.
                if(tvCFD.getText().toString().equals("")){
                    Toast.makeText(this,"出发地不能为空",Toast.LENGTH_SHORT).show();
                }else if(tvMDD.getText().toString().equals("")){
                    Toast.makeText(this,"目的地不能为空",Toast.LENGTH_SHORT).show();
                }else if(tvStartTime.getText().toString().equals("点击选择出发时间")){
                    Toast.makeText(this,"请选择出发时间",Toast.LENGTH_SHORT).show();
                }else if(tvKYZW.getText().toString().equals("请选择")){
                    Toast.makeText(this,"请选择空余座位",Toast.LENGTH_SHORT).show();
                }else if(tvCX.getText().toString().equals("请选择")){
                    Toast.makeText(this,"请选择车型",Toast.LENGTH_SHORT).show();
                }else if(etPerson.getText().toString().equals("")){
                    Toast.makeText(this,"联系人不能为空",Toast.LENGTH_SHORT).show();
                }else if(etTel.getText().toString().equals("")){
                    Toast.makeText(this,"联系方式不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // The phone format is checked by JudgePhone only after every required field is
                    // present; a bad number shows a toast and nothing is sent.
                    if(new JudgePhone().isMobileNO(etTel.getText().toString())){
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SpUtils.getInstance().getToken());
                        params.put("userId", SpUtils.getInstance().getUserId());
                        params.put("typeId", typeId);

                        // Adding id makes the request refer to the record loaded in edit mode.
                        if (id != null){
                            params.put("id", id);
                        }

                        params.put("cityFrom", tvCFD.getText().toString());
                        params.put("cityEnd", tvMDD.getText().toString());
                        params.put("latitudeFrom", latitude_cfd);
                        params.put("longitudeFrom", longitude_cfd);
                        params.put("latitudeEnd", latitude_mdd);
                        params.put("longitudeEnd", longitude_mdd);
                        params.put("timeFrom", tvStartTime.getText().toString());
                        // Seat and car-type texts are converted back to ids; if no option name
                        // matches, an empty string is sent.
                        params.put("emptySeats", getEmptySeats(tvKYZW.getText().toString()));
                        params.put("carTypeId", getCarTypeId(tvCX.getText().toString()));
                        params.put("throughCity1", etTJ1.getText().toString());
                        params.put("throughCity2", etTJ2.getText().toString());
                        params.put("throughCity3", etTJ3.getText().toString());
                        params.put("infoContent", etXXXX.getText().toString());
                        params.put("mobile", etTel.getText().toString());
                        params.put("relName", etPerson.getText().toString());
                        presenter.getReleaseIntercity(params);
                    }else {
                        Toast.makeText(this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Scans every seat option without stopping early, so with duplicate names the last match's id
     * wins, and no match returns "". Example: options A with id 5 and B with id 6, s = "B" returns
     * "6".
     */
    private String getEmptySeats(String s) {
        String _id = "";
        if (KWentry == null) {
            return _id;
        }
        for (int i = 0;i<KWentry.getCurrentPageData().size();i++){
            if(KWentry.getCurrentPageData().get(i).getTypeName().equals(s)){
                _id = String.valueOf(KWentry.getCurrentPageData().get(i).getId());
            }
        }
        return _id;
    }


    /**
     * Same name-to-id scan as getEmptySeats, over the car-type options in CXentry.
     */
    private String getCarTypeId(String s) {
        String _id = "";
        if (CXentry == null) {
            return _id;
        }
        for (int i = 0;i<CXentry.getCurrentPageData().size();i++){
            if(CXentry.getCurrentPageData().get(i).getTypeName().equals(s)){
                _id = String.valueOf(CXentry.getCurrentPageData().get(i).getId());
            }
        }
        return _id;
    }


    /**
     * 开始定位
     */
    public void startLocaion() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With setOnceLocation(false) and a 2000 ms interval, fixes keep arriving in
        // onLocationChanged every two seconds until onDestroy.
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI，默认为强制刷新
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void setReleaseIntercity(CommonEntry entry) {
        // Status "1" means success: the message is shown, a string event is posted on the default
        // EventBus for subscribers, and the screen closes. Any other status only shows the message
        // and leaves the form as it is.
        if (entry.getStatus().equals("1")) {
            showLongToast(entry.getMsg());
            EventBus.getDefault().post("顺风车发布");
            finish();
        } else {
            showLongToast(entry.getMsg());
        }
    }

    @Override
    public void setReleaseIntercityMessage(String msg) {

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means a valid fix; any other code goes to the error branch.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码

                // Runs for the first fix only; clearing the flag makes every later fix skip this
                // block.
                if (isFirstLoc) {
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getProvince() + " "
                            + amapLocation.getCity() + " "
                            + amapLocation.getDistrict() + " "
                            + amapLocation.getStreet() + " "
                            + amapLocation.getStreetNum());
                    isFirstLoc = false;


                }


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Each failed fix logs and shows a toast, so repeated failures can toast once per
                // interval.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the address fields keep their earlier text and
        // coordinates.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_CFD://出发地
                    // The place title fills the text view, and its coordinates are stored as
                    // strings for submission.
                    if (data.getParcelableExtra("location") != null) {
                        PoiItem location = data.getParcelableExtra("location");
                        tvCFD.setText(location.getTitle());
                        longitude_cfd = String.valueOf(location.getLatLonPoint().getLongitude());
                        latitude_cfd = String.valueOf(location.getLatLonPoint().getLatitude());
                    }
                    break;
                case CHOOSE_ADDRESS_MDD://目的地
                    if (data.getParcelableExtra("location") != null) {
                        PoiItem location = data.getParcelableExtra("location");
                        tvMDD.setText(location.getTitle());
                        // Only the destination text is switched to the #333333 color here, just as
                        // setCityCarInfo does.
                        tvMDD.setTextColor(Color.parseColor("#333333"));
                        longitude_mdd = String.valueOf(location.getLatLonPoint().getLongitude());
                        latitude_mdd = String.valueOf(location.getLatLonPoint().getLatitude());
                    }
                    break;

            }
        }
    }


    private void initTimePicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar c = Calendar.getInstance();
        int yearc = c.get(Calendar.YEAR);
        // Calendar months run from 0 to 11, so month 11 below is December.
        int monthc = c.get(Calendar.MONTH);
        int dayOfMonthc = c.get(Calendar.DAY_OF_MONTH);
        //时间选择器
        Calendar Cselectedc = Calendar.getInstance();
        Calendar Cstartc = Calendar.getInstance();
        // The selectable range starts today.
        Cstartc.set(yearc, monthc, dayOfMonthc);
        Calendar Cendc = Calendar.getInstance();
        // The selectable range ends on December 28 of the following year.
        Cendc.set(yearc + 1, 11, 28);
        // The type array shows year, month, day, hour and minute, with no seconds. The callback
        // receives the view that was given to show().
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the view passed to pvTime.show, here tvStartTime, and its text becomes the
                // timeFrom value that is submitted.
                String birthday = getTime(date);
                ((TextView) v).setText(birthday);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setTextColorCenter(0xff232323)
                .setDate(Cselectedc)
                .setRangDate(Cstartc, Cendc)
                .setDecorView(null)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern has two spaces between date and time, and this exact text is sent as
        // timeFrom.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        return format.format(date);
    }

    @Override
    public void setCityCarType1(CityCarTypeEntry entry) {

        // Only status "1" stores the entry and appends the names in list order. On failure, the
        // seat list and KWentry stay unset.
        if (entry.getStatus().equals("1")) {
            KWentry = entry.getData();
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                optionsZWItems.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setCityCarType1Message(String msg) {

    }

    @Override
    public void setCityCarType2(CityCarTypeEntry entry) {

        // Same as the seat handler, but for car types, feeding optionsCXItems and CXentry.
        if (entry.getStatus().equals("1")) {
            CXentry = entry.getData();
            for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                optionsCXItems.add(entry.getData().getCurrentPageData().get(i).getTypeName());
            }
        }
    }

    @Override
    public void setCityCarType2Message(String msg) {

    }

    /**
     * The category "3" reply is ignored.
     */
    @Override
    public void setCityCarType3(CityCarTypeEntry entry) {

    }

    @Override
    public void setCityCarType3Message(String msg) {

    }

    @Override
    public void setCityCarInfo(CityCarInfoEntry entry) {
        // Fills the form from the first record of the page. The seat and car-type names set here
        // are later mapped back to ids by getEmptySeats and getCarTypeId, which need the option
        // lists to have arrived.
        if (entry.getStatus().equals("1")) {

            tvCFD.setText(entry.getData().getCurrentPageData().get(0).getCityFrom());
            tvMDD.setText(entry.getData().getCurrentPageData().get(0).getCityEnd());
            tvMDD.setTextColor(Color.parseColor("#333333"));
            tvStartTime.setText(entry.getData().getCurrentPageData().get(0).getTimeFromStr());
            tvKYZW.setText(entry.getData().getCurrentPageData().get(0).getEmptySeatsName());
            tvCX.setText(entry.getData().getCurrentPageData().get(0).getCarTypeName());
            etTJ1.setText(entry.getData().getCurrentPageData().get(0).getThroughCity1());
            etTJ2.setText(entry.getData().getCurrentPageData().get(0).getThroughCity2());
            etTJ3.setText(entry.getData().getCurrentPageData().get(0).getThroughCity3());
            etXXXX.setText(entry.getData().getCurrentPageData().get(0).getInfoContent());
            etPerson.setText(entry.getData().getCurrentPageData().get(0).getRelName());
            etTel.setText(entry.getData().getCurrentPageData().get(0).getMobile());
        }
    }

    @Override
    public void setCityCarInfoMessage(String msg) {

    }
}
