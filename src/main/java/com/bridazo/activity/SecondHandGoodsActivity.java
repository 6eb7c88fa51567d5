/*
 * Hosts two tab fragments in one container and switches between them with a bottom bar. The search
 * box and the pull-to-refresh layout around them act only on the first tab. mFragments holds both
 * fragments in tab order, and currentTab records which one is shown. The refresh and load-more
 * listeners read currentTab to decide whether to ask the list fragment for data or to end the
 * gesture at once. When the activity is recreated, the fragments restored by the fragment manager
 * are reused instead of being added again.
 */
package com.bridazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bridazo.fragment.ReleaseSecondHandGoodFragment;
import com.bridazo.fragment.SecondHandGoodsListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.view.BottomBar;
import com.valvator.circle.ui.view.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 二手物品模块主页：底部两个标签，"首页"浏览物品（SecondHandGoodsListFragment，下拉刷新、上拉加载），
 * "发布"发布物品（ReleaseSecondHandGoodFragment）；顶部搜索框回车进入搜索结果页 SecondHandGoodsListActivity
 */
public class SecondHandGoodsActivity extends BaseActivity {

    /**
     * The index equals the bottom-bar position: 0 is the list and 1 is the release form.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Starts at 0 to match the fragment that loadMultipleRootFragment shows first.
     */
    private int currentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_goods);

        SecondHandGoodsListFragment listFragment = findFragment(SecondHandGoodsListFragment.class);
        // Null means first creation. After a restore the manager already holds both fragments, and
        // adding new ones would put second copies in the container.
        if (listFragment == null) {
            mFragments[0] = SecondHandGoodsListFragment.newInstance(0);//0 = 全部类型
            mFragments[1] = new ReleaseSecondHandGoodFragment();
            // Adds both fragments to fl_tab_container and shows index 0; the other starts hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments[0], mFragments[1]);
        } else {
            mFragments[0] = listFragment;
            mFragments[1] = findFragment(ReleaseSecondHandGoodFragment.class);
        }

        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the Enter key-down. A null event, the key-up and other editor
                // actions return false. Example: pressing Enter on "  lamp " opens the results
                // page with keyWords "lamp".
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SecondHandGoodsActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(SecondHandGoodsActivity.this, SecondHandGoodsListActivity.class);
                        intent.putExtra("keyWords", etSearch.getText().toString().trim());
                        startActivity(intent);
                    }
                    // Returning true consumes the Enter press even when the text was blank, so
                    // nothing else handles it.
                    return true;
                }
                return false;
            }
        });

        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list fragment receives a callback that stops the spinner when its request ends.
            // The cast holds because slot 0 is always filled with a SecondHandGoodsListFragment.
            if (currentTab == 0) {
                ((SecondHandGoodsListFragment) mFragments[0]).refresh(v -> refreshLayout.finishRefresh());
            } else {
                // The release tab has nothing to reload, so the gesture is finished at once and
                // the spinner does not hang.
                refreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (currentTab == 0) {
                ((SecondHandGoodsListFragment) mFragments[0]).loadMore(v -> refreshLayout.finishLoadMore());
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        BottomBar bottomBar = findViewById(R.id.bottomBar);
        bottomBar.addItem(new BottomBarTab(this, R.drawable.ic_syzr_sy, "首页"))
                .addItem(new BottomBarTab(this, R.drawable.ic_syzr_fb, "发布"));
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Read later by the refresh and load-more listeners to pick their branch.
                currentTab = position;
                showHideFragment(mFragments[position], mFragments[prePosition]);
                etSearch.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Pull gestures are turned off on the release tab. The currentTab checks above
                // still end any gesture that starts.
                smartRefreshLayout.setEnableRefresh(position == 0);
                smartRefreshLayout.setEnableLoadMore(position == 0);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }
}
