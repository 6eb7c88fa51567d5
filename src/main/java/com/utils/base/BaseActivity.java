/*
 * Base Activity whose onCreate runs in a fixed order: it sets the subclass layout, wires the
 * Header found by id, then calls initData. Subclasses supply the layout id, whether the header
 * shows, and what the right button does.
 */
package com.utils.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.utils.views.Header;
import com.valvator.circle.R;

/**
 * 招聘、生意转让模块页面的基类。
 * onCreate 里装入 provideContentViewId() 给出的布局，然后调 initData()；子类在 super.onCreate 之后自己 ButterKnife.bind。
 * 布局里 id 为 header 的 Header：isHasHeader() 为 true 时显示，左边返回关闭页面，右边按钮调 rightClient()；
 * 为 false 时隐藏（这些页面有自己的返回按钮）。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int provideContentViewId();

    protected abstract boolean isHasHeader();

    protected abstract void rightClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        View view = findViewById(R.id.header);
        // instanceof also covers a layout with no view of this id (null). Header handling is then
        // skipped instead of crashing.
        if (view instanceof Header) {
            Header header = (Header) view;
            if (isHasHeader()) {
                header.setVisibility(View.VISIBLE);
                header.setOnBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                header.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rightClient();
                    }
                });
            } else {
                header.setVisibility(View.GONE);
            }
        }
        // Runs inside super.onCreate. A subclass that calls ButterKnife.bind after super.onCreate
        // has no bound fields yet when its initData runs.
        initData();
    }

    /**
     * 页面创建时加载数据，子类按需覆盖。
     */
    public void initData() {
    }

    /**
     * 页面按钮的点击处理，子类按需覆盖（ButterKnife 的 @OnClick 绑定到子类的覆盖方法）。
     */
    public void onClick(View view) {
    }

    /**
     * 以 Toast 提示一条消息（服务器返回的 msg 或表单校验提示）。
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
