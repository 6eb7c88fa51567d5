/*
 * Shows the reviews of one resource as four tabbed pages, each a CommentsListFragment for the same
 * id with a different type number. Tab titles carry the counts passed in the intent when allCount
 * is non-empty, and are plain labels otherwise. The pager adapter matches fragments and titles by
 * index, so the two lists must keep the same length and order.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.adapter.CommentsActivityPagerAdapter;
import com.velvirix.fragment.CommentsListFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CommentsListActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    List<Fragment> mFragments = new ArrayList<Fragment>();
    private ArrayList<String> mTitles = new ArrayList<>();
    CommentsActivityPagerAdapter mPagerAdapter;
    private int id;
    private String allCount;
    private String imgCount;
    private String lowScoreCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getIntExtra("id", 0);
        allCount = getIntent().getStringExtra("allCount");
        imgCount = getIntent().getStringExtra("imgCount");
        lowScoreCount = getIntent().getStringExtra("lowScoreCount");
        // Only allCount decides which title form is used. The fourth tab has no count in either
        // case.
        if (TextUtils.isEmpty(allCount)) {
            mTitles.add("全部");
            mTitles.add("有图");
            mTitles.add("低分");
            mTitles.add("最新");
        } else {
            mTitles.add("全部" + "(" + allCount + ")");
            mTitles.add("有图" + "(" + imgCount + ")");
            mTitles.add("低分" + "(" + lowScoreCount + ")");
            mTitles.add("最新");
        }
        // Type numbers 1 to 4 follow the title order above.
        mFragments.add(CommentsListFragment.newInstance(id, 1));
        mFragments.add(CommentsListFragment.newInstance(id, 2));
        mFragments.add(CommentsListFragment.newInstance(id, 3));
        mFragments.add(CommentsListFragment.newInstance(id, 4));
        mPagerAdapter = new CommentsActivityPagerAdapter(this, getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mPagerAdapter);
        // The adapter must be set on the pager before the tab layout is attached, because the tab
        // layout reads its pages from that adapter.
        tabLayout.setViewPager(viewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
    }
}
