/*
 * 店铺中心的 Tab 分页：每个子类目一页，标题与页面按下标一一对应（CenterHouseFragment、CenterRecruitFragment 使用）。
 */
package com.valvator.circle.ui.page.center;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CenterAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragments;
    private List<String> mTitles;

    /**
     * fragments and titles must be index-aligned and at least as long as each other: getCount uses
     * the fragment list, so a shorter titles list throws in getPageTitle.
     */
    public CenterAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mContext = context;
        // Both lists are kept by reference, so later changes to them show up in the pager.
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance at that index; the adapter never creates fragments itself.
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
