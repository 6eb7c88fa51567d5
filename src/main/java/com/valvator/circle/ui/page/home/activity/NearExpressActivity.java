/*
 * Shows a paged, pull-to-refresh list of express entries fetched around the stored latitude and
 * longitude. A tapped entry opens a detail screen, and the title bar opens an add screen. Every
 * list request calls getExpressDataInfo with an empty id. Refresh replaces the shared list with
 * page 1, and load-more appends the next page, rolling the page counter back when a page is empty
 * or fails. The title bar's right view depends on Constant.expressId, and a matching reply from
 * the add screen re-applies that choice and reloads.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.adapter.NearExpressListAdapter;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class NearExpressActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NearExpressListAdapter mAdapter;
    /**
     * The backing list is shared with the adapter. It is changed in place and the adapter is then
     * notified, so both must keep this same instance.
     */
    private List<ExpressBean.CurrentPageDataBean> mList = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * The last page loaded successfully. Load-more advances it before its request and undoes that
     * if nothing arrives.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_express);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> finish());

        // When Constant.expressId equals "0" the add icon shows and the my-express text hides; any
        // other value does the reverse. onActivityResult repeats this same check.
        if (Constant.expressId.equals("0")){
            commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.VISIBLE);
            commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.GONE);
        }
        else{
            commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.GONE);
            commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.VISIBLE);
        }

        // expressId is read at tap time, not at setup. With "0" the add screen opens without
        // extras. Otherwise that id is fetched with zero coordinates and paging, and its first
        // record is passed as the "ExpressBean" extra. Both paths use request code 1022 so
        // onActivityResult can match the reply.
        commonTitleBar.getRightCustomView().setOnClickListener(view -> {
            if (Constant.expressId.equals("0"))
                startActivityForResult(new Intent(NearExpressActivity.this, AddExpressActivity.class),1022);
            else {
                RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(),Constant.expressId,0.0,0.0,0,0), new SObserver<ExpressBean>() {
                    @Override
                    public void onSuccess(ExpressBean expressBean) {
                        Intent intent = new Intent(NearExpressActivity.this, AddExpressActivity.class);
                        intent.putExtra("ExpressBean", (Parcelable) expressBean.getCurrentPageData().get(0));
                        startActivityForResult(intent,1022);
                    }
                });
            }
        });

        // The adapter must exist before the refresh listeners and the first reFresh, since their
        // callbacks notify it.
        mAdapter = new NearExpressListAdapter(this, mList);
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


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Tapping row i fetches fresh data for that row's id at the stored position, and
                // the first returned record, not the row object, goes to the detail screen.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(), String.valueOf(mList.get(i).getId()), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, 0), new SObserver<ExpressBean>() {
                    @Override
                    public void onSuccess(ExpressBean expressBean) {
                        Intent intent = new Intent(NearExpressActivity.this, ExpressDetailActivity.class);
                        intent.putExtra("ExpressBean", (Parcelable) expressBean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });

            }
        });
        // The first load uses the same path as pull-to-refresh, so the list starts at page 1.
        reFresh();

    }

    private void reFresh() {
        // Always requests page 1 with pageSize rows. currentPage is reset only on success, so a
        // failed refresh leaves the old list and counter in place.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(), "", SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(),1, pageSize), new SObserver<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean expressBean) {
                // The spinner stops first. Clearing and then adding keeps the same list instance
                // the adapter holds.
                smartRefreshLayout.finishRefresh();
                currentPage = 1;
                mList.clear();
                mList.addAll(expressBean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The refresh is finished on failure too, otherwise the header would stay in its
                // loading state.
                smartRefreshLayout.finishRefresh();
            }
        });
    }


    private void loadMore() {
        // The counter advances before the call. For example, with pages 1 and 2 loaded it asks for
        // 3, and an empty page 3 sets it back to 2 so the next load-more asks for 3 again.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getExpressDataInfo(SpUtils.getInstance().getUserId(), "", SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), currentPage, pageSize), new SObserver<ExpressBean>() {
            @Override
            public void onSuccess(ExpressBean expressBean) {
                smartRefreshLayout.finishLoadMore();
                if (expressBean.getCurrentPageData().size() > 0) {
                    mList.addAll(expressBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failure restores the counter the same way, and the footer is finished in both
                // callbacks so another load can start.
                currentPage--;
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1022 returning result 2011 updates anything. Constant.expressId is read
        // again so the title bar matches its current value, and then the list reloads from page 1.
        if (requestCode == 1022 && resultCode == 2011){
            if (Constant.expressId.equals("0")){
                commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.VISIBLE);
                commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.GONE);

            }
            else{
                commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.GONE);
                commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.VISIBLE);
            }
            reFresh();
        }

    }
}
