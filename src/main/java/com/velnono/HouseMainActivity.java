/*
 * Hosts the bottom-tab screen: five fragments are kept in mFragments, and a four-tab bottom bar
 * switches between them. On a first launch the fragments are created and loaded together with the
 * first one shown. After a restore the existing instances are looked up instead. The two "mine"
 * fragments share the last tab and swap with each other through listeners. Tab switches call
 * showHideFragment, which maps the tab index to a list index.
 */
package com.velnono;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.MessageFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment2;
import com.valvator.circle.ui.page.mine.fragment.MineFragment3;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HouseMainActivity extends BaseActivity {


  @BindView(R.id.bottomBar)
  BottomBar mBottomBar;

  /**
   * Index order: 0 home, 1 publish, 2 message, 3 MineFragment2, 4 MineFragment3. The bar has only
   * four tabs, so tab 3 stands for index 3 or 4.
   */
  private List<SupportFragment> mFragments = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_house_main);
    // Binding must come before initView, which uses mBottomBar.
    ButterKnife.bind(this);
    BarUtils.setStatusBarVisibility(this, true);
    BarUtils.setStatusBarLightMode(this, true);
    // A non-null result means the fragments survived recreation, so the existing instances are
    // reused rather than added a second time.
    SupportFragment firstFragment = findFragment(HouseMainFragment.class);
    if (firstFragment == null) {
      mFragments.add(HouseMainFragment.getInstance());
      mFragments.add(HousePublishMainFragment.getInstance());
      mFragments.add(new MessageFragment2());
      mFragments.add(new MineFragment2());
      mFragments.add(new MineFragment3());

      // All five are attached under fl_tab_container, and the 0 argument picks the home fragment
      // as the one shown.
      loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments.get(0),
          mFragments.get(1),
          mFragments.get(2),
          mFragments.get(3),
          mFragments.get(4));
    } else {
      mFragments.add(firstFragment);
      mFragments.add(findFragment(HousePublishMainFragment.class));
      mFragments.add(findFragment(MessageFragment2.class));
      mFragments.add(findFragment(MineFragment2.class));
      mFragments.add(findFragment(MineFragment3.class));
    }
    ((MineFragment2) mFragments.get(3))
        .setListener(new MineFragment2.OnFragmentInteractionListener() {
          @Override public void showBusiness() {
            showHideFragment(mFragments.get(4), mFragments.get(3));
          }
        });
    ((MineFragment3) mFragments.get(4))
        .setListener(new MineFragment3.OnFragmentInteractionListener() {
          @Override public void showUser() {
            showHideFragment(mFragments.get(3), mFragments.get(4));
          }
        });
    initView();
  }

  private void initView() {
    mBottomBar
        .addItem(new BottomBarTab(this, R.mipmap.house_main_home1, "首页",
            R.color.house_main_tab_clolor))
        .addItem(new BottomBarTab(this, R.mipmap.house_main_release1, "发布",
            R.color.house_main_tab_clolor))
        .addItem(new BottomBarTab(this, R.mipmap.house_main_message1, "消息",
            R.color.house_main_tab_clolor))
        .addItem(new BottomBarTab(this, R.mipmap.house_main_mine1, "我的",
            R.color.house_main_tab_clolor));

    // The fourth tab maps to MineFragment2 or MineFragment3 depending on identity type
    mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
      @Override public void onTabSelected(int position, int prePosition) {
        // Example: with identity type 1, going from tab 0 to tab 3 shows index 4 (MineFragment3)
        // and hides index 0.
        if (position == 3) {
          if (SpUtils.getInstance().getIdentityType() == 0) {
            showHideFragment(mFragments.get(position), mFragments.get(prePosition));
          } else {
            showHideFragment(mFragments.get(position + 1), mFragments.get(prePosition));
          }
        } else if (prePosition == 3) {
          if (SpUtils.getInstance().getIdentityType() == 0) {
            showHideFragment(mFragments.get(position), mFragments.get(prePosition));
          } else {
            showHideFragment(mFragments.get(position), mFragments.get(prePosition + 1));
          }
        } else {
          showHideFragment(mFragments.get(position), mFragments.get(prePosition));
        }
      }

      @Override public void onTabUnselected(int position) {

      }

      @Override public void onTabReselected(int position) {

      }
    });
  }
}
