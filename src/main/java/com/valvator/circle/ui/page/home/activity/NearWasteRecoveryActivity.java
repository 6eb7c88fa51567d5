/*
 * Shows a paged list of nearby waste recovery points and sends the user on to add, edit or view
 * one. onCreate binds the views, sets the title bar buttons from Constant.recycleDotId, wires the
 * refresh and load-more gestures to reFresh and loadMore, and loads page 1. Both loaders call the
 * same getRecycleDotDataInfo endpoint with the stored user id and location. They share mList and
 * currentPage with the adapter. Coming back from the edit screen with result 20111 applies the
 * title bar state again and reloads the list.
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
import com.valvator.circle.ui.page.home.adapter.NearWasteRecoveryListAdapter;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class NearWasteRecoveryActivity extends BaseActivity {


    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter is given this list by reference. It is changed in place and then
     * notifyDataSetChanged is called; it is never replaced.
     */
    private List<WasteRecoveryBean.CurrentPageDataBean> mList = new ArrayList<>();
    private NearWasteRecoveryListAdapter mAdapter;
    /**
     * Last page number that has been loaded. It is reset to 1 on refresh and stepped back when a
     * load-more returns nothing.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_waste_recovery);
        ButterKnife.bind(this);
        // A recycleDotId of "0" shows the add icon and hides the "my" text view; any other value
        // does the reverse. The same rule runs again in onActivityResult.
        if (Constant.recycleDotId.equals("0")) {
            commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.VISIBLE);
            commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.GONE);
        } else {
            commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.GONE);
            commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.VISIBLE);
        }
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // When recycleDotId is "0", the right area opens a blank AddWasteRecoveryActivity.
        // Otherwise it first fetches that dot's record, with zero coordinates and paging, then
        // opens the add screen filled in from the first returned record and expects request code
        // 1022 back.
        commonTitleBar.getRightCustomView().setOnClickListener(v -> {
            if (Constant.recycleDotId.equals("0")) {
                Intent intent = new Intent(this, AddWasteRecoveryActivity.class);
                startActivity(intent);
            } else {
                RetrofitUtil.execute2(new BaseRepository().getApiService().getRecycleDotDataInfo(SpUtils.getInstance().getUserId(), Constant.recycleDotId, 0.0, 0.0, 0, 0), new SObserver<WasteRecoveryBean>() {
                    @Override
                    public void onSuccess(WasteRecoveryBean wasteRecoveryBean) {
                        Intent intent = new Intent(NearWasteRecoveryActivity.this, AddWasteRecoveryActivity.class);
                        // Only the first record of the response is passed on, so get(0) throws if
                        // the response holds no entries.
                        intent.putExtra("WasteRecoveryBean", (Parcelable) wasteRecoveryBean.getCurrentPageData().get(0));
                        startActivityForResult(intent, 1022);
                    }
                });

            }
        });
        mAdapter = new NearWasteRecoveryListAdapter(this, mList);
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row fetches full data for that row's id, passing the stored latitude
                // and longitude. It then opens the detail screen with the first returned record.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getRecycleDotDataInfo(SpUtils.getInstance().getUserId(), String.valueOf(mList.get(position).getId()), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, 0), new SObserver<WasteRecoveryBean>() {
                    @Override
                    public void onSuccess(WasteRecoveryBean wasteRecoveryBean) {
                        Intent intent = new Intent(NearWasteRecoveryActivity.this, WasteRecoveryDetailActivity.class);
                        intent.putExtra("WasteRecoveryBean", (Parcelable) wasteRecoveryBean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
            }
        });
        reFresh();
    }

    /**
     * Requests page 1 with an empty id filter and the stored location, and the result replaces the
     * whole list. The refresh indicator is stopped on both success and error.
     */
    private void reFresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getRecycleDotDataInfo(SpUtils.getInstance().getUserId(), "", SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 1, pageSize), new SObserver<WasteRecoveryBean>() {
            @Override
            public void onSuccess(WasteRecoveryBean wasteRecoveryBean) {
                smartRefreshLayout.finishRefresh();
                // currentPage goes back to 1 only once the first page arrives, so later load-more
                // calls continue from page 2.
                currentPage = 1;
                mList.clear();
                mList.addAll(wasteRecoveryBean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * currentPage is advanced before the request so that the new page number is the one sent.
     */
    private void loadMore() {
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getRecycleDotDataInfo(SpUtils.getInstance().getUserId(), "", SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), currentPage, pageSize), new SObserver<WasteRecoveryBean>() {
            @Override
            public void onSuccess(WasteRecoveryBean wasteRecoveryBean) {
                smartRefreshLayout.finishLoadMore();
                if (wasteRecoveryBean.getCurrentPageData().size() > 0) {
                    mList.addAll(wasteRecoveryBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page undoes the increment. For example, with page 3 loaded, a
                    // load-more asks for 4 and gets nothing, so currentPage stays 3 and the next
                    // attempt asks for 4 again.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1022 is the request code used when opening the add screen for an existing dot. The
        // screen refreshes only when that code comes back with result code 20111.
        if (requestCode == 1022 && resultCode == 20111) {
            if (Constant.recycleDotId.equals("0")) {
                commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.VISIBLE);
                commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.GONE);
            } else {
                commonTitleBar.getRightCustomView().findViewById(R.id.iv_add_express).setVisibility(View.GONE);
                commonTitleBar.getRightCustomView().findViewById(R.id.tv_my_express).setVisibility(View.VISIBLE);
            }
            reFresh();

        }
    }
}
