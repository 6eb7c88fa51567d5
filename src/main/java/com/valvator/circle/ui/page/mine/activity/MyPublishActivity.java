/*
 * Shows the user's own published listings as one tab per category. Which categories appear depends
 * on per-category counts and a shop id held in Constant. onCreate binds views, wires the back
 * button and calls initViewPager. That method rebuilds paired title and fragment lists, then
 * either attaches them to the pager and tab strip or shows the empty placeholder when no category
 * qualifies.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.fragment.MyAmusementFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.velnono.mine.MineHouseFragment;
import com.zentefen.fragment.MyLocalServicesFragment;
import com.lorritor.fragment.MineZPFragment;
import com.lorvetra.fragment.MyCarFragment;
import com.bridazo.fragment.MySecondGoodsFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.adapter.MineAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.talredor.fragment.MineSYZRFragment;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    MineAdapter mMineAdapter;

    /**
     * Kept in lockstep with titleList: every branch appends one title and one fragment, so index i
     * of both lists describes the same tab.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);

        ButterKnife.bind(this);

        commonTitleBar.getLeftCustomView().setOnClickListener(view -> {finish();});

        initViewPager();
    }

    private void initViewPager() {
        // Clearing first lets the method run again without duplicating tabs.
        fragmentList.clear();
        titleList.clear();

        // Tabs appear in this fixed order and empty categories are skipped. For example,
        // inviteCount 2, houseCount 0, carsCount 1 and the rest empty gives two tabs, recruitment
        // at index 0 and cars at index 1.
        if (Constant.inviteCount > 0) {
            titleList.add("人才招聘");
            fragmentList.add(MineZPFragment.getInstance());
        }

        if (Constant.houseCount > 0) {
            titleList.add("房屋租赁");
            fragmentList.add(MineHouseFragment.getInstance());
        }

        if (Constant.carsCount > 0) {
            titleList.add("二手车网");
            fragmentList.add(MyCarFragment.getInstance());
        }

        if (Constant.businessTransferCount > 0) {
            titleList.add("生意转让");
            fragmentList.add(MineSYZRFragment.getInstance());
        }

        if (Constant.localServerCount > 0) {
            titleList.add("本地服务");
            fragmentList.add(new MyLocalServicesFragment());
        }

        // This category is chosen by shop id, not by a count: any value other than "0" adds the
        // tab, and eatDrinkShoperId must not be null here.
        if (!Constant.eatDrinkShoperId.equals("0")) {
            titleList.add("吃喝玩乐");
            fragmentList.add(new MyAmusementFragment());
        }

        if (Constant.oldObjectCount > 0) {
            titleList.add("二手闲置");
            fragmentList.add(new MySecondGoodsFragment());
        }

        if (fragmentList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            mMineAdapter = new MineAdapter(this, getSupportFragmentManager(), fragmentList, titleList);
            viewPager.setAdapter(mMineAdapter);
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            // The adapter is set on the pager first because the tab layout builds its tabs from
            // the pager's adapter.
            tabLayout.setViewPager(viewPager);
            tabLayout.setCurrentTab(0);
            tabLayout.notifyDataSetChanged();
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }


    }
}
