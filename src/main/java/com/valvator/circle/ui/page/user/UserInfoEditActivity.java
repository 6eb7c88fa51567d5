/*
 * Hosts the profile edit page, adding UserInfoEditFragment into R.id.fl_container when the
 * activity is created.
 */
package com.valvator.circle.ui.page.user;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

/**
 * 编辑（完善）个人资料：注册后、登录时资料不全、以及“我的”页面打开，页面是 UserInfoEditFragment。
 */
public class UserInfoEditActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        // The check stops a second copy from being added when the activity is recreated and the
        // fragment manager has already restored the earlier fragment.
        if (findFragment(UserInfoEditFragment.class) == null) {
            loadRootFragment(R.id.fl_container, UserInfoEditFragment.newInstance());
        }
    }
}
