/*
 * Shows the entry screen for publishing a house, where each of two buttons opens
 * ChooseTypeActivity with a mediaType extra of "2" or "1". A flag set through the factory decides
 * whether the title bar is shown or hidden.
 */
package com.velnono;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnono.choose.ChooseTypeActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;

public class HousePublishMainFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Defaults to true, so the no-argument factory shows the title; only getInstance(boolean)
     * changes it.
     */
    boolean containerTitle = true;

    public static HousePublishMainFragment getInstance() {
        HousePublishMainFragment fragment = new HousePublishMainFragment();
        return fragment;
    }

    public static HousePublishMainFragment getInstance(boolean containerTitle) {
        HousePublishMainFragment fragment = new HousePublishMainFragment();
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
        // When the title is shown, it is pushed below the status bar; when hidden, it is removed
        // from layout with GONE and gets no margin.
        if (!containerTitle) {
            titleTv.setVisibility(View.GONE);
        }
        if (containerTitle) {
            BarUtils.addMarginTopEqualStatusBarHeight(titleTv);
        }
    }

    /**
     * Bound to the button through the generated binding; it passes mediaType "2" as a string, not
     * an int.
     */
    @OnClick({R.id.jingjiren_type_bt})
    public void onJingjirenTypeBtClicked() {
        Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
        intent.putExtra("mediaType", "2");
        startActivity(intent);
    }

    /**
     * Same target activity as the other button, differing only in the mediaType value "1".
     */
    @OnClick({R.id.geren_type_btn})
    public void onGerenTypeBtnClicked() {
        Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
        intent.putExtra("mediaType", "1");
        startActivity(intent);
    }

}
