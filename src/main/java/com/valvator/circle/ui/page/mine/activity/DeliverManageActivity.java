/*
 * 投递管理（企业身份）：收到的简历投递，下拉刷新、上拉加载；“在线沟通”用 IM 和投递人聊天。
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.DeliverManageAdapter;
import com.valvator.circle.ui.page.mine.bean.DeliverManageBean;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists résumé submissions from the server in pages of ten, replacing the list on pull-to-refresh
 * and appending on load-more. mList is the same list the adapter draws from, so every change to it
 * is followed by notifyDataSetChanged.
 */
public class DeliverManageActivity extends BaseActivity {

    SmartRefreshLayout smartRefreshLayout;
    List<DeliverManageBean.CurrentPageDataBean> mList = new ArrayList<>();
    DeliverManageAdapter mAdapter;
    /**
     * currentPage is the last page successfully shown; loadMore moves it forward and rolls it back
     * on an empty or failed fetch.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_manage);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        mAdapter = new DeliverManageAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        // position indexes mList directly, because the adapter displays that same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_communicate_online) {
                ChatInfo chatInfo = new ChatInfo();
                // Builds the chat target from the tapped item's userId and relName, with type 1,
                // and passes it to ChatActivity as the "chatInfo" extra.
                chatInfo.setType(1);
                chatInfo.setId(mList.get(position).getUserId());
                chatInfo.setChatName(mList.get(position).getRelName());
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });
        // Pull and load-more each trigger a network call; each call's callback stops its own
        // indicator.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> reFresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Initial load, done without a pull gesture.
        reFresh();
    }

    /**
     * Always requests page 1, and resets currentPage only on success; after an error the list and
     * currentPage are left as they were.
     */
    private void reFresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getComHandInResumeInfo(SpUtils.getInstance().getUserId(), 1, pageSize), new SObserver<DeliverManageBean>() {
            @Override
            public void onSuccess(DeliverManageBean data) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                // The list is cleared before addAll, so a refresh replaces the items rather than
                // duplicating them.
                mList.clear();
                mList.addAll(data.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void loadMore() {
        // Incremented before the request so that the request asks for the next page; for example,
        // after a refresh currentPage is 1, and this call requests page 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getComHandInResumeInfo(SpUtils.getInstance().getUserId(), currentPage, pageSize), new SObserver<DeliverManageBean>() {
            @Override
            public void onSuccess(DeliverManageBean data) {
                smartRefreshLayout.finishLoadMore();
                if (data.getCurrentPageData().size() > 0) {
                    mList.addAll(data.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page rolls currentPage back, so the next load-more asks for the
                    // same page again: for example, page 2 returns 0 items and currentPage goes
                    // back to 1.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // A failure rolls back the same way, so the page is requested again on the next
                // attempt.
                currentPage--;
            }
        });
    }
}
