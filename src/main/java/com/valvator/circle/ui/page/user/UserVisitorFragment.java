/*
 * Builds the visitor list screen: a title bar whose back button pops the page, and a vertical list
 * bound to MyVisitorAdapter. A centred "暂无访客" text shows while the list is empty. Nothing here
 * loads data into the adapter.
 */
package com.valvator.circle.ui.page.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.ui.adapter.MyVisitorAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 我的访客（“我的”页面、UserVisitorActivity）：访客列表（MyVisitorAdapter）。
 */
public class UserVisitorFragment extends BaseFragment {

    private MyVisitorAdapter mAdapter;

    public static UserVisitorFragment newInstance() {
        return new UserVisitorFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonTitleBar titleBar = view.findViewById(R.id.titleBar);
        // The shared fragment_user_list layout has no fixed title, so it is set in code.
        titleBar.getCenterTextView().setText("我的访客");
        titleBar.getLeftCustomView().setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyVisitorAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        TextView empty = new TextView(getContext());
        // The padding is 48 raw pixels, not dp, so the gap varies with screen density.
        empty.setPadding(0, 48, 0, 0);
        empty.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        empty.setText("暂无访客");
        // The adapter shows this view in place of rows whenever its data list is empty.
        mAdapter.setEmptyView(empty);
    }
}
