package com.valvator.circle;

import android.os.Bundle;

import com.valvator.circle.ui.page.MainFragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 启动页面：承载主页面 MainFragment。
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }
}
