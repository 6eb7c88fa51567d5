/*
 * Shows a paged, pull-to-refresh list of companies fetched through getSearchComInfo, and tapping a
 * row calls comForbidByUser with that row's id and 0, then drops the row once the call succeeds.
 * refresh reloads page 1 and replaces the whole list, while loadMore asks for the next page and
 * appends it. The adapter, the listeners and every network callback share mList and currentPage,
 * so each change to mList is followed by a matching adapter notify. The adapter is created in
 * onViewCreated, so addCompanyBlacklist may only be called after that.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.mine.adapter.CompanyListAdapter;
import com.valvator.circle.ui.page.mine.bean.CompanyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyBlacklistFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is handed this same list, so changing it in place and then notifying is how rows
     * change on screen.
     */
    private List<CompanyDetailBean.CurrentPageDataBean> mList = new ArrayList<>();
    /**
     * Number of the last page loaded, counted from 1; loadMore raises it before asking and lowers
     * it back on an empty or failed page.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private CompanyListAdapter mAdapter;

    @Override
    public int resourceId() {
        return R.layout.fragment_company_blacklist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new CompanyListAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setType(0);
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, final int position) {

                // The item is taken at tap time because the reply arrives later, when positions
                // may have shifted.
                final CompanyDetailBean.CurrentPageDataBean clicked = mList.get(position);
                RetrofitUtil.execute2(new BaseRepository().getApiService().comForbidByUser(clicked.getId(), 0), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        Toast.makeText(mActivity, "已取消屏蔽", Toast.LENGTH_SHORT).show();
                        // The row is found again by id; if a refresh has already replaced the list
                        // and the id is gone, index stays -1 and nothing is removed.
                        int index = -1;
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getId() == clicked.getId()) {
                                index = i;
                                break;
                            }
                        }
                        if (index < 0) {
                            return;
                        }
                        mList.remove(index);
                        mAdapter.notifyItemRemoved(index);
                        // Rebinds every row after the removed one, e.g. removing index 2 from 5
                        // rows leaves 4, so rows 2 and 3 (count 2) are redrawn.
                        mAdapter.notifyItemRangeChanged(index, mList.size() - index);
                    }
                });
            }
        });
        // Loads the first page as soon as the views exist.
        refresh();
    }

    /**
     * Ignores a company whose id is already listed, otherwise appends it as the last row.
     */
    public void addCompanyBlacklist(CompanyDetailBean.CurrentPageDataBean bean) {

        for (CompanyDetailBean.CurrentPageDataBean item : mList) {
            if (item.getId() == bean.getId()) {
                return;
            }
        }
        mList.add(bean);
        mAdapter.notifyItemInserted(mList.size() - 1);

    }

    private void refresh() {
        // Always asks for page 1; currentPage and the list change only on success, so a failed
        // refresh keeps what is shown.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getSearchComInfo(1, null, 1, pageSize), new SObserver<CompanyDetailBean>() {
            @Override
            public void onSuccess(CompanyDetailBean resultBean) {
                // The spinner is stopped on both success and error, so it never stays running.
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                mList.clear();

                mList.addAll(resultBean.getCurrentPageData());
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
        // Raised before the request so it asks for the next page, e.g. 2 becomes 3; an empty or
        // failed reply puts it back to 2, so the next pull asks for 3 again.
        ++currentPage;

        RetrofitUtil.execute2(new BaseRepository().getApiService().getSearchComInfo(1, null, currentPage, pageSize), new SObserver<CompanyDetailBean>() {
            @Override
            public void onSuccess(CompanyDetailBean resultBean) {
                smartRefreshLayout.finishLoadMore();
                // An empty page is taken as the end of the data, and nothing is appended.
                if (resultBean.getCurrentPageData().size() <= 0) {
                    currentPage--;
                } else {
                    mList.addAll(resultBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                smartRefreshLayout.finishLoadMore();
                currentPage--;
            }
        });
    }
}
