/*
 * 相亲交友模块的入口（首页宫格"相亲交友"打开）：底部两个标签，"首页"是资料卡片页 HomeFragment，
 * "线下活动"是 OffLineActiveFragment；切换标签只是显示/隐藏对应的页面。
 */
package com.evvanix.activity;

import android.os.Bundle;

import com.evvanix.fragment.HomeFragment;
import com.evvanix.fragment.OffLineActiveFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

public class EvvaNixActivity extends BaseActivity {

    private BottomBar mBottomBar;

    /**
     * Slot 0 holds HomeFragment and slot 1 OffLineActiveFragment. The indexes must match the tab
     * order added below, because tab selection indexes this array directly by position.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_main);
        mBottomBar = findViewById(R.id.bottomBar);

        // Only the first page is looked up. Finding it is taken to mean the library restored both
        // pages, so the else branch fetches the second one as well.
        SupportFragment firstFragment = findFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[0] = new HomeFragment();
            mFragments[1] = new OffLineActiveFragment();
            // Adds both pages to the container in one call. The 0 picks mFragments[0] as the
            // visible page, which matches tab 0 added below.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments[0], mFragments[1]);
        } else {
            // 页面恢复时由库还原 Fragment，这里只取回引用
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(OffLineActiveFragment.class);
        }

        mBottomBar.addItem(new BottomBarTab(this, R.drawable.ic_main_tab_01_noactive, "首页"))
                .addItem(new BottomBarTab(this, R.drawable.ic_main_tab_02_normal, "线下活动"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the page at the new position and hides the one at the old position. For
                // example, tapping the second tab shows mFragments[1] and hides mFragments[0].
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }
}
