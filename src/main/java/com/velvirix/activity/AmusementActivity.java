/*
 * Hosts a single HomeFragment in fl_container and does nothing else.
 */
package com.velvirix.activity;

import android.os.Bundle;

import com.velvirix.fragment.HomeFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

/**
 * 吃喝玩乐模块入口（首页宫格、首页推荐流打开）：只承载吃喝玩乐首页 HomeFragment
 * （搜索、banner、分类、今日特价/附近店铺/热门点评、店铺入驻），返回键在 HomeFragment 里关闭本页
 */
public class AmusementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amusement);
        // Skips adding when a HomeFragment is already present, such as one restored after the
        // activity is recreated, so two copies are not stacked.
        if (findFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, new HomeFragment());
        }
    }
}
