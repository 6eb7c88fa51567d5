/*
 * Lists the current user's orders of one category, chosen by type, with paging driven by the
 * SmartRefreshLayout load-more gesture. refresh loads page 1 when the view is created. loadMore
 * appends later pages, and currentPage tracks the last page that held data. Tapping a row fetches
 * the order detail and opens OrderDetailActivity. The two action buttons act on the order's
 * status: they open the detail, cancel the order, chat with the shop or open the product detail.
 * mList is shared with the adapter and changed in place.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.activity.DaliySpecialDetailActivity;
import com.velvirix.activity.OrderDetailActivity;
import com.velvirix.adapter.MyOrderListAdapter;
import com.velvirix.bean.DailySpecialBean;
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

import java.util.ArrayList;
import java.util.List;

public class MyOrderListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Used only when the fragment is created without arguments; newInstance always overrides it.
     */
    private int type = 5;
    private List<OrderDetailBean.CurrentPageDataBean> mList = new ArrayList<>();
    private MyOrderListAdapter mAdapter;
    //默认第一页
    private int currentPage = 1;
    /**
     * Page size for both refresh and loadMore; an empty page is how loadMore learns there is
     * nothing further.
     */
    private int pageSize = 10;

    /**
     * Keeping type in the arguments Bundle lets it survive the system recreating the fragment;
     * onCreate reads it back.
     */
    public static MyOrderListFragment newInstance(int type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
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
        mAdapter = new MyOrderListAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //获取订单详情
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderDetail(SpUtils.getInstance().getUserId(), mList.get(position).getId()), new SObserver<OrderDetailBean>() {
                    @Override
                    public void onSuccess(OrderDetailBean result) {
                        // An empty detail page means the order could not be loaded, so nothing is
                        // opened.
                        if (result.getCurrentPageData().isEmpty()) return;
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("OrderDetailBean", result.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_1:
                        // Statuses 0 and 1 share one branch that opens the order detail; any other
                        // status gives tv_1 no action.
                        switch (mList.get(position).getStatus()) {
                            case 0://待支付
                            case 1://待使用
                                // Logs the user id and order id used for the detail request.
                                Log.d("我的订单-支付", "userId: " + SpUtils.getInstance().getUserId() + "/orderId: " + mList.get(position).getId());
                                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderDetail(SpUtils.getInstance().getUserId(), mList.get(position).getId()), new SObserver<OrderDetailBean>() {
                                    @Override
                                    public void onSuccess(OrderDetailBean result) {
                                        if (result.getCurrentPageData().isEmpty()) return;
                                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                                        intent.putExtra("OrderDetailBean", result.getCurrentPageData().get(0));
                                        startActivity(intent);
                                    }
                                });
                                break;
                        }
                        break;
                    case R.id.tv_2:
                        // tv_2 depends on status: 0 cancels the order, 1 opens a chat with the
                        // shop, 2 opens the product detail; other statuses do nothing.
                        switch (mList.get(position).getStatus()) {
                            case 0://待支付
                                //取消订单
                                final OrderDetailBean.CurrentPageDataBean cancelItem = mList.get(position);
                                // cancelItem is kept instead of the position, so the row is looked
                                // up again once the server answers.
                                RetrofitUtil.execute2(new BaseRepository().getApiService().specialProjectOrderCancel(cancelItem.getId()), new SObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        // The toast is shown before the index check, so it appears
                                        // even when the row has already left the list.
                                        Toast.makeText(getContext(), "订单已取消", Toast.LENGTH_SHORT).show();
                                        int index = mList.indexOf(cancelItem);
                                        if (index < 0) return;
                                        mList.remove(index);
                                        mAdapter.notifyItemRemoved(index);
                                        // Rebinds the rows after the removed one so their
                                        // positions shift down by one.
                                        mAdapter.notifyItemRangeChanged(index, mList.size() - index);
                                    }
                                });
                                break;
                            case 1://待使用 --联系商家 跳转聊天
                                ChatInfo info = new ChatInfo();
                                // The chat target is the shop's adding user, with the numeric id
                                // turned into a String for ChatInfo and the shop name as title.
                                info.setType(1);
                                info.setId(String.valueOf(mList.get(position).getShopAddUserId()));
                                info.setChatName(mList.get(position).getShopName());
                                Intent intent = new Intent(getContext(), ChatActivity.class);
                                intent.putExtra("chatInfo", info);
                                startActivity(intent);
                                break;
                            case 2: //待评价 --跳转产品详情
                                // Uses proId, the product's id, not the order id, because this
                                // opens the product detail.
                                RetrofitUtil.execute2(new BaseRepository().getApiService().getSpecialProjectDetail(mList.get(position).getProId()), new SObserver<DailySpecialBean>() {
                                    @Override
                                    public void onSuccess(DailySpecialBean result) {
                                        if (result.getCurrentPageData().isEmpty()) return;
                                        Intent intent = new Intent(getContext(), DaliySpecialDetailActivity.class);
                                        intent.putExtra("DailySpecialBean", result.getCurrentPageData().get(0));
                                        startActivity(intent);
                                    }
                                });

                                break;
                        }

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

        // First load; later pages come only through the load-more listener.
        refresh();
    }

    private void refresh() {
        // Always requests page 1, and only a successful reply resets currentPage, so a failed
        // refresh keeps the old list and paging position.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderInfo(SpUtils.getInstance().getUserId(), type, 1, pageSize), new SObserver<OrderDetailBean>() {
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
        // Advanced before the request so the call asks for the next page, e.g. after refresh 1
        // becomes 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkOrderInfo(SpUtils.getInstance().getUserId(), type, currentPage, pageSize), new SObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean result) {
                // Stops the load-more indicator on every success path, including the empty page
                // below.
                smartRefreshLayout.finishLoadMore();
                if (result.getCurrentPageData().isEmpty()) {
                    // An empty page means the end; stepping back means the next pull asks for the
                    // same page again, e.g. 2 returns to 1 and the next loadMore requests 2.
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
                // Undoes the increment so the failed page is requested again on the next pull.
                currentPage--;
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_my_order_list;
    }
}
