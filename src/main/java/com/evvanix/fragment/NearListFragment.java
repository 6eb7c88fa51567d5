/*
 * 附近的人列表（OffLineActiveFragment 里与 CircleListFragment 的"附近动态"并列的"附近的人"一页）：RecyclerFragment2 给出下拉刷新列表，
 * HomeViewModel.refresh 按当前位置取第一页附近的人，页面创建时和下拉时各取一次。
 */
package com.evvanix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.bridge.HomeViewModel;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.ui.adapter.NearAdapter;
import com.valvator.circle.ui.page.RecyclerFragment2;

public class NearListFragment extends RecyclerFragment2 {

    HomeViewModel mHomeViewModel;

    public static NearListFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        NearListFragment fragment = new NearListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new NearAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHomeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
        // Pull-down refresh is on and load-more is off, so only the first page is ever shown.
        getSmartRefreshLayout().setEnableRefresh(true);
        getSmartRefreshLayout().setEnableLoadMore(false);
        // Each pull runs refresh again, which replaces the list rather than adding to it.
        getSmartRefreshLayout().setOnRefreshListener(refreshLayout -> refresh());
        // Loads once when the view is created, after the view model is obtained; calling it
        // earlier would use a null mHomeViewModel.
        refresh();
    }

    private void refresh() {
        // The refresh layout is passed along with the callback. This class changes the list only
        // in onSuccess.
        mHomeViewModel.refresh(getSmartRefreshLayout(), new HomeViewModel.OnSuccessListener() {
            @Override
            public void onSuccess(PageList<Near> nearPageList) {
                // setNewData makes the page's entries the whole list. For example, a second
                // refresh that returns 5 people replaces the previous 8 rather than giving 13.
                mAdapter.setNewData(nearPageList.getCurrentPageData());
            }
        });
    }
}
