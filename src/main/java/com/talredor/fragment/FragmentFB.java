/*
 * A stateless tab fragment: resourceId supplies the layout to show, and onViewCreated attaches a
 * single click handler that starts another activity. It keeps no fields, so a recreated instance
 * behaves exactly like the first one.
 */
package com.talredor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talredor.activity.ChooseLssueTransferActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;

/**
 * 生意转让底部"发布"标签页：点"发布转让"进入选择发布身份（ChooseLssueTransferActivity，
 * 那里过商户信息和发帖资格两道关后才进发布页）。
 */
public class FragmentFB extends BaseFragment {

    /**
     * The factory passes no arguments and sets no Bundle, so every instance is identical.
     */
    public static FragmentFB newInstance() {
        return new FragmentFB();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_syzr_fb_tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup runs on the inflated view, so the layout from resourceId must contain tv_fb;
        // each tap starts a fresh activity.
        view.findViewById(R.id.tv_fb).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ChooseLssueTransferActivity.class)));
    }
}
