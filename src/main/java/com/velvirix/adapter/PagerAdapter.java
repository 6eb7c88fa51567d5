/*
 * Supplies a ViewPager with prebuilt fragments and their matching titles by index, sized by the
 * fragment list.
 */
package com.velvirix.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 吃喝玩乐首页和分类列表页的标签页适配器：今日特价 / 附近店铺 / 热门点评，只有当前显示的页面处于 resumed 状态（刷新、加载更多交给它）
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private ArrayList<String> mTitles;
    Context mContext;

    public PagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments, ArrayList<String> titles) {
        // Only the visible fragment is resumed, so work a fragment starts in onResume runs for the
        // shown tab alone.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
        this.mTitles = titles;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if the titles list is shorter than the fragment list.
        return mTitles.get(position);
    }
}
