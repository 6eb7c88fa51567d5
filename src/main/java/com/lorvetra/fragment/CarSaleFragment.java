/*
 * 卖车/发布页（CarMainActivity 的第二个 tab，ChooseStatusActivity 也用它）：先选发布身份。
 * 个人（车主）直接发布二手车（mediaType 1）；车商再选发布二手车（mediaType 2）、新车或车辆代办。
 * containerTitle 为 false 时（放在有标题栏的 Activity 里）不显示自己的标题。
 */
package com.lorvetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.lorvetra.activity.CarPublishActivity;
import com.lorvetra.activity.DaiBanActivity;
import com.lorvetra.activity.NewCarPublishActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;

/**
 * Lets the user pick a publishing identity and opens the matching publish screen. Nothing is
 * loaded or kept between clicks; each click builds a new Intent. titleTv must be bound from the
 * layout before onViewCreated runs, because that method dereferences it without a null check.
 */
public class CarSaleFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Only the one-argument factory changes this flag; every other path keeps true, so the
     * fragment's own title is shown.
     */
    boolean containerTitle = true;

    /**
     * Default factory: containerTitle stays true, so the title is shown and offset below the
     * status bar.
     */
    public static CarSaleFragment getInstance() {
        CarSaleFragment fragment = new CarSaleFragment();
        return fragment;
    }

    /**
     * Pass false when the host already shows a title bar; the fragment then hides its own title in
     * onViewCreated.
     */
    public static CarSaleFragment getInstance(boolean containerTitle) {
        CarSaleFragment fragment = new CarSaleFragment();
        fragment.containerTitle = containerTitle;
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.house_publish_main_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden titles are set to GONE so they take no space. Visible ones are passed to
        // BarUtils.addMarginTopEqualStatusBarHeight instead.
        if (!containerTitle) {
            titleTv.setVisibility(View.GONE);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(titleTv);
        }
    }

    /**
     * Dispatches on the clicked view's id; any id other than the two cases below falls through and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jingjiren_type_bt:
                //车商：选择发布类型
                new AlertDialog.Builder(mActivity)
                        .setItems(new String[]{"二手车", "新车", "车辆代办"}, (dialog, which) -> {
                            Intent intent;
                            if (which == 0) {
                                intent = new Intent(mActivity, CarPublishActivity.class);
                                // The dealer path sends mediaType as the string "2" and the
                                // personal path below sends "1". The receiving screen must read it
                                // as a String extra.
                                intent.putExtra("mediaType", "2");
                            } else if (which == 1) {
                                intent = new Intent(mActivity, NewCarPublishActivity.class);
                            } else {
                                intent = new Intent(mActivity, DaiBanActivity.class);
                            }
                            startActivity(intent);
                        })
                        .show();
                break;
            case R.id.geren_type_btn:
                //个人：发布二手车
                Intent intent = new Intent(mActivity, CarPublishActivity.class);
                intent.putExtra("mediaType", "1");
                startActivity(intent);
                break;
        }
    }
}
