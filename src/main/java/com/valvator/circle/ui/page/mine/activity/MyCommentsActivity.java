/*
 * Shows two comment pages in a tabbed ViewPager under a title bar whose left view closes the
 * screen. onCreate fills a fragment list whose order matches the fixed title list and wraps both
 * lists in a FragmentPagerAdapter. It then attaches that adapter to the pager and links the tab
 * strip.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.FragmentPagerAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.fragment.MyAmusementCommentsFragment;
import com.valvator.circle.ui.page.mine.fragment.MyNewsCommentsFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCommentsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> mFragmentList = new ArrayList<>();

    FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Filled by an instance initializer block of an anonymous ArrayList subclass; index 0 labels
     * the first fragment added in onCreate and index 1 labels the second.
     */
    private ArrayList<String> mStringArrayList = new ArrayList<String>() {
        {
            add("店铺评价");
            add("快讯评论");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        ButterKnife.bind(this);

        commonTitleBar.getLeftCustomView().setOnClickListener(view -> finish());

        mFragmentList.add(new MyAmusementCommentsFragment());
        mFragmentList.add(new MyNewsCommentsFragment());

        // The two lists are paired by index, so the fragments must be added in the same order as
        // the titles.
        mFragmentPagerAdapter = new FragmentPagerAdapter(this, getSupportFragmentManager(), mFragmentList, mStringArrayList);
        viewPager.setAdapter(mFragmentPagerAdapter);
        // Linked after the adapter is set, so the tab strip can read the pages from it.
        tabLayout.setViewPager(viewPager);
        // With only two pages, a limit of 1 keeps both pages alive whichever tab is showing.
        viewPager.setOffscreenPageLimit(1);
    }

}
