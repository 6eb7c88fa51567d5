/*
 * Serves a ViewPager from a fragment list and a title list held by reference. It is built on
 * FragmentStatePagerAdapter, which removes off-screen fragments and keeps only their saved state.
 */
package com.valvator.circle.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * “我的发布”等页面的分页：每个有内容的模块一页，标题按下标与 fragment 对应。
 * 页面在数据变化后会用新的 fragment 列表重新建一个适配器，所以旧页被移除而不是留着复用。
 */
public class MineAdapter extends FragmentStatePagerAdapter {
    private final Context mContext;
    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public MineAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object means that on notifyDataSetChanged the
        // ViewPager treats no current page as still present. It destroys each page and asks
        // getItem again, even when the position has not changed.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list throws IndexOutOfBoundsException here,
        // because getCount counts fragments.
        return mTitles.get(position);
    }
}
