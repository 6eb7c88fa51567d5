/*
 * Lists the visitors to the user's resume in a pull-to-refresh RecyclerView that loads page by
 * page. refresh fetches page 1 and replaces the list, and loadMore fetches the next page and
 * appends it. Both methods change mList, which is the same list instance HRListAdapter was given,
 * so notifyDataSetChanged is enough to show the change. currentPage holds the last page loaded,
 * and each response callback ends the matching refresh or load-more animation.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.HRListAdapter;
import com.valvator.circle.ui.page.mine.bean.MyCVVisitorsBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCVVisitorsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to HRListAdapter by reference and changed in place, never reassigned, so the adapter
     * keeps seeing the current rows.
     */
    private List<MyCVVisitorsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private HRListAdapter mAdapter;
    /**
     * Last page successfully shown: 0 until the first refresh succeeds, then 1 after every
     * refresh.
     */
    private int currentPage = 0;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_c_v_visitors);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> {
            finish();
        });

        // The adapter is set before the first request so that the response has a list to fill.
        mAdapter = new HRListAdapter(this, mList);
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
        // First load, started only after the adapter and both listeners are in place.
        refresh();
    }

    private void refresh() {
        // Always asks for page 1, whatever currentPage holds; currentPage is reset only when the
        // response arrives.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getComViewsResumeDataInfo(1, pageSize), new SObserver<MyCVVisitorsBean>() {
            @Override
            public void onSuccess(MyCVVisitorsBean bean) {
                smartRefreshLayout.finishRefresh();

                // Resetting here makes the next loadMore request page 2.
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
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
        // Advanced before the request so the new number is sent; for example, right after a
        // refresh currentPage is 1, so page 2 is requested.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getComViewsResumeDataInfo(currentPage, pageSize), new SObserver<MyCVVisitorsBean>() {
            @Override
            public void onSuccess(MyCVVisitorsBean bean) {
                smartRefreshLayout.finishLoadMore();
                // An empty page is read as the end of the data.
                if (bean.getCurrentPageData().size() > 0) {
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Steps back so the next pull asks for the same page again; for example, 3
                    // returns to 2, and the next loadMore requests 3.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from loadMore so that the failed page is retried on the
                // next pull.
                currentPage--;
            }
        });
    }

}
