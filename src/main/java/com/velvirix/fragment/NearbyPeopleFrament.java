/*
 * Lists nearby people from HomeViewModel inside the pull-to-refresh list that RecyclerFragment2
 * supplies. Rows arrive in two ways: the view model's near-list LiveData replaces them through
 * setNewData, and each refresh call's success listener clears and refills the adapter data from
 * currentPageData. A refresh runs when the view is created, on pull-down, and on an EventBus
 * MessageEvent whose page is "refresh". The fragment stays registered on the bus from onCreate to
 * onDestroy.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evvanix.fragment.NearListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.bridge.HomeViewModel;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.ui.adapter.NearAdapter;
import com.valvator.circle.ui.page.RecyclerFragment2;
import com.valvator.circle.ui.page.UserDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyPeopleFrament extends RecyclerFragment2 {
    /**
     * Builds a NearListFragment and stores the position under "position" in its arguments.
     */
    public static NearListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        NearListFragment fragment = new NearListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    HomeViewModel mHomeViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy, so the subscriber lives for the
        // fragment's whole lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new NearAdapter();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("附近的人","initAdapter");
                Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                // Passes the tapped row's user id as a String extra named "userId". The cast
                // assumes every adapter item is a Near.
                intent.putExtra("userId",String.valueOf(((Near)adapter.getItem(position)).getUserId()));
                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, so the observer and all three refresh paths
        // here share one instance.
        mHomeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
        mHomeViewModel.getNearListLive().observe(getViewLifecycleOwner(), new Observer<List<Near>>() {
            @Override
            public void onChanged(List<Near> nears) {
                SmartRefreshLayout smartRefreshLayout = getSmartRefreshLayout();
                // Ends whichever indicator is running once new rows arrive, so the layout does not
                // stay in a refreshing or loading state.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh();
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore();
                }
                mAdapter.setNewData(nears);
            }
        });

        getSmartRefreshLayout().setEnableRefresh(true);
        // Paging is off, so the list shows only what each refresh returns.
        getSmartRefreshLayout().setEnableLoadMore(false);
        getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Hands the layout to the view model with a listener that replaces the adapter's
                // rows in place with the new page.
                mHomeViewModel.refresh(refreshLayout, new HomeViewModel.OnSuccessListener() {
                    @Override
                    public void onSuccess(PageList<Near> nearPageList) {
                        mAdapter.getData().clear();
                        mAdapter.getData().addAll(nearPageList.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // The initial load goes through the same path as a pull-down.
        mHomeViewModel.refresh(getSmartRefreshLayout(), new HomeViewModel.OnSuccessListener() {
            @Override
            public void onSuccess(PageList<Near> nearPageList) {
                mAdapter.getData().clear();
                mAdapter.getData().addAll(nearPageList.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Ignores events for other pages and events that arrive while mAdapter or its data is
        // null.
        if (messageEvent.getPage().equals("refresh") && mAdapter != null && mAdapter.getData() != null) {
            mHomeViewModel.refresh(getSmartRefreshLayout(), new HomeViewModel.OnSuccessListener() {
                @Override
                public void onSuccess(PageList<Near> nearPageList) {
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(nearPageList.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
