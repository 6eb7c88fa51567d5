/*
 * Shows a paginated list of reward records for one resource, with a summary line of sent and
 * pending counts and totals above it. onCreate binds the views, reads typeId and resourceId from
 * the launching intent, and wires pull-to-refresh to reFresh and load-more to loadMore;
 * autoRefresh then starts the first fetch. Both handlers send the same share-user-info request and
 * share two pieces of state: mList, which the adapter renders, and currentPage, which tracks the
 * last page appended.
 */
package com.common.dashang;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.dashang.adapter.DaShangAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class DaShangActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Both ids come from intent extras and default to 0 when absent; they are sent unchanged with
     * every page request.
     */
    private int typeId;
    private int resourceId;

    /**
     * Shared by reference with mAdapter, so the list is changed in place and each change is
     * followed by notifyDataSetChanged rather than by replacing the list.
     */
    List<DaShangBean.CurrentPageDataBean> mList = new ArrayList<>();
    DaShangAdapter mAdapter;

    /**
     * Page numbers start at 1, and pageSize is the same for the first page and later ones.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_shang);
        // Must run before any use of the bound fields below, which are null until binding fills
        // them.
        ButterKnife.bind(this);

        typeId = getIntent().getIntExtra("typeId", 0);
        resourceId = getIntent().getIntExtra("resourceId", 0);

        mAdapter = new DaShangAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reFresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Fires the refresh listener, so the first page is loaded through reFresh rather than by a
        // direct call.
        smartRefreshLayout.autoRefresh();
    }

    private void reFresh() {
        // Always asks for page 1; on success the list is replaced and currentPage is reset, so the
        // next load-more asks for page 2.
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getShareUserInfo(SpUtils.getInstance().getUserId(), resourceId, typeId, 1, pageSize),
                new SObserver<DaShangBean>() {
                    @Override
                    public void onSuccess(DaShangBean daShangBean) {
                        tvRecord.setText("已领取" + daShangBean.getSendedCount() + "个(" + daShangBean.getSendedTotal() + "元)，剩余" +
                                daShangBean.getSendingCount() + "个(" + daShangBean.getSendingTotal() + "元)");
                        smartRefreshLayout.finishRefresh();
                        currentPage = 1;
                        mList.clear();
                        mList.addAll(daShangBean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh animation is ended on failure too, and the list already
                        // shown is left as it was.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // The page is advanced before the request, and each failure path below steps it back: if
        // page 3 comes back empty or fails, currentPage returns to 2 and the next attempt asks for
        // page 3 again.
        ++currentPage;
        RetrofitUtil.execute2(
                new BaseRepository().getApiService().getShareUserInfo(SpUtils.getInstance().getUserId(), resourceId, typeId, currentPage, pageSize),
                new SObserver<DaShangBean>() {
                    @Override
                    public void onSuccess(DaShangBean daShangBean) {
                        smartRefreshLayout.finishLoadMore();
                        if(daShangBean.getCurrentPageData().size() > 0){
                            mList.addAll(daShangBean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            --currentPage;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishLoadMore();
                        --currentPage;
                    }
                });
    }
}
