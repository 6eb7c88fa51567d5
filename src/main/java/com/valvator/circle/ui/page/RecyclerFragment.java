/*
 * 带下拉刷新的列表页基类：子类用 initAdapter() 给出列表的 adapter（返回 null 时子类自己管列表），
 * 用 getSmartRefreshLayout() 设置刷新/加载更多。子类可以用 resourceId() 换成自己的布局。
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;

public abstract class RecyclerFragment extends BaseFragment {
    /**
     * Set in onViewCreated from initAdapter(); null before that, or when the subclass returns
     * null.
     */
    protected BaseQuickAdapter mAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Called once per view creation; returning null skips the layout manager and adapter setup.
     */
    public abstract BaseQuickAdapter initAdapter();

    @Override
    public int resourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mAdapter = initAdapter();
        // The check also covers a subclass layout with no recyclerView id, where findViewById
        // returns null; the adapter is then kept in mAdapter but not attached.
        if (mAdapter != null && mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Null before onViewCreated, or if the layout has no smartRefreshLayout view.
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }
}
