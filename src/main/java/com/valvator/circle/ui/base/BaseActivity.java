package com.valvator.circle.ui.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 页面基类：各模块的 Activity 都继承它。
 * 提供短/长 Toast，以及按 Activity 作用域取 ViewModel（同一 Activity 里的页面共用一个实例）。
 */
public class BaseActivity extends SupportActivity {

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
        return new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
    }
}
