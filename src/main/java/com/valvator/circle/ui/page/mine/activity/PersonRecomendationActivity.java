/*
 * Lists recommended resumes in a paged, pull-to-refresh list, and lets the user open a resume or
 * start a chat with its owner. refresh() fetches page 1 and replaces mList; loadMore() appends the
 * next page. currentPage is shared by both methods and tracks the last page actually shown.
 * Because the adapter was given mList, every change is made in place and followed by
 * notifyDataSetChanged. A click on a child view opens ChatActivity with a ChatInfo built from the
 * row, and a click on the row itself opens ResumeDetailActivity.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorritor.activity.ResumeDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.PersonRecomendationAdapter;
import com.valvator.circle.ui.page.mine.bean.PersonRecomentdationBean;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 人才推荐 人才被推荐
 */
public class PersonRecomendationActivity extends BaseActivity {

    private PersonRecomendationAdapter mAdapter;

    /**
     * Not private because the generated PersonRecomendationActivity_ViewBinding assigns it
     * directly.
     */
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private List<PersonRecomentdationBean.CurrentPageDataBean> mList = new ArrayList<>();

    /**
     * Highest page loaded; it is 1 after a successful refresh, raised while a load-more is
     * pending, and rolled back if that page comes back empty or fails.
     */
    private int currentPage = 1;
    /**
     * Used as the size for the first page and for every later page, so each request asks for up to
     * 10 rows.
     */
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_recomendation);
        ButterKnife.bind(this);

        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });

        mAdapter = new PersonRecomendationAdapter(PersonRecomendationActivity.this, mList);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Fires for the child views the adapter marks as clickable, not for the row itself; a tap
        // on the row opens the resume detail below.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat target is the resume owner's user id converted to a string, and their
                // real name becomes the chat title.
                chatInfo.setId(String.valueOf(mList.get(position).getResumeUserId()));//聊天对象id
                chatInfo.setChatName(mList.get(position).getRelName());
                Intent intent = new Intent(PersonRecomendationActivity.this, ChatActivity.class);
                // The ChatInfo is passed under the key "chatInfo".
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(PersonRecomendationActivity.this, ResumeDetailActivity.class);
                // Passes the resume id, not the user id used for chat, under the key "id".
                intent.putExtra("id", mList.get(i).getResumeId());
                startActivity(intent);
            }
        });

        refresh();
    }

    private void refresh() {
        // Always requests page 1 rather than currentPage, so a refresh restarts paging however far
        // the list had grown. currentPage goes back to 1 only in onSuccess.
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getComTjResumeDataInfo(1, pageSize),
                new SObserver<PersonRecomentdationBean>() {
                    @Override
                    public void onSuccess(PersonRecomentdationBean recomentdationBean) {
                        smartRefreshLayout.finishRefresh();
                        currentPage = 1;
                        mList.clear();
                        mList.addAll(recomentdationBean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // The counter is raised before the request so the call asks for the next page. For
        // example, after a refresh currentPage is 1, so this asks for page 2.
        currentPage++;
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getComTjResumeDataInfo(currentPage, pageSize),
                new SObserver<PersonRecomentdationBean>() {
                    @Override
                    public void onSuccess(PersonRecomentdationBean recomentdationBean) {
                        smartRefreshLayout.finishLoadMore();
                        // An empty page steps the counter back. With page 2 empty, currentPage
                        // returns to 1, so the next load-more asks for page 2 again.
                        if (recomentdationBean.getCurrentPageData().size() > 0) {
                            mList.addAll(recomentdationBean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        smartRefreshLayout.finishLoadMore();
                        // Undoes the increment so the failed page is requested again on the next
                        // load-more instead of being skipped.
                        currentPage--;
                    }
                });
    }
}
