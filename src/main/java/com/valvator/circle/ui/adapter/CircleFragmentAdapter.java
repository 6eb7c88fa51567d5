/*
 * Serves a ViewPager from two lists held by reference: getItem and getCount read the fragment list
 * and getPageTitle reads the title list, so the caller's lists decide the pages.
 */
package com.valvator.circle.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页等处的 Tab 分页：每页一个 fragment，标题按下标与 fragment 对应。
 * 只有当前页处于 resumed 状态，页面据此判断用户正在看哪一页（如下拉刷新只刷新当前页）。
 */
public class CircleFragmentAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public CircleFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // FragmentPagerAdapter detaches pages that scroll away instead of removing them, so every
        // fragment instance stays in the manager while the adapter is in use.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mContext = context;
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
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
        // titles needs at least as many entries as fragments. getCount uses the fragment list, so
        // a shorter title list throws IndexOutOfBoundsException on the later pages.
        return mTitles.get(position);
    }
}
