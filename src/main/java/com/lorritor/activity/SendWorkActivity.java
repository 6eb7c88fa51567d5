/*
 * Hosts two fragments in one frame layout and switches between them with a radio group. onCreate
 * checks the first radio button before it registers the change listener, so that first check
 * triggers no transaction. initFragment then either takes over fragments that the FragmentManager
 * already holds or adds a new FragmentSendJz. Each later selection runs one transaction: it hides
 * every known fragment, then shows the chosen one, or adds it the first time it is chosen.
 */
package com.lorritor.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorritor.fragment.FragmentSendJz;
import com.lorritor.fragment.FragmentSendQz;
import com.valvator.circle.R;
import com.utils.base.AlertDialogUtil;
import com.utils.base.BaseActivity;

public class SendWorkActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    /**
     * A null value means the fragment has not been added or restored yet. Otherwise the field
     * refers to the instance the manager holds.
     */
    private FragmentSendJz fragment01;
    private FragmentSendQz fragment02;
    private static boolean isExit = false;
    private FragmentManager manager;
    AlertDialogUtil alertDialogUtil;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_send_work;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    protected void rightClient() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        alertDialogUtil=new AlertDialogUtil(this);
        // The check happens before setOnCheckedChangeListener, so onCheckedChanged does not fire
        // for it. initFragment adds the first fragment directly instead.
        RadioButton rb = (RadioButton) radioGroup.getChildAt(0);
        rb.setChecked(true);
        initFragment();
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initFragment() {
        manager = getSupportFragmentManager();
        // After the activity is recreated, the manager may already hold restored fragments. Taking
        // those over keeps a second copy from being added on top.
        for (Fragment f : manager.getFragments()) {
            if (f instanceof FragmentSendJz) {
                fragment01 = (FragmentSendJz) f;
            } else if (f instanceof FragmentSendQz) {
                fragment02 = (FragmentSendQz) f;
            }
        }
        // If FragmentSendJz was restored, nothing is added, and the manager's restored shown or
        // hidden state is kept as it is.
        if (fragment01 != null) {
            return;
        }
        // 开启事务
        FragmentTransaction transaction = manager.beginTransaction();
        // 添加首页
        fragment01 = new FragmentSendJz();
        transaction.add(R.id.frame_layout, fragment01);
        // 事务提交
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two radio buttons is ignored.
        switch (checkedId) {

            case R.id.rb1:
                FragmentTransaction transaction1 = manager.beginTransaction();
                // Hiding everything first, in the same transaction that shows or adds the chosen
                // fragment, leaves exactly one fragment visible when the commit applies.
                hideAll(transaction1);
                // The fragment is created the first time its button is selected. Later selections
                // only show it again, which keeps its existing state.
                if (fragment01 == null) {
                    fragment01 = new FragmentSendJz();
                    transaction1.add(R.id.frame_layout, fragment01);
                } else {
                    transaction1.show(fragment01);
                }
                transaction1.commit();
                break;
            case R.id.rb2:
                FragmentTransaction transaction2 = manager.beginTransaction();
                hideAll(transaction2);
                if (fragment02 == null) {
                    fragment02 = new FragmentSendQz();
                    transaction2.add(R.id.frame_layout, fragment02);
                } else {
                    transaction2.show(fragment02);
                }
                transaction2.commit();
                break;

        }

    }
    /**
     * A null transaction is ignored. Only fragments that already exist are hidden, so a fragment
     * that was never created is not touched.
     */
    private void hideAll(FragmentTransaction transaction) {
        if (transaction == null) {
            return;
        }
        if (fragment01 != null) {
            transaction.hide(fragment01);
        }

        if (fragment02 != null) {
            transaction.hide(fragment02);
        }

    }
}
