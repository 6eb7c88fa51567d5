/*
 * Hosts the second-hand car section as four bottom tabs over five root fragments, shown and hidden
 * in one container. The fourth tab maps to fragment 3 or 4 depending on the stored identity type,
 * and those two fragments can switch to each other through their listeners. Fragments are created
 * once and found again with findFragment after recreation, so mFragments always holds the same
 * five in a fixed order. An EventBus string can select the second tab.
 */
package com.lorvetra.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvetra.fragment.CarMainFragment;
import com.lorvetra.fragment.CarSaleFragment;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.MessageFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment3;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit5.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarMainActivity extends BaseActivity {
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;

    /**
     * Fixed order: main, sale, messages, profile for identity type 0, profile for other types. Tab
     * positions index this list.
     */
    private List<SupportFragment> mFragments = new ArrayList<>();



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_main);
        ButterKnife.bind(this);

        BarUtils.setStatusBarLightMode(this, true);// 设置亮色
        bottomBar.addItem(new BottomBarTab(this, R.drawable.ic_home_zy_p, "买车", R.color.car_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.ic_syzr_fb, "发布", R.color.car_main_tab_clolor))
                .addItem(new BottomBarTab(this, R.drawable.ic_home_xx_p, "消息"))
                .addItem(new BottomBarTab(this, R.drawable.ic_home_wode_p, "我的"));

        // A non-null result means the fragment manager already restored the roots, so they are
        // looked up rather than added a second time.
        SupportFragment firstFragment = findFragment(CarMainFragment.class);

        if (firstFragment == null) {
            mFragments.add(CarMainFragment.getInstance());
            mFragments.add(CarSaleFragment.getInstance());
            mFragments.add(new MessageFragment2());
            mFragments.add(new MineFragment2());
            mFragments.add(new MineFragment3());

            // Adds all five to the container and shows index 0 first.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(3), mFragments.get(4));
        } else {
            mFragments.add(firstFragment);
            mFragments.add(findFragment(CarSaleFragment.class));
            mFragments.add(findFragment(MessageFragment2.class));
            mFragments.add(findFragment(MineFragment2.class));
            mFragments.add(findFragment(MineFragment3.class));
        }

        ((MineFragment2) mFragments.get(3)).setListener(new MineFragment2.OnFragmentInteractionListener() {
            @Override
            public void showBusiness() {
                // Shows index 4 and hides index 3 without changing the selected tab.
                showHideFragment(mFragments.get(4), mFragments.get(3));
            }
        });

        ((MineFragment3) mFragments.get(4)).setListener(new MineFragment3.OnFragmentInteractionListener() {
            @Override
            public void showUser() {
                showHideFragment(mFragments.get(3), mFragments.get(4));
            }
        });
        /*
            OnTabSelectedListener接口中的两个onTabReselected和onTabUnselected大家可以根据逻辑需求，酌情使用~
         */
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            //商业客 \ 正常用户
            @Override
            public void onTabSelected(int position, int prevPosition) {
                // Tab 3 has two possible fragments. For example, a user whose identity type is not
                // 0 tapping tab 3 from tab 0 gets index 4 shown and index 0 hidden.
                if (position == 3) {
                    if (SpUtils.getInstance().getIdentityType() == 0) {
                        //正常用户
                        showHideFragment(mFragments.get(position), mFragments.get(prevPosition));
                    } else {
                        //商业客
                        showHideFragment(mFragments.get(position + 1), mFragments.get(prevPosition));
                    }
                } else {
                    // Leaving tab 3 must hide whichever profile was shown. A user whose identity
                    // type is not 0 going from tab 3 to tab 1 hides index 4, not index 3.
                    if (prevPosition == 3) {
                        if (SpUtils.getInstance().getIdentityType() == 0) {
                            //正常用户
                            showHideFragment(mFragments.get(position), mFragments.get(prevPosition));
                        } else {
                            //商业客
                            showHideFragment(mFragments.get(position), mFragments.get(prevPosition + 1));
                        }
                    } else {
                        showHideFragment(mFragments.get(position), mFragments.get(prevPosition));
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {
            }
        });

    }

    int prePosition=0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // The 'toSold' message selects tab index 1 and records it in prePosition.
        if (msg.equals("toSold")) {
            bottomBar.setCurrentItem(1);
            prePosition=1;
        }
    }
}
