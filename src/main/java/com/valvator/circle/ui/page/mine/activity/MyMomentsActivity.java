/*
 * Shows the current user's own circle posts in a pull-to-refresh list that loads page by page, and
 * lets the user open, delete or publish posts. refresh and loadMore both call getDynamicList with
 * the user id and the stored latitude and longitude from SpUtils. refresh replaces the adapter's
 * data with page 1, loadMore appends the next page, and currentPage tracks the last page shown. A
 * tap on a row opens the post, while taps on the head, video and delete views open the poster's
 * profile, play the video, or delete the post and reload the list. A matching EventBus string
 * event also reloads the list.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.SendCircleActivity;
import com.valvator.circle.ui.page.UserDetailActivity;
import com.valvator.circle.ui.page.circle.CircleActivity;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMomentsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Keeps the rows itself; other code reads and changes them through getData().
     */
    CircleAdapter mAdapter;
    /**
     * Reset to 1 by every successful refresh and advanced by loadMore.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_moments);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });
        // Opens SendCircleActivity; the list reloads when onMessageEvent receives the matching
        // string.
        commonTitleBar.getRightCustomView().setOnClickListener(view -> {
            startActivity(new Intent(MyMomentsActivity.this, SendCircleActivity.class));
        });
        mAdapter = new CircleAdapter(true);
        recyclerView.setAdapter(mAdapter);
        // Child views are told apart by their view id; position indexes adapter.getData(), and
        // each element is cast to Circle.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_head) {
                    // Opens the profile of the user stored as the post's add_userid.
                    UserDetailActivity.newUserDetailActivity(MyMomentsActivity.this, ((Circle) adapter.getData().get(position)).getAdd_userid());
                } else if (view.getId() == R.id.v_video) {
                    Intent intent = new Intent(MyMomentsActivity.this, VideoActivity.class);
                    // The video goes under the "url" extra key, which VideoActivity has to read
                    // under the same name.
                    intent.putExtra("url", ((Circle) adapter.getData().get(position)).getVideo());
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_delete) {
                    Log.d("我的动态", "id:" + ((Circle) adapter.getData().get(position)).getId());
                    //删除动态
                    RetrofitUtil.execute2(new BaseRepository().getApiService().deleteCircle("3", ((Circle) adapter.getData().get(position)).getId()), new SObserver<String>() {
                        @Override
                        public void onSuccess(String string) {
                            Log.d("我的动态", "删除动态：" + string);
                            refresh();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            Log.d("我的动态", "删除动态：onError");
                        }
                    });
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap anywhere else on the row opens CircleActivity with the Circle at that
                // position.
                CircleActivity.newIntent(MyMomentsActivity.this, (Circle) adapter.getData().get(position));
            }
        });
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
        // First load, started once the adapter and all the listeners are in place.
        refresh();
    }

    public void refresh() {
        // The fourth argument is the page number, as loadMore shows by passing currentPage in the
        // same place; the two 1s before it are the same in both calls.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList(SpUtils.getInstance().getUserId(), 1, 1, 1, pageSize, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> pageList) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                // setNewData swaps out the whole list, so pages loaded earlier are dropped.
                mAdapter.setNewData(pageList.getCurrentPageData());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void loadMore() {
        // Advanced before the request; right after a refresh this asks for page 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList(SpUtils.getInstance().getUserId(), 1, 1, currentPage, pageSize, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> pageList) {
                smartRefreshLayout.finishLoadMore();
                if (pageList.getCurrentPageData().size() > 0) {
                    // Appends to the adapter's own list in place and then redraws the whole list.
                    mAdapter.getData().addAll(pageList.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page means nothing more to load, so stepping back makes the next
                    // pull ask for the same page number again.
                    currentPage--;
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Undoes the increment so the failed page is requested again next time.
                currentPage--;
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Runs on the main thread because refresh updates views; only the exact string "发布新动态"
     * triggers a reload, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (msg.equals("发布新动态")) {
            refresh();//刷新列表
        }
    }

}
