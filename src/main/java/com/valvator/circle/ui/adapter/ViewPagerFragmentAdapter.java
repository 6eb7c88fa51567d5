/*
 * Supplies a pager with a fixed list of fragments and two fixed tab titles. Only the visible
 * fragment is resumed, and the others stop at started.
 */
package com.valvator.circle.ui.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /**
     * Titles exist for positions 0 and 1 only, so getPageTitle relies on the pager holding no more
     * than two fragments.
     */
    private List<String> mTitles = new ArrayList<String>(){{
        add("资料");
        add("动态");
    }};
    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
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
    public int getItemPosition(Object object) {
        return (Integer) ((View) object).getTag();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position) ;
    }
}
