/*
 * Hosts the main screen: a four-tab bottom bar over five root fragments, two of which share the
 * fourth tab. onCreate either builds the fragments or recovers them into mFragments in a fixed
 * order. It then wires the two "mine" fragments so each can swap to the other, and initView adds
 * the tabs and maps tab positions to fragment indexes. On the fourth tab, identity type 0 shows
 * index 3 (MineFragment2) and any other type shows index 4 (MineFragment3).
 */
package com.talredor.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.TabSelectedEvent;
import com.valvator.circle.ui.page.MessageFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment3;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;
import com.valvator.circle.utils.SpUtils;
import com.talredor.fragment.FragmentFB;
import com.talredor.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.eventbusactivityscope.EventBusActivityScope;
import me.yokeyword.fragmentation.SupportFragment;

public class SYZRActivity extends BaseActivity {


    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * Index order is relied on everywhere: 0 HomeFragment, 1 FragmentFB, 2 MessageFragment2, 3
     * MineFragment2, 4 MineFragment3. The casts below and the tab mapping depend on it.
     */
    private List<SupportFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);

        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // A found HomeFragment means the fragment manager restored earlier state, so existing
        // instances are looked up rather than new ones added on top.
        SupportFragment firstFragment = findFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments.add(HomeFragment.getInstance());
            mFragments.add(FragmentFB.newInstance());
            mFragments.add(new MessageFragment2());
            mFragments.add(new MineFragment2());
            mFragments.add(new MineFragment3());

            // Shows index 0 and loads the other four hidden, in the same order as mFragments.
            loadMultipleRootFragment(R.id.fl_tab_container, 0,
                    mFragments.get(0),
                    mFragments.get(1),
                    mFragments.get(2),
                    mFragments.get(3),
                    mFragments.get(4)
            );
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments.add(firstFragment);
            mFragments.add(findFragment(FragmentFB.class));
            mFragments.add(findFragment(MessageFragment2.class));
            mFragments.add(findFragment(MineFragment2.class));
            mFragments.add(findFragment(MineFragment3.class));
        }
        ((MineFragment2)mFragments.get(3)).setListener(new MineFragment2.OnFragmentInteractionListener() {
            @Override
            public void showBusiness() {
                showHideFragment(mFragments.get(4),mFragments.get(3));
            }
        });
        ((MineFragment3)mFragments.get(4)).setListener(new MineFragment3.OnFragmentInteractionListener() {
            @Override
            public void showUser() {
                showHideFragment(mFragments.get(3),mFragments.get(4));
            }
        });
        initView();

    }

    private void initView() {
        // Only four tabs exist for five fragments: positions 0 to 2 map to the same index, and
        // position 3 maps to index 3 or 4.
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.ic_syzr_sy, "首页", R.color.syzr_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.ic_syzr_fb, "发布", R.color.syzr_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.ic_main_tab_03_noactive, "消息", R.color.syzr_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.ic_main_tab_04_nomin, "我的", R.color.syzr_main_tab_clolor));
        // Captured as a final local so the anonymous listener can hand it to
        // EventBusActivityScope.
        final Activity mContext = this;
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // 第4个标签按身份类型在两个"我的"页面之间切换
                if(position==3){
                    if(SpUtils.getInstance().getIdentityType()==0){
                        showHideFragment(mFragments.get(position),mFragments.get(prePosition));
                    }else {
                        showHideFragment(mFragments.get(position+1),mFragments.get(prePosition));
                    }
                }else if(prePosition==3){
                    if(SpUtils.getInstance().getIdentityType()==0){
                        showHideFragment(mFragments.get(position),mFragments.get(prePosition));
                    }else {
                        showHideFragment(mFragments.get(position),mFragments.get(prePosition+1));
                    }
                }else {
                    showHideFragment(mFragments.get(position), mFragments.get(prePosition));
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting a tab posts a TabSelectedEvent carrying its position on this
                // activity's scoped bus, for fragments subscribed there.
                EventBusActivityScope.getDefault(mContext).post(new TabSelectedEvent(position));
            }
        });
    }

}
