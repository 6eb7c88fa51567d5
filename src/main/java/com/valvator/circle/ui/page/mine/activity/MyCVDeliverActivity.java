/*
 * Shows two tabbed pages in a ViewPager under a title bar whose left view closes the screen.
 * onCreate binds the views, then fills a title list and a fragment list, where the title at index
 * i labels the fragment at index i. It hands both lists to MineAdapter and links the tab strip to
 * the pager last.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.adapter.MineAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.fragment.MyJZDeliverFragment;
import com.valvator.circle.ui.page.mine.fragment.MyQZDeliverFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCVDeliverActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept parallel to titleList: both lists need the same length and order, because the adapter
     * pairs a page with its title by position.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    MineAdapter mMineAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_c_v_deliver);
        ButterKnife.bind(this);

        commonTitleBar.getLeftCustomView().setOnClickListener(view -> finish());

        titleList.add("全职");
        titleList.add("兼职");
        fragmentList.add(new MyQZDeliverFragment());
        fragmentList.add(new MyJZDeliverFragment());
        // The two lists go to the adapter as they stand after the adds above, with index 0 as the
        // first tab and index 1 as the second.
        mMineAdapter = new MineAdapter(this, getSupportFragmentManager(), fragmentList, titleList);
        // The adapter is attached before tabLayout.setViewPager, because the tab strip builds its
        // tabs from the pager's adapter.
        viewPager.setAdapter(mMineAdapter);
        //设置保留当前页面两侧的界面
        viewPager.setOffscreenPageLimit(1);
        //绑定tabLayout
        tabLayout.setViewPager(viewPager);
    }

}
