/*
 * Keeps the three bottom tabs as child fragments of one container and switches between them by
 * showing and hiding instead of replacing. On first creation it builds the home, message and mine
 * fragments and loads them together. After recreation it finds the restored children by class
 * rather than adding duplicates. The tab listener indexes mFragments by tab position, so the order
 * of addItem calls must match the order fragments are added to the list.
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.fragment.MineFragment;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页面：底部导航栏下的各个标签页（首页、消息、我的），
 * 标签页通过 startBrotherFragment 在整个界面之上打开新的页面。
 */
public class MainFragment extends SupportFragment {
    /**
     * Index-aligned with the bottom bar: 0 home, 1 messages, 2 mine.
     */
    private final List<SupportFragment> mFragments = new ArrayList<>();

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        BottomBar bottomBar = view.findViewById(R.id.bottomBar);
        // An existing HomeFragment means the fragment manager already restored the children, and
        // creating new ones would stack duplicates over them.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments.add(HomeFragment.newInstance());
            mFragments.add(new MessageFragment2());
            mFragments.add(MineFragment.getInstance());
            // All three go into fl_tab_container at once with index 0 shown; the other two start
            // hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments.get(0), mFragments.get(1), mFragments.get(2));
        } else {
            mFragments.add(firstFragment);
            mFragments.add(findChildFragment(MessageFragment2.class));
            mFragments.add(findChildFragment(MineFragment.class));
        }
        bottomBar.addItem(new BottomBarTab(getContext(), R.drawable.ic_home_zy_p, "首页"))
                .addItem(new BottomBarTab(getContext(), R.drawable.ic_home_xx_p, "消息"))
                .addItem(new BottomBarTab(getContext(), R.drawable.ic_home_wode_p, "我的"));
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Hides the previous tab's fragment and shows the selected one, so both keep their
                // views and state.
                showHideFragment(mFragments.get(position), mFragments.get(prePosition));
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        return view;
    }

    /** 由标签页调用：在整个主页面之上打开 targetFragment */
    public void startBrotherFragment(ISupportFragment targetFragment) {
        start(targetFragment);
    }
}
