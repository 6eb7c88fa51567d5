/*
 * Hosts the login pages in fl_container, starting with LoginFragment, and moves to MainActivity
 * when a matching String event arrives on the default EventBus.
 */
package com.valvator.circle.ui.page.login;

import android.content.Intent;
import android.os.Bundle;

import com.valvator.circle.MainActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：验证码登录、密码登录、注册、找回密码几个页面都在这里。
 * LoginViewModel 登录（含即时通讯登录）成功后发 "登录成功" / "Register"，收到后进入主页面。
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // On recreation the fragment stack may already be restored, so a second root LoginFragment
        // is added only when none is found.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance());
        }
        // The registration here is paired with the unregister call in onDestroy, so events are
        // delivered only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(String event) {
        // The match uses exact string equality; any other String posted is ignored, and finish
        // removes the login screen from the back stack.
        if ("登录成功".equals(event) || "Register".equals(event)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
