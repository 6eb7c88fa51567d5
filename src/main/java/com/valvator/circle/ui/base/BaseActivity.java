/*
 * Gives every subclass EventBus delivery, toast helpers and an activity-scoped ViewModelProvider.
 * The activity registers in onStart and unregisters only in onDestroy, so an activity that is
 * merely stopped still receives MessageEvent posts on the main thread.
 */
package com.valvator.circle.ui.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valvator.circle.data.MessageEvent;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面基类：各模块的 Activity 都继承它。
 * 提供短/长 Toast，以及按 Activity 作用域取 ViewModel（同一 Activity 里的页面共用一个实例）。
 * 页面注册到 EventBus，子类覆写 onMessageEvent 接收筛选页等发来的 MessageEvent（按 page 区分）。
 */
public class BaseActivity extends SupportActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // 自己在 onCreate 里注册过的页面不再重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * ViewModel 跟随 activity 的生命周期，同一 activity 取到的是同一个实例。
     */
    protected ViewModelProvider getActivityViewModelProvider(AppCompatActivity activity) {
        // The scope is the activity passed in, not necessarily this one. The same activity and
        // ViewModel class give back the same instance.
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }
}
