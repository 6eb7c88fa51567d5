/*
 * Shows a shop's recruitment sub-categories as swipeable pages under a scaling tab strip.
 * getInstance stores the sub-category list and shop id in static fields. onViewCreated later reads
 * them, builds one child page per recognised sub id and attaches the pages through CenterAdapter.
 * When no sub id matches, the tab strip and pager are hidden, and getInstance must run before the
 * view is created.
 */
package com.valvator.circle.ui.page.center;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.ShopInforBean;
import com.valvator.circle.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CenterRecruitFragment extends BaseFragment {
    /**
     * Kept per instance, so each instance builds from the list given to its own getInstance call.
     */
    private List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;

    /**
     * Shop id handed to every child page; per instance like subInfoBean.
     */
    private String uid;

    /**
     * The values of the latest getInstance call, for an instance the system re-created without
     * its own.
     */
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> lastSubInfo;
    private static String lastUid;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    /**
     * Tab titles and their pages, kept per instance and refilled by initViewPager.
     */
    List<String> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    private CenterAdapter mCenterAdapter;

    /**
     * subInfo must be non-null because isEmpty is called on it; an empty list is accepted and
     * later leads to the hidden-pager branch.
     */
    public static CenterRecruitFragment getInstance(List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfo,String shopId) {
        if (!subInfo.isEmpty()) {
            Log.d("商家中心","测试传值/SubName: "+subInfo.get(0).getSubName());
        }
        CenterRecruitFragment fragment = new CenterRecruitFragment();
        fragment.subInfoBean = subInfo;
        fragment.uid = shopId;
        lastSubInfo = subInfo;
        lastUid = shopId;
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.center_recruit_framgnet_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (subInfoBean == null) {
            subInfoBean = lastSubInfo;
            uid = lastUid;
        }
        if (subInfoBean == null) {
            subInfoBean = new ArrayList<>();
        }
        Log.d("商家中心","测试传值2：subInfoBean.size()="+subInfoBean.size());
        initViewPager();
    }




    private void initViewPager() {
        // Clearing first keeps a second onViewCreated on the same instance from appending
        // duplicate pages.
        fragmentList.clear();
        titleList.clear();
        for (int i = 0; i < subInfoBean.size(); i++) {
            Log.d("测试商户信息0", "ModuleName: " + subInfoBean.get(i).getSubName());
            Log.d("测试商户信息0", "ModuleId: " + subInfoBean.get(i).getSubId());

            // Sub id "9" builds an RCZPRecruitFragment and "10" an RCZPJZRecruitFragment, both
            // given the shop id; any other id adds no page.
            if ("9".equals(subInfoBean.get(i).getSubId())) {
                //全职的布局
                titleList.add(subInfoBean.get(i).getSubName());
                fragmentList.add(RCZPRecruitFragment.getInstance(uid, "9"));
            } else if ("10".equals(subInfoBean.get(i).getSubId())) {
                //兼职的布局
                titleList.add(subInfoBean.get(i).getSubName());
                fragmentList.add(RCZPJZRecruitFragment.getInstance(uid, "10"));
            }
        }
        // With at least one page the tabs are wired to the pager and the first tab is selected;
        // for example, sub ids "9" and "5" give one page and take this branch.
        if (fragmentList.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            mCenterAdapter = new CenterAdapter(getActivity(), getChildFragmentManager(), fragmentList, titleList);
            viewPager.setAdapter(mCenterAdapter);
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            // Called after setAdapter so the tab strip is built from the adapter just set.
            tabLayout.setViewPager(viewPager);
            tabLayout.setCurrentTab(0);
            tabLayout.notifyDataSetChanged();
            Log.d("测试商户信息0", "viewPager");
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }


    }
}
