/*
 * 某个作者的新闻投稿列表：从新闻列表点作者头像进入，extra 为 "userId"、"userName"、"userPic"。
 * 列表按页取该作者的投稿（getKXDataInfo 的 addUserId），点一条取详情后按类型打开
 * JNNewsDetailsActivity2（视频，类型 4）或 JNNewsDetailsActivity，点视频封面全屏播放。
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.adapter.UserCenterAdapter;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * mList is the adapter's backing list, so it is changed in place and never reassigned; currentPage
 * tracks the last page actually appended.
 */
public class UserNewsListActivity extends BaseActivity {
    SmartRefreshLayout smartRefreshLayout;
    UserCenterAdapter mAdapter;
    List<JNNewsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private String mUserId;
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_news_list);
        mUserId = getIntent().getStringExtra("userId");
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("userName"));
        XUtils.loadHear(commonTitleBar, getIntent().getStringExtra("userPic"), (ImageView) findViewById(R.id.iv_head));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mAdapter = new UserCenterAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Nothing opens until the detail request succeeds; the detail's current page data goes on
        // under the key "JNNewsDetailBean", and the target screen is chosen from the list item's
        // type, not from the detail.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDetail(SpUtils.getInstance().getUserId(), mList.get(position).getId()), new SObserver<JNNewsDetailBean>() {
                    @Override
                    public void onSuccess(JNNewsDetailBean data) {
                        Intent intent = new Intent(UserNewsListActivity.this,
                                mList.get(position).getNewsType() == 4 ? JNNewsDetailsActivity2.class : JNNewsDetailsActivity.class);
                        intent.putExtra("JNNewsDetailBean", data.getCurrentPageData());
                        startActivity(intent);
                    }
                }));
        // This handler does not check which child was tapped, so every child view the adapter
        // registers opens the player; the item's video path is appended to a fixed host.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(UserNewsListActivity.this, VideoActivity.class);
            intent.putExtra("url", "http://www.app-host.example/" + mList.get(position).getVideoUrl());
            startActivity(intent);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // Loads page 1 at once, so the list fills without a pull.
        refresh();
    }

    /**
     * Turns the userId extra into the number the API takes: a missing or empty extra gives 0, and
     * a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private int addUserId() {
        return TextUtils.isEmpty(mUserId) ? 0 : Integer.parseInt(mUserId);
    }

    /**
     * Always asks for page 1; currentPage is reset and the list replaced only on success, so a
     * failed refresh keeps the old items and page, and finishRefresh runs on both paths so the
     * indicator stops.
     */
    public void refresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), addUserId(), 1, pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean data) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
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

    /**
     * currentPage is moved forward before the request and moved back on an empty page or an error,
     * so it still names the last page shown: from 1, a call asks for page 2, and if page 2 is
     * empty currentPage goes back to 1 and the next pull asks for page 2 again.
     */
    public void loadMore() {
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), addUserId(), currentPage, pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean data) {
                smartRefreshLayout.finishLoadMore();
                if (data.getCurrentPageData().size() > 0) {
                    mList.addAll(data.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                currentPage--;
            }
        });
    }
}
