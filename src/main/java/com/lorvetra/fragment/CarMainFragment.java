/*
 * 买车页（CarMainActivity 的第一个 tab）：二手车、新车、车辆代办三个入口，
 * 分别打开 CarListActivity、NewCarListActivity、DaiBanListActivity。
 */
package com.lorvetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvetra.activity.CarListActivity;
import com.lorvetra.activity.DaiBanListActivity;
import com.lorvetra.activity.NewCarListActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;

/**
 * Holds no data; its layout comes from resourceId and its three buttons each start a different
 * activity.
 */
public class CarMainFragment extends BaseFragment {
    /**
     * Set by CarMainFragment_ViewBinding and nulled again by its unbind, so it is only usable
     * while bound.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Builds a fresh instance with no arguments each call; nothing is cached.
     */
    public static CarMainFragment getInstance() {
        return new CarMainFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.car_main_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds top margin equal to the status bar height; titleTv must already be bound here, or
        // this call receives null.
        BarUtils.addMarginTopEqualStatusBarHeight(titleTv);
    }

    @OnClick({R.id.sec_car_btn, R.id.new_car_btn, R.id.dai_ban_btn})
    public void onViewClicked(View view) {
        // Only the three ids in @OnClick reach this method; there is no default case, so any other
        // id would do nothing.
        switch (view.getId()) {
            case R.id.sec_car_btn:
                //二手车
                startActivity(new Intent(mActivity, CarListActivity.class));
                break;
            case R.id.new_car_btn:
                //新车
                startActivity(new Intent(mActivity, NewCarListActivity.class));
                break;
            case R.id.dai_ban_btn:
                //车辆代办
                startActivity(new Intent(mActivity, DaiBanListActivity.class));
                break;
        }
    }
}
