/*
 * Shows the membership options fetched from the server in a pull-to-refresh list, and turns a
 * tapped option into a payment order. onCreate connects the adapter to mList, registers refresh()
 * for the pull gesture and calls it once at start. refresh() replaces the list contents only when
 * a reply arrives. A tap sends the user id and that row's type id to the order endpoint, and a
 * successful reply opens PayActivity with the order data.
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
import com.common.PayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.OpenMembershipAdapter;
import com.valvator.circle.ui.page.mine.bean.OpenMembershipBean;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员
 */
public class OpenMembershipActivity extends BaseActivity {

    /**
     * These fields are not private because the generated OpenMembershipActivity_ViewBinding
     * assigns them directly.
     */
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * This is the same instance given to the adapter. refresh() clears and refills it in place and
     * then notifies the adapter, and the click handler reads from it by adapter position.
     */
    private List<OpenMembershipBean.DataBean> mList = new ArrayList<>();
    private OpenMembershipAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_membership);
        // This must run after setContentView so the bound views exist; every use of the @BindView
        // fields depends on it.
        ButterKnife.bind(this);


        mAdapter = new OpenMembershipAdapter(OpenMembershipActivity.this, mList);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Initial load, so the list fills without the user having to pull.
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Log.d("测试vip", "IsVIP:" + mList.get(i).getIsVIP() + "/TypeName:" + mList.get(i).getTypeName() + "/TypeId:" + mList.get(i).getTypeId());

                // The type id is a string parsed to a double, so a non-numeric value throws
                // NumberFormatException inside this click handler before any request is sent.
                RetrofitUtil.execute3(
                        new BaseRepository().getApiService().ModuleVIPOrder(
                                SpUtils.getInstance().getUserId(),
                                Double.parseDouble(mList.get(i).getTypeId())),
                        new SObserver<PayOrderBean>() {
                            @Override
                            public void onSuccess(PayOrderBean payOrderBean) {
                                Intent intent = new Intent(OpenMembershipActivity.this, PayActivity.class);
                                // The order payload is stored under the key "OrderInfo", and the
                                // receiving screen has to read that same key.
                                intent.putExtra("OrderInfo", payOrderBean.getData());
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    private void refresh() {
        RetrofitUtil.execute3(
                new BaseRepository().getApiService().getUserVIPInfo(),
                new SObserver<OpenMembershipBean>() {
                    @Override
                    public void onSuccess(OpenMembershipBean openMembershipBean) {
                        // The indicator is closed first. Old rows are dropped only once a reply
                        // has arrived, so a failed refresh leaves the previous list on screen.
                        smartRefreshLayout.finishRefresh();
                        mList.clear();
                        mList.addAll(openMembershipBean.getData());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Without this the pull indicator would keep spinning after a failed
                        // request. super.onError keeps SObserver's own error handling.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }
}
