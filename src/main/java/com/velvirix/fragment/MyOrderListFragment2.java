/*
 * Lists orders of one category, given by type, from getEatDrinkOrderInfo_Shoper, which unlike the
 * user-side list takes no user id. Paging works as in MyOrderListFragment: refresh loads page 1
 * and resets currentPage, while loadMore steps it forward and back. Tapping a row opens
 * OrderDetailActivity2 with the fetched detail. The buttons call or review by status, or open a
 * chat with the order's user.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.activity.CommentsListActivity;
import com.velvirix.activity.OrderDetailActivity2;
import com.velvirix.adapter.MyOrderListAdapter2;
import com.velvirix.bean.OrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListFragment2 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int type;
    private List<OrderDetailBean.CurrentPageDataBean> mList = new ArrayList<>();
    private MyOrderListAdapter2 mAdapter;
    //默认第一页
    private int currentPage = 1;
    private int pageSize = 10;

    public static MyOrderListFragment2 newInstance(int type) {
        MyOrderListFragment2 fragment = new MyOrderListFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new MyOrderListAdapter2(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //获取订单详情
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderDetail(SpUtils.getInstance().getUserId(), mList.get(position).getId()), new SObserver<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        // Same guard as an emptiness check: only a non-empty detail page opens the
                        // activity.
                        if (result.getCurrentPageData().size() > 0) {
                            Intent intent = new Intent(getContext(), OrderDetailActivity2.class);
                            intent.putExtra("OrderDetailBean", result.getCurrentPageData().get(0));
                            startActivity(intent);
                        }
                    }
                });

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_1://待核销是联系客户,其余的是晒单评价
                        // An invalidStatus of "1" turns off tv_1 entirely.
                        if (mList.get(position).getInvalidStatus().equals("1")) {
                            return;
                        }
                        // Every status except 3 dials the order's userMobile; only status 3 opens
                        // the comment list.
                        if (mList.get(position).getStatus() != 3) {
                            MainUtil.callPhone(getContext(), mList.get(position).getUserMobile());
                        } else {
                            Intent intent1 = new Intent(getContext(), CommentsListActivity.class);
                            // The shop id arrives as a String and is parsed to int for the "id"
                            // extra; the three count extras are sent as empty strings.
                            intent1.putExtra("id", Integer.parseInt(mList.get(position).getShopId()));
                            intent1.putExtra("allCount", "");
                            intent1.putExtra("imgCount", "");
                            intent1.putExtra("lowScoreCount", "");
                            startActivity(intent1);
                        }

                        break;
                    case R.id.tv_2://聊天

                        ChatInfo info = new ChatInfo();
                        info.setType(1);
                        // The chat goes to the order's addUser, titled with userRelName, rather
                        // than to the shop as in the user-side list.
                        info.setId(String.valueOf(mList.get(position).getAddUser()));
                        info.setChatName(mList.get(position).getUserRelName());
                        Intent intent = new Intent(getContext(), ChatActivity.class);
                        intent.putExtra("chatInfo", info);
                        startActivity(intent);
                        break;
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        refresh();
    }

    private void refresh() {
        // Always page 1; currentPage is reset only when this succeeds.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderInfo_Shoper(type, 1, pageSize), new SObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean result) {
                currentPage = 1;
                mList.clear();
                mList.addAll(result.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadMore() {
        // Advanced before the request, e.g. 1 becomes 2 for the first load-more.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderInfo_Shoper(type, currentPage, pageSize), new SObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean result) {
                smartRefreshLayout.finishLoadMore();
                if (result.getCurrentPageData().isEmpty()) {
                    // An empty page ends paging and steps back, so the next pull asks for the same
                    // page again.
                    currentPage--;
                    return;
                }
                mList.addAll(result.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment so the failed page is retried on the next pull.
                currentPage--;
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_my_order_list;
    }
}
