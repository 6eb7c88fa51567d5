/*
 * Shows the records returned by HouseRepository.getMyHouse in a RecyclerView and turns each row
 * action from MineHouseAdapter into one of these: an edit screen, a delete confirmation, a server
 * refresh, a placement screen, a DaShangActivity launch or a detail screen. onViewCreated sets up
 * the list, the divider and the click handler, then calls loadData once, so the adapter exists
 * before any network result arrives. The houses list is shared with the adapter and is only
 * changed in place, and each change is followed by an adapter notify call. Pull-to-refresh and
 * load-more are switched off, so data loads once per view creation.
 */
package com.velnono.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.dashang.DaShangActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseMineBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HouseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.talredor.activity.TopPlacementActivity;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.utils.base.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MineHouseFragment extends BaseFragment {
    /**
     * Returns a new fragment on each call with no arguments bundle, because all state is built in
     * onViewCreated.
     */
    public static MineHouseFragment getInstance() {
        return new MineHouseFragment();
    }

    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing rows for mineHouseAdapter. The field is never reassigned; it is only cleared, filled
     * or trimmed, so the adapter keeps the same list object.
     */
    List<HouseMineBean> houses = new ArrayList<>();
    MineHouseAdapter mineHouseAdapter;

    @Override
    public int resourceId() {
        return R.layout.house_miney_framgnet_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(itemDecoration);
        // The adapter must exist before loadData runs, because onSuccess calls setEmptyView and
        // notifyDataSetChanged on it.
        mineHouseAdapter = new MineHouseAdapter(houses);
        houseListRecyclerview.setAdapter(mineHouseAdapter);
        // With both gestures disabled, the user can never start a refresh, so finishRefresh in
        // loadData has no pull state to end.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // type picks the action, and a string that matches no case does nothing. position indexes
        // houses directly in the reward and detail cases.
        mineHouseAdapter.setOnHandleClick((houseMineBean, type, position) -> {
            switch (type) {
                case "edit":
                    // Bottom sheet offering edit and delete for this row. Each of its listeners
                    // dismisses it itself.
                    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    dialog.setContentView(R.layout.dialog_bottom);
                    dialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //修改
                            edit(houseMineBean);
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //删除
                            TUIKitDialog tuiKitDialog = new TUIKitDialog(getActivity());
                            tuiKitDialog.builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("确定要删除此条房源？")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("确定", view1 -> RetrofitUtil.execute(new HouseRepository().delHouse(houseMineBean.getId(), houseMineBean.getTypeId()), new SObserver() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            dialog.dismiss();
                                            // Looks the bean up again instead of trusting
                                            // position, because the list may have changed while
                                            // the request was in flight. indexOf returns -1 when
                                            // no equal bean is left, and then nothing is removed.
                                            int index = houses.indexOf(houseMineBean);
                                            if (index >= 0) {
                                                houses.remove(index);
                                                // Notifying a single removal shifts the later rows
                                                // without rebinding the whole list.
                                                mineHouseAdapter.notifyItemRemoved(index);
                                            }
                                        }
                                    }))
                                    .setNegativeButton("取消", view1 -> {
                                        dialog.dismiss();
                                    }).show();
                        }
                    });

                    dialog.show();
                    break;
                case "refresh":
                    refresh(houseMineBean);
                    break;
                case "up":
                    zhiding(houseMineBean);
                    break;
                case "去发布":
                    edit(houseMineBean);
                    break;
                case "打赏":
                    Intent intent = new Intent(getContext(), DaShangActivity.class);
                    // Maps the type ids "1" to "8" to the matching int extra. Any other string
                    // leaves the typeId extra unset.
                    switch (houses.get(position).getTypeId()) {
                        case "1":
                            intent.putExtra("typeId", 1);
                            break;
                        case "2":
                            intent.putExtra("typeId", 2);
                            break;
                        case "3":
                            intent.putExtra("typeId", 3);
                            break;
                        case "4":
                            intent.putExtra("typeId", 4);
                            break;
                        case "5":
                            intent.putExtra("typeId", 5);
                            break;
                        case "6":
                            intent.putExtra("typeId", 6);
                            break;
                        case "7":
                            intent.putExtra("typeId", 7);
                            break;
                        case "8":
                            intent.putExtra("typeId", 8);
                            break;
                    }
                    // The record id is sent as an int, so an id of "12" is parsed to 12. A
                    // non-numeric id throws NumberFormatException here.
                    intent.putExtra("resourceId", Integer.parseInt(houses.get(position).getId()));
                    getActivity().startActivity(intent);
                    break;
                case "detail":
                    // isPay 0 reopens the create screen, as edit does. 1 and 2 open the detail
                    // screen, and any other value does nothing.
                    switch (houses.get(position).getIsPay()) {
                        case 0:
                            edit(houseMineBean);
                            break;
                        case 1:
                        case 2:
                            //详情
                            startActivity(houseMineBean.getTypeInfo(mActivity).getDetailRefer());
                            break;
                    }

                    break;
            }
        });
        loadData(false);
    }

    /**
     * Asks the server to refresh the record by its id and type id. Success only shows a toast and
     * does not reload the local list.
     */
    private void refresh(HouseMineBean houseMineBean) {
        RetrofitUtil.execute(new HouseRepository().refreshHouse(houseMineBean.getId(), houseMineBean.getTypeId()), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                showShortToast("刷新成功");
            }
        });
    }

    /**
     * Opens the create screen for the record's type. It is shared by the edit menu, the 去发布 action
     * and detail clicks on unpaid records.
     */
    final void edit(HouseMineBean houseMineBean) {
        startActivity(houseMineBean.getTypeInfo(mActivity).getCreateRefer());
    }

    /**
     * Opens TopPlacementActivity with the record's resource id and newResourcetype, and with its
     * own id under the key recoderId.
     */
    private void zhiding(HouseMineBean houseMineBean) {
        Intent intent = new Intent(getActivity(), TopPlacementActivity.class);
        intent.putExtra("resourceId", houseMineBean.getResourceId());
        intent.putExtra("newResourcetype", houseMineBean.getNewResourcetype());
        intent.putExtra("recoderId", houseMineBean.getId());
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * isShowDialog only decides whether a progress dialog is opened, and closed again on success.
     * The single call in this file passes false.
     */
    private void loadData(final boolean isShowDialog) {
        if (isShowDialog) {
            ProgressDialogUtil.startLoad(mActivity, "正在加载");
        }
        RetrofitUtil.execute(new HouseRepository().getMyHouse(), new SObserver<PageList<HouseMineBean>>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                showShortToast(msg);
                // stopLoad runs on error whatever value the flag has.
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<HouseMineBean> houseMineBeans) {
                // Replaces the whole list with the returned page. Only getCurrentPageData is read,
                // so no further pages are ever requested.
                houses.clear();
                houses.addAll(houseMineBeans.getCurrentPageData());
                // The empty view is installed only when the page is empty: full width (-1 is
                // MATCH_PARENT) and 400 px high.
                if (houses.isEmpty()) {
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, 400));
                    mineHouseAdapter.setEmptyView(emptyView);
                }
                mineHouseAdapter.notifyDataSetChanged();
                // After a reload, the list scrolls back to the first row.
                houseListRecyclerview.scrollToPosition(0);
                smartRefreshLayout.finishRefresh();
                if (isShowDialog) {
                    ProgressDialogUtil.stopLoad();
                }
            }
        });
    }
}
