/*
 * Builds the group-chat screen on the same fragment_user_list layout as the friends screen. The
 * title bar reads "我的群聊", and its left view hands back navigation to the host activity. The
 * RecyclerView gets a vertical LinearLayoutManager and a MyGroupAdapter. This fragment adds no
 * items to the adapter itself, so as shown it displays the centred "暂无群聊" empty view.
 */
package com.valvator.circle.ui.page.friend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.ui.adapter.MyGroupAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 我的群聊（“我的”页面打开）：即时通讯的群列表（MyGroupAdapter）；这里的即时通讯替身没有群。
 */
public class MyGroupFragment extends BaseFragment {

    private MyGroupAdapter mAdapter;

    public static MyGroupFragment newInstance() {
        return new MyGroupFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_user_list;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonTitleBar titleBar = view.findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("我的群聊");
        titleBar.getLeftCustomView().setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyGroupAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // The placeholder is made in code rather than from a layout; its 48 top padding is in
        // pixels, so it scales with screen density.
        TextView empty = new TextView(getContext());
        empty.setPadding(0, 48, 0, 0);
        empty.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        empty.setText("暂无群聊");
        mAdapter.setEmptyView(empty);
    }
}
