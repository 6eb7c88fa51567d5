/*
 * Shows the user's own car listings in a list and turns each per-row action from the adapter into
 * navigation or a server call. onViewCreated sets up the list, with both pull refresh and load
 * more turned off, and registers one handler that switches on an action string. onResume reloads
 * the whole list every time the fragment resumes, replacing the contents of the cars list given to
 * the adapter. Deleting a listing goes through a bottom sheet and a confirmation dialog; the row
 * is removed locally and a global count is decremented only after the server call succeeds.
 */
package com.lorvetra.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.dashang.DaShangActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvetra.adapter.MineCarAdapter;
import com.lorvetra.entity.CarMineBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.CarRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.talredor.activity.TopPlacementActivity;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.utils.base.Constant;
import com.utils.base.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车源
 */
public class MyCarFragment extends BaseFragment {




    /**
     * Assigned by MyCarFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerview;
    MineCarAdapter mineCarAdapter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * This is the list passed to the adapter. loadData clears and refills it, and the action
     * handler reads from it using the row index the adapter reports.
     */
    List<CarMineBean> cars = new ArrayList<>();

    /**
     * A plain factory that sets no arguments bundle.
     */
    public static MyCarFragment getInstance() {
        MyCarFragment carSaleFragment = new MyCarFragment();
        return carSaleFragment;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        houseListRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.global_divider));
        houseListRecyclerview.addItemDecoration(divider);
        mineCarAdapter = new MineCarAdapter(cars);
        houseListRecyclerview.setAdapter(mineCarAdapter);
        // Both gestures are off, so the list changes only when loadData runs from onResume.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The adapter passes the row bean, an action string and the row position. An action
        // matching no case does nothing.
        mineCarAdapter.setOnHandleClick((bean, action, index) -> {
            switch (action) {
                case "去发布":
                    edit(bean);
                    break;
                case "up":
                    zhiding(bean);
                    break;
                case "refresh":
                    refresh(bean);
                    break;
                case "打赏":
                    Intent intent = new Intent(getContext(), DaShangActivity.class);
                    // Maps the listing type to a reward type code: "1" gives 12, "2" gives 13 and
                    // "3" gives 14. Any other type leaves the typeId extra unset.
                    switch (cars.get(index).getTypeId()) {
                        case "1":
                            intent.putExtra("typeId", 12);
                            break;
                        case "2":
                            intent.putExtra("typeId", 13);
                            break;
                        case "3":
                            intent.putExtra("typeId", 14);
                            break;
                    }
                    // parseInt throws NumberFormatException if the id is not a decimal integer.
                    intent.putExtra("resourceId", Integer.parseInt(cars.get(index).getId()));
                    getActivity().startActivity(intent);
                    break;
                case "detail":
                    // An isPay of 0 reopens the editor, 1 or 2 opens the detail screen, and any
                    // other value does nothing.
                    switch (cars.get(index).getIsPay()) {
                        case 0:
                            edit(bean);
                            break;
                        case 1:
                        case 2:
                            startActivity(bean.getTypeInfo(mActivity).getDetailRefer());
                            break;
                    }
                    break;
                case "edit":
                    // bottom sheet offering edit and delete
                    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    dialog.setContentView(R.layout.dialog_bottom);
                    // findViewById on the dialog only finds these views after setContentView has
                    // run, so this order must stay.
                    dialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            edit(bean);
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmation is 75% of the screen wide. Cancelling it, or
                            // tapping outside, closes only this confirmation.
                            new TUIKitDialog(getActivity())
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("确认要删除此条数据？")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("确定", view -> {
                                        // Nothing changes locally until the server reports
                                        // success.
                                        RetrofitUtil.execute(new CarRepository().delCar(bean.getId(), bean.getTypeId()), new SObserver() {

                                            @Override
                                            public void onSuccess(Object ob) {
                                                // Constant.carsCount is shared outside this fragment
                                                // and drops by one for each successful delete.
                                                Constant.carsCount--;
                                                dialog.dismiss();
                                                // Removing the row by position and calling
                                                // notifyItemRemoved updates just that row instead of
                                                // rebinding the whole list.
                                                cars.remove(index);
                                                mineCarAdapter.notifyItemRemoved(index);
                                            }
                                        });
                                    })
                                    .setNegativeButton("取消", view -> {
                                        // Cancelling here closes the bottom sheet as well as the
                                        // confirmation.
                                        dialog.dismiss();
                                    })
                                    .show();
                        }
                    });
                    dialog.show();
                    break;
            }
        });
    }

    /**
     * Asks the server to refresh this listing. Only success is handled here, with a toast; errors
     * go to SObserver's own onError.
     */
    private void refresh(CarMineBean bean) {
        RetrofitUtil.execute(new CarRepository().refreshCar(bean.getId(), bean.getTypeId()), new SObserver() {
            @Override
            public void onSuccess(Object o) {
                showShortToast("刷新成功");
            }
        });
    }

    /**
     * Opens the create screen for the bean's type. It is used both for editing and for the
     * unpublished and isPay 0 cases.
     */
    final void edit(CarMineBean bean) {
        startActivity(bean.getTypeInfo(mActivity).getCreateRefer());
    }

    /**
     * Opens the top placement screen, passing the resource id, the new resource type and the
     * record id as extras.
     */
    private void zhiding(CarMineBean carMineBean) {
        Intent intent = new Intent(getActivity(), TopPlacementActivity.class);
        intent.putExtra("resourceId", carMineBean.getResourceId());
        intent.putExtra("newResourcetype", carMineBean.getNewResourcetype());
        intent.putExtra("recoderId", carMineBean.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false skips the progress dialog, so coming back to this screen reloads the list
        // without a spinner.
        loadData(false);
    }

    /**
     * isLoad only controls the progress dialog: onSuccess stops it only when isLoad is true, while
     * onError always calls stopLoad.
     */
    private void loadData(boolean isLoad) {
        if (isLoad)
            ProgressDialogUtil.startLoad(mActivity, "正在加载");
        RetrofitUtil.execute(new CarRepository().getMyCar(), new SObserver<PageList<CarMineBean>>() {
            @Override
            public void onError(String e) {
                super.onError(e);
                showShortToast(e);
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(PageList<CarMineBean> carMineBeanPageList) {
                cars.clear();
                cars.addAll(carMineBeanPageList.getCurrentPageData());
                // The empty view fills the width and is 400 pixels tall. It is set only when the
                // loaded result is empty.
                if (cars.isEmpty()) {
                    View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_layout, null);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            400);
                    emptyView.setLayoutParams(params);
                    mineCarAdapter.setEmptyView(emptyView);
                }
                // A full notify is used because the list contents were replaced all at once.
                mineCarAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                if (isLoad)
                    ProgressDialogUtil.stopLoad();
            }
        });
    }


    /**
     * Layout resource used for this fragment's view.
     */
    @Override
    public int resourceId() {
        return R.layout.house_miney_framgnet_layout;
    }
}
