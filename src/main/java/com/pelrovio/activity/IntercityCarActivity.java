/*
 * Lets the user pick a departure place, a destination and a departure time for intercity rides,
 * shows three tabbed lists below them, and opens a dialog for posting a ride. Taps on the bound
 * views go to onClikc, which can launch PoiActivity for an address, swap the two places or open
 * the time picker. Address results come back through onActivityResult, matched by request code.
 * After each change, WhetherToSend checks that none of the three fields still shows its
 * placeholder and only then posts an EventBus event. A location client started in onCreate sends
 * repeated fixes to onLocationChanged and is released in onDestroy.
 */
package com.pelrovio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.evvanix.fragment.CircleListFragment;
import com.evvanix.fragment.NearListFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.lorritor.bean.FirstEvent;
import com.prilevo.architecture.utils.BarUtils;
import com.pelrovio.fragment.WDFB_Fragment;
import com.pelrovio.fragment.ZCK_Fragment;
import com.pelrovio.fragment.ZCZ_Fragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntercityCarActivity extends BaseActivity implements AMapLocationListener  {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.tvCFD)
    TextView tvCFD;
    @BindView(R.id.tvMDD)
    TextView tvMDD;
    @BindView(R.id.tvCFSJ)
    TextView tvCFSJ;

    CircleListFragment mCircleFragment ;
    NearListFragment mNearbyFragment ;

    AMapLocationClientOption mLocationOption;

    AMapLocationClient mLocationClient;

    /**
     * Cleared after the first successful fix, so the address string in onLocationChanged is built
     * only once even though updates keep arriving.
     */
    private boolean isFirstLoc = true;

    /**
     * Request codes that let onActivityResult tell which field a PoiActivity result belongs to:
     * 111 for departure, 222 for destination.
     */
    public static final int CHOOSE_ADDRESS_CFD=111;
    public static final int CHOOSE_ADDRESS_MDD=222;
    /**
     * Holds the dialog most recently built by showFBDialog; each call replaces it, and the
     * dialog's button listeners read this field when they are clicked.
     */
    private Dialog dialog1 = null;
    private TextView tvCZ,tvCK,tvCancle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercity_car);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this,true);
        BarUtils.setStatusBarLightMode(this,true);
        // Binding must come before initViewPager and before any click, because those use
        // viewPager, tabLayout and the three text views that the binding fills in.
        ButterKnife.bind(this);
        initViewPager();
        startLocaion();
        // pvTime is built here, and onClikc calls pvTime.show when the time field is tapped, so it
        // has to exist before the first click.
        initTimePicker();
    }

    private void initViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
         mFragments.add(mCircleFragment);
         mFragments.add(mNearbyFragment);
        // The adapter takes its page count from this array, so three titles mean three tabs.
        String[] mTitles = {
                "找车主", "找乘客", "我的发布"
        };
        viewPager.setAdapter(new MyTabPageAdapter(getSupportFragmentManager(),mTitles));
        // The adapter is set first because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        //每个页面的Fragment数量
        viewPager.setOffscreenPageLimit(0);
    }
    /**
     * Serves the tab pages; FragmentPagerAdapter calls getItem only when the fragment manager has
     * no fragment for a position yet, so each call builds a new instance.
     */
    public class MyTabPageAdapter extends FragmentPagerAdapter {
        private final String[] mTitlees ;

        public MyTabPageAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            mTitlees =titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 map to fixed pages; any other position, which with three titles is
            // 2, falls to the last page.
            if (position == 0) {
               return new ZCZ_Fragment();
            }else if (position == 1) {
                return new ZCK_Fragment();
            }else {
                return new WDFB_Fragment();
            }
        }

        @Override
        public int getCount() {
            return mTitlees.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlees[position];
        }
    }

    /**
     * One handler serves six views, and the clicked view's id picks the action.
     */
    @OnClick({R.id.ivBack,R.id.ivJiaoHuan,R.id.tvCFD,R.id.tvCFSJ,R.id.tvMDD,R.id.iv_add})
    public void onClikc(View view){
        Intent it ;
        switch (view.getId()){
            case R.id.iv_add:
                showFBDialog();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivJiaoHuan:
                // Worked case: departure shows the placeholder 出发地 and destination shows a chosen
                // place P. The first check fails. The second check turns departure dark and
                // destination grey and changes the departure string to 目的地. After the swap,
                // departure shows P in dark text and destination shows its own placeholder 目的地 in
                // grey. With two chosen places the texts simply swap and the colors stay.
                String tvCFDStr = tvCFD.getText().toString();
                String tvMDDStr = tvMDD.getText().toString();
                // A placeholder is replaced by the other field's placeholder, so after the swap
                // each field still shows its own prompt wording; #333333 marks chosen text and
                // #999999 marks placeholder text.
                if (tvMDDStr.equals("目的地")){
                    tvMDD.setTextColor(Color.parseColor("#333333"));
                    tvCFD.setTextColor(Color.parseColor("#999999"));
                    tvMDDStr = "出发地";
                }
                if (tvCFDStr.equals("出发地")){
                    tvCFD.setTextColor(Color.parseColor("#333333"));
                    tvMDD.setTextColor(Color.parseColor("#999999"));
                    tvCFDStr = "目的地";
                }
                tvCFD.setText(tvMDDStr);
                tvMDD.setText(tvCFDStr);
                // A swap never turns a placeholder into a value, so the event is posted here only
                // when both places were already chosen and a time is set.
                WhetherToSend();
                break;
            case R.id.tvCFD:
                it = new Intent(this, PoiActivity.class);
                it.putExtra("title", "搜索出发地地址");
                // The request code sends the returned PoiItem to the departure field in
                // onActivityResult.
                startActivityForResult(it, CHOOSE_ADDRESS_CFD);
                break;
            case R.id.tvMDD:
                it = new Intent(this, PoiActivity.class);
                it.putExtra("title", "搜索目的地地址");
                startActivityForResult(it, CHOOSE_ADDRESS_MDD);
                break;
            case R.id.tvCFSJ:
                /*隐藏软键盘*/
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The view passed here comes back as v in onTimeSelect, and that is how the chosen
                // time lands in tvCFSJ.
                pvTime.show(tvCFSJ);
                break;
        }

    }

    private void showFBDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        //获取自定义布局文件的视图
        View dialog_fb_layout = inflater.inflate(R.layout.dialog_intercity_car_fb, null);
        // A new dialog is built on every tap of iv_add.
        dialog1 = new Dialog(this);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it; the three buttons call dismiss.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();

        // The width is set to the full display width, and with the bottom gravity set below, the
        // dialog spans the bottom edge of the screen.
        lp.width = display.getWidth();

        dialog1.getWindow().setAttributes(lp);

        // 设置布局文件
        dialog1.getWindow().setContentView(dialog_fb_layout);
        dialog1.getWindow().setGravity(Gravity.BOTTOM);
        tvCZ = (TextView)dialog_fb_layout.findViewById(R.id.tv_cz);
        tvCK = (TextView)dialog_fb_layout.findViewById(R.id.tv_ck);
        tvCancle = (TextView)dialog_fb_layout.findViewById(R.id.tv_cancel);
        tvCZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the next screen starts, so it is not still open
                // when the user returns.
                dialog1.dismiss();
                Intent it = new Intent(IntercityCarActivity.this, ReleaseIntercityCarActivity.class);
                // typeId "1" goes with ReleaseIntercityCarActivity and "2" with
                // ReleaseIntercityGuestsActivity, both passed as String extras.
                it.putExtra("typeId","1");
                startActivity(it);
            }
        });
        tvCK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                Intent it = new Intent(IntercityCarActivity.this, ReleaseIntercityGuestsActivity.class);
                it.putExtra("typeId","2");
                startActivity(it);
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
    }


    /**
     * Fixes arrive every 2000 ms until onDestroy stops the client, and each one is delivered to
     * onLocationChanged on this activity.
     */
    public void startLocaion(){

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置，不允许模拟位置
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
            // Error code 0 means success; any other code goes to the failure branch.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // Only the first successful fix builds the string running from province to street
                // number; later fixes skip this block.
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
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // The toast is shown on every failed fix, so with the 2000 ms interval a lasting
                // failure repeats it.
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on startLocaion having created the client during onCreate.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();//销毁定位客户端
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves both fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case CHOOSE_ADDRESS_CFD:
                    // A result without a location extra is ignored, so the field keeps its old
                    // text and color.
                    if (data.getParcelableExtra("location") != null) {
                        PoiItem poiInfo = data.getParcelableExtra("location");
                        tvCFD.setText(poiInfo.getTitle());
                        tvCFD.setTextColor(Color.parseColor("#333333"));
                        WhetherToSend();
                    }
                    break;
                case CHOOSE_ADDRESS_MDD:
                    if (data.getParcelableExtra("location") != null) {
                        PoiItem poiInfo = data.getParcelableExtra("location");
                        tvMDD.setText(poiInfo.getTitle());
                        tvMDD.setTextColor(Color.parseColor("#333333"));
                        WhetherToSend();
                    }
                    break;
            }

        }
    }

    private TimePickerView pvTime;

    private void initTimePicker() {

        // Today's year, month and day, used below as the earliest selectable date.
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);

        //时间选择器
        Calendar selectedDate=Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();//起始时间
        // Only the date fields are set, so the time of day on startDate stays at the current time.
        startDate.set(mYear,mMonth,mDay);
        Log.d("初始化時間選擇器","mYear:"+mYear+"/2mYear:"+(mYear+1));
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December because Calendar counts months from 0, so the range ends on
        // December 28 of the year after the current one.
        endDate.set(mYear+1,11,28);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView)v).setText(getTime(date));
                WhetherToSend();
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年","月","日",":","","")
                .isCenterLabel(true)
                .setDividerColor(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setTextColorCenter(0xFF232323)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setDecorView(null)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Two spaces separate date and time; WhetherToSend only compares against the placeholder,
        // so any formatted value counts as set.
        return new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(date);
    }
    /**
     * 检查是否可以推送
     */
    void WhetherToSend() {
        String CFD = tvCFD.getText().toString();
        String MDD = tvMDD.getText().toString();
        String cfsj = tvCFSJ.getText().toString();

        // A field counts as filled once its text differs from its placeholder, and all three must
        // be filled before the event is posted.
        if (!CFD.equals("出发地") && !MDD.equals("目的地") && !cfsj.equals("点击选择出发时间")) {
            EventBus.getDefault().post(new FirstEvent("SFC_Check"));
        }

    }


}
