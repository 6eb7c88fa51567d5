/*
 * Shows a screen of single-choice filter lists, each in its own RecyclerView, that edit one
 * SecCarFilterBean received through the launching intent. onCreate binds the views, reads the bean
 * and a 'page' string from the intent, then calls initState. initState wires each list so that a
 * pick writes that item's id into the matching bean field. Submit posts the edited bean and the
 * page string as a MessageEvent on the default EventBus and closes the screen; back and cancel
 * close it without posting anything.
 */
package com.lorvetra.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvetra.entity.SecCarFilterBean;
import com.lorvetra.util.CarFilterUtil;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.ui.base.BaseActivity;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class CarMainMoreFilterActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.cheyuan_recyclerview)
    RecyclerView cheyuanRecyclerview;
    @BindView(R.id.chexing_recyclerview)
    RecyclerView chexingRecyclerview;
    @BindView(R.id.licheng_recyclerview)
    RecyclerView lichengRecyclerview;
    @BindView(R.id.pailiang_recyclerview)
    RecyclerView pailiangRecyclerview;
    @BindView(R.id.jinqileixing_recyclerview)
    RecyclerView jinqileixingRecyclerview;
    @BindView(R.id.jiegouleixing_recyclerview)
    RecyclerView jiegouleixingRecyclerview;
    @BindView(R.id.nengyuanleixing_recyclerview)
    RecyclerView nengyuanleixingRecyclerview;
    @BindView(R.id.biansuxiang_recyclerview)
    RecyclerView biansuxiangRecyclerview;
    @BindView(R.id.qudongfangshi_recyclerview)
    RecyclerView qudongfangshiRecyclerview;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.bt_submit)
    TextView btSubmit;


    private SecCarFilterBean carFilterBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_main_more_filter);
        // Must follow setContentView because binding looks up views in the inflated layout; every
        // view field used below stays null until this runs.
        ButterKnife.bind(this);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // Keep the back button clear of the transparent status bar
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
            layoutParams.topMargin  = BarUtils.getStatusBarHeight();
            backBtn.setLayoutParams(layoutParams);
        }
        // Expects a SecCarFilterBean under the 'filter' key; initState calls its getters with no
        // null check, so a missing extra fails on the first getter.
        carFilterBean = (SecCarFilterBean) getIntent().getSerializableExtra("filter");
        page = getIntent().getStringExtra("page");
        // Must run after the bean is read, since every binding reads from it and writes into it.
        initState();
        backBtn.setOnClickListener(view -> finish());
        cancelBt.setOnClickListener(view -> finish());
        // Posts the same bean object the list callbacks have been writing into, so the event
        // carries every pick made on this screen.
        btSubmit.setOnClickListener(view -> {
            MessageEvent<SecCarFilterBean> event = new MessageEvent<>();
            event.setPage(page);
            event.setData(carFilterBean);
            EventBus.getDefault().post(event);
            finish();
        });
    }

    /**
     * Set from the intent in onCreate and only passed back, unchanged, in the submitted event.
     */
    String page;
    /**
     * Each call passes one of the bean's current ids, the matching RecyclerView, a numeric code
     * and a callback. The callback overwrites only its own field with the chosen item's id, so
     * picking in one list leaves every other filter as it was.
     */
    private void initState() {
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getCarSizeTypeId(), this, chexingRecyclerview, 7, types -> {
            carFilterBean.setCarSizeTypeId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getMileageNumId(), this, lichengRecyclerview, 10, types -> {
            carFilterBean.setMileageNumId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getOutPutId(), this, pailiangRecyclerview, 9, types -> {
            carFilterBean.setOutPutId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getInAirTypeId(), this, jinqileixingRecyclerview, 17, types -> {
            carFilterBean.setInAirTypeId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getStructrureId(), this, jiegouleixingRecyclerview, 18, types -> {
            carFilterBean.setStructrureId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getEnergyId(), this, nengyuanleixingRecyclerview, 16, types -> {
            carFilterBean.setEnergyId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getGearBoxId(), this, biansuxiangRecyclerview, 8, types -> {
            carFilterBean.setGearBoxId(types.getId());
        });
        CarFilterUtil.bindSingleShowFilter(carFilterBean.getDriveId(), this, qudongfangshiRecyclerview, 11, types -> {
            carFilterBean.setDriveId(types.getId());
        });
    }

}
