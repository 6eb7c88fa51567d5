/*
 * Builds a tabbed pager of listing pages for a merchant center: one tab for each entry in a
 * sub-module list, each opening a fragment chosen by the entry's id. getInstance hands the list
 * and uid to the instance; an instance the system re-created falls back to the last values given.
 * If no entry matches a known id, both the tabs and the pager are hidden.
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

public class CenterHouseFragment extends BaseFragment {

    /**
     * Parallel lists given to CenterAdapter, which supplies the tab titles and page fragments by
     * index.
     */
    List<String> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;

    private CenterAdapter mCenterAdapter;

    private List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;
    private String uid;

    /**
     * These are static and hold the values from the most recent getInstance call; an instance
     * reads them only when it was recreated without its own copies.
     */
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> lastSubInfo;
    private static String lastUid;

    /**
     * The log line calls isEmpty on the list, so a null list throws here. For a non-empty list the
     * log shows the first entry's name.
     */
    public static CenterHouseFragment getInstance(List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean, String uid) {
        Log.d("CenterHouseFragment","测试传值/SubName: "+(subInfoBean.isEmpty() ? null : subInfoBean.get(0).getSubName()));
        lastSubInfo = subInfoBean;
        lastUid = uid;
        CenterHouseFragment fragment = new CenterHouseFragment();
        fragment.subInfoBean = subInfoBean;
        fragment.uid = uid;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses this instance's own list; without one, the last getInstance values or an empty list.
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

    @Override
    public int resourceId() {
        return R.layout.center_recruit_framgnet_layout;
    }

    private void initViewPager() {
        // Clearing first keeps the lists from growing each time the view is created again, for
        // example when the fragment comes back from the back stack.
        fragmentList.clear();
        titleList.clear();
        // A page is added only for ids "1" to "8", and a title only when its page is added, so the
        // two lists stay aligned by index.
        for(int i = 0; i<subInfoBean.size(); i++){
            int pageCount = fragmentList.size();
            Log.d("测试商户信息0","ModuleName: "+subInfoBean.get(i).getSubName());
            Log.d("测试商户信息0","ModuleId: "+subInfoBean.get(i).getSubId());
            // Ids "7" and "8" map to the two recruitment fragments and "1" to "6" to
            // WholeRentFragment through WholeRentFragment6. Each page gets the shared uid and its
            // own id as a string.
            if ("7".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(RCZPRecruitFragment.getInstance(uid,"7"));
            }else if ("8".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(RCZPJZRecruitFragment.getInstance(uid,"8"));
            }else if ("1".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment.getInstance(uid,"1"));
            }else if ("2".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment2.getInstance(uid,"2"));
            }else if ("3".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment3.getInstance(uid,"3"));
            }else if ("4".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment4.getInstance(uid,"4"));
            }else if ("5".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment5.getInstance(uid,"5"));
            }else if ("6".equals(subInfoBean.get(i).getSubId())) {
                fragmentList.add(WholeRentFragment6.getInstance(uid,"6"));
            }
            if (fragmentList.size() > pageCount) {
                titleList.add(subInfoBean.get(i).getSubName());
            }
        }
        if (fragmentList.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            mCenterAdapter = new CenterAdapter(getActivity(), getChildFragmentManager(), fragmentList, titleList);

            viewPager.setAdapter(mCenterAdapter);
            // Keeps one page on each side of the current one alive when the user swipes.
            viewPager.setOffscreenPageLimit(1);
            // The tab layout builds its tabs from the pager's adapter, so setAdapter must come
            // before this call.
            tabLayout.setViewPager(viewPager);

            // Selects the first tab explicitly, so the layout starts on tab 0.
            tabLayout.setCurrentTab(0);

            tabLayout.notifyDataSetChanged();
            Log.d("测试商户信息0","viewPager");
        }else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
    }

}
