/*
 * Lists positions for the signed-in user, fetched from getMyInvited ten at a time into a
 * QZAdapter. Creating the view triggers the first page, pull-down replaces the list with page 1,
 * and pull-up appends the next page. currentPage moves forward before each load-more request and
 * moves back when that page is empty or fails, so the same page is asked for again on the next
 * pull.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorritor.bean.Position;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.mine.adapter.QZAdapter;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我投递的全职职位（MyCVDeliverActivity 的“全职”页），兼职页是 MyJZDeliverFragment
 */
public class MyQZDeliverFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * This is the adapter's backing list, shared by reference. It is always changed in place,
     * followed by notifyDataSetChanged.
     */
    List<Position.DataBean.CurrentPageDataBean> mList = new ArrayList<>();
    private QZAdapter mAdapter;
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new QZAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        reFresh();
    }

    private void reFresh() {
        // Only the user id, the page and the size are sent; this list has no status filter.
        // currentPage is reset only once the refresh succeeds.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyInvited(SpUtils.getInstance().getUserId(), 1, pageSize), new SObserver<Position.DataBean>() {
            @Override
            public void onSuccess(Position.DataBean data) {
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

    private void loadMore() {
        // Example: with currentPage at 3, load-more sends page 4. An empty or failed page 4 drops
        // the counter back to 3.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyInvited(SpUtils.getInstance().getUserId(), currentPage, pageSize), new SObserver<Position.DataBean>() {
            @Override
            public void onSuccess(Position.DataBean data) {
                smartRefreshLayout.finishLoadMore();
                // An empty page leaves the list untouched and only stops the load-more animation.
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

    @Override
    public int resourceId() {
        // This layout must contain the recyclerView and smartRefreshLayout ids, because the
        // binding requires both.
        return R.layout.fragment_my_c_v_deliver;
    }
}
