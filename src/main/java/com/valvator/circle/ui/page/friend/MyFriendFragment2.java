/*
 * Builds the friends screen on the fragment_user_list layout, which MyGroupFragment shares. The
 * title bar reads "我的好友", and its left view passes back navigation to the host activity. The
 * RecyclerView gets a vertical LinearLayoutManager and a MyFriendAdapter. Nothing in this fragment
 * puts items into the adapter, so as shown it displays the centred "暂无好友" text as its empty view.
 */
package com.valvator.circle.ui.page.friend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.ui.adapter.MyFriendAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 我的好友（“我的”页面打开）：即时通讯的好友列表（MyFriendAdapter）；这里的即时通讯替身没有好友。
 */
public class MyFriendFragment2 extends BaseFragment {

    private MyFriendAdapter mAdapter;

    public static MyFriendFragment2 newInstance() {
        return new MyFriendFragment2();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonTitleBar titleBar = view.findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("我的好友");
        titleBar.getLeftCustomView().setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyFriendAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // The empty view is built in code; setPadding takes pixels, so the 48 top gap looks
        // different across screen densities.
        TextView empty = new TextView(getContext());
        empty.setPadding(0, 48, 0, 0);
        empty.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        empty.setText("暂无好友");
        mAdapter.setEmptyView(empty);
    }
}
