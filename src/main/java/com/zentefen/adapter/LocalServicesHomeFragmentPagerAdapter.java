/*
 * Feeds a ViewPager with a fragment list from the caller and labels each page from a fixed list of
 * five tab titles, looked up by the same position.
 */
package com.zentefen.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalServicesHomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    /**
     * Titles are matched to fragments only by index, so the fragment list must hold at most five
     * entries or getPageTitle goes out of range.
     */
    private ArrayList<String> mTitles = new ArrayList<String>() {{
        add("最新");
        add("保洁服务");
        add("保姆");
        add("家电回收");
        add("居民搬家");
    }};
    Context mContext;
    public LocalServicesHomeFragmentPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments) {
        // With this behavior, only the visible page's fragment is resumed, and off-screen
        // fragments stop at started.
        super(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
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
        return mTitles.get(position);
    }


}
