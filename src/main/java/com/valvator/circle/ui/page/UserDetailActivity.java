/*
 * 别人的个人主页：extra "userId" 为对方的用户 id（附近的人、动态头像、StartUserDetailActivity 打开）。
 * 上方是对方的头像、名字和品牌/微博，"发消息"用 IM 打开与对方的单聊；下方按页列出对方发布的动态，
 * 点一条打开动态详情。
 */
package com.valvator.circle.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.CircleActivity;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserDetailActivity extends BaseActivity {
    /**
     * Profile owner's id from the "userId" extra. It is used to load their info and posts, and as
     * the single-chat id.
     */
    private String mUserId;
    /**
     * Null until getUserInfo succeeds; until then the chat button falls back to the raw id as the
     * chat name.
     */
    private User mUser;
    private CircleAdapter mAdapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Highest page of posts loaded; loadMore raises it before its request and rolls it back on an
     * empty or failed result.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    /**
     * Static launcher that sets the "userId" extra that onCreate reads.
     */
    public static void newUserDetailActivity(Activity activity, String userId) {
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        mUserId = getIntent().getStringExtra("userId");
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        findViewById(R.id.tv_chat).setOnClickListener(v -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(mUserId);
            // If the profile has not loaded yet, e.g. the button is tapped straight away, the chat
            // name is the user id instead of the real name.
            chatInfo.setChatName(mUser == null ? mUserId : mUser.getRelName());
            Intent intent = new Intent(UserDetailActivity.this, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            startActivity(intent);
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mAdapter = new CircleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Items are cast to Circle, which is the type refresh and loadMore put into the adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CircleActivity.newIntent(UserDetailActivity.this, (Circle) adapter.getData().get(position)));
        // Pull-down reloads page 1; pull-up appends the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        // Loads the header using the viewer's own id, the profile's id and the viewer's saved
        // coordinates. Only onSuccess is overridden here, so after a failure the header stays
        // unfilled and mUser stays null.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(SpUtils.getInstance().getUserId(), 1, mUserId,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User user) {
                mUser = user;
                ((TextView) findViewById(R.id.tv_name)).setText(user.getRelName());
                ((TextView) findViewById(R.id.tv_info)).setText(user.getMainBrand() == null ? "" : user.getMainBrand());
                XUtils.loadHear(commonTitleBar, user.getImgUrl(), (ImageView) findViewById(R.id.iv_head));
            }
        });
        // The post list loads alongside the header request; neither waits for the other.
        refresh();
    }

    /**
     * Fetches page 1 and replaces the adapter data, dropping any pages appended before.
     */
    public void refresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList(mUserId, 1, 1, 1, pageSize,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                // The refresh indicator is stopped in both callbacks.
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                mAdapter.setNewData(model.getCurrentPageData());
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void loadMore() {
        // Raised before the request; e.g. from 1 this asks for page 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList(mUserId, 1, 1, currentPage, pageSize,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                smartRefreshLayout.finishLoadMore();
                if (model.getCurrentPageData().size() > 0) {
                    // Appends to the adapter's current data list in place, then notifies, instead
                    // of swapping in a new list.
                    mAdapter.getData().addAll(model.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Empty page: roll back so the next pull-up asks for the same page again.
                    currentPage--;
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // Undo the increment so a retry asks for the same page.
                currentPage--;
            }
        });
    }
}
