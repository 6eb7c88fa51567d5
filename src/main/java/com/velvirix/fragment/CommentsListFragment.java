/*
 * Lists comments for one target, given by id and type from arguments, inside a SmartRefreshLayout
 * that drives pull-to-refresh and load-more. onViewCreated attaches the adapter to mList, wires
 * both gestures to refresh and loadMore, and loads page 1 at once. Both requests go through
 * getCommentDataInfo with the stored user id. Every callback ends the matching indicator, on
 * success and on error, so the layout does not stay in its loading state.
 */
package com.velvirix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.adapter.CommentsAdapter2;
import com.velvirix.bean.CommentsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentsListFragment extends BaseFragment {
    @Override
    public int resourceId() {
        return R.layout.fragment_comments_list;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommentsAdapter2 mAdapter;
    /**
     * Shared with the adapter: refresh replaces its contents and loadMore appends to it.
     */
    List<CommentsBean.CurrentPageDataBean> mList=new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int type;
    private int id;
    private int currentPage=1;
    private int pageSize=10;

    /**
     * id and type are stored as arguments so they survive recreation and are read in onCreate.
     */
    public static CommentsListFragment newInstance(int id, int type) {
        CommentsListFragment fragment = new CommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            id = getArguments().getInt("id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter=new CommentsAdapter2(getContext(),mList);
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
        // The first page is requested directly here, not through the pull gesture.
        refresh();
    }

    /**
     * Always asks for page 1. On success the indicator stops, currentPage resets and the list is
     * replaced; on error only the indicator stops and the old list stays.
     */
    private void refresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                .getCommentDataInfo(SpUtils.getInstance().getUserId(), "", id, type, 1, pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean bean) {
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void loadMore()
    {
        // Moves to the next page before asking for it, for example from 1 to 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                .getCommentDataInfo(SpUtils.getInstance().getUserId(), "", id, type, currentPage, pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean bean) {
                smartRefreshLayout.finishLoadMore();
                if(bean.getCurrentPageData().size()>0)
                {
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
                else
                {
                    // With no new comments the step is undone, so repeated pulls at the end keep
                    // asking for the same page.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                smartRefreshLayout.finishLoadMore();
                // A failure rolls back too, so a retry requests the same page.
                currentPage--;
            }
        });
    }
}
