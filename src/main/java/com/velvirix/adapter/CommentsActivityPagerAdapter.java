/*
 * Serves a fixed list of prebuilt fragments and their tab titles to a ViewPager. Position n
 * returns fragment n and title n, so the titles list must be at least as long as the fragment
 * list.
 */
package com.velvirix.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评列表页的标签页适配器：全部 / 有图 / 低分 / 最新，标题带条数
 */
public class CommentsActivityPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private ArrayList<String> mTitles;
    Context mContext;

    public CommentsActivityPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragments, ArrayList<String> titles) {
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // stop at started.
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
        // The page count follows the fragment list, not the titles.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
