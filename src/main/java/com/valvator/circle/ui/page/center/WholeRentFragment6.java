/*
 * Works like the page-5 list, but requests and receives its data through the sixth presenter call
 * and callback. getInstance puts uid and mSubId in the arguments. onViewCreated reads them and wires
 * presenter, adapter and divider. onResume requests page 1 with getPositionRentalHouses6, and
 * setCenterRentalHouses6 refills the shared houses list. Rows open WholeRentDetailActivity only
 * for sub id "2".
 */
package com.valvator.circle.ui.page.center;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnono.wholerent.WholeRentDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.ShopInforBean;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  整租
 */

public class WholeRentFragment6 extends BaseFragment implements OnRefreshLoadMoreListener,
        CenterContract.RentalHouses {
   /**
    * Assigned by WholeRentFragment6_ViewBinding when the layout is bound.
    */
   @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private CenterPresenter centerPresenter;
    /**
     * Set to 1 on each resume; setCenterRentalHouses6 clears houses only at that value.
     */
    private int page;
    private CenterHouseHomeAdapter houseHomeAdapter;
    /**
     * The same object the adapter displays, so it is filled in place and never replaced.
     */
    private List<CenterHouseBean.DataBean.CurrentPageDataBean> houses = new ArrayList<>();
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;
    /**
     * Per instance, set in onViewCreated: 0 for "1", 1 for "2", -1 otherwise.
     */
    private int rentType;
    /**
     * Per instance, read from the arguments that getInstance sets.
     */
    private String mSubId;
    private String uid;

    /**
     * For example, getInstance("u", "3") leaves rentType at -1, so the list shows but rows do not
     * respond to taps.
     */
    public static WholeRentFragment6 getInstance(String uid,String mSubId) {
        WholeRentFragment6 fragment = new WholeRentFragment6();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("subId", mSubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getString("uid");
            mSubId = args.getString("subId");
            rentType = "1".equals(mSubId) ? 0 : "2".equals(mSubId) ? 1 : -1;
        }
        initViewPager();
    }

    private void initViewPager() {
        // Must exist before onResume, which calls the presenter right away.
        centerPresenter= new CenterPresenter(getActivity(),this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // True only when the sub id was "2".
            if (rentType > 0) {
                Intent intent = new Intent(getActivity(), WholeRentDetailActivity.class);
                // Works only because the adapter is backed by this same houses list, so positions
                // match.
                intent.putExtra("houseId",houses.get(position).getId());
                intent.putExtra("rentType",rentType);
                startActivity(intent);
            }
        });
        houseListRecyclerView.setAdapter(houseHomeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.global_divider));
        houseListRecyclerView.addItemDecoration(divider);

    }

    @Override
    public void setCenterRentalHouses(CenterHouseBean bean) {

    }

    @Override
    public void setCenterRentalHouses2(CenterHouseBean2 bean) {

    }

    @Override
    public void setCenterRentalHouses3(CenterHouseBean3 bean) {

    }

    @Override
    public void setCenterRentalHouses4(CenterHouseBean4 bean) {

    }

    @Override
    public void setCenterRentalHouses5(CenterHouseBean5 bean) {

    }

    @Override
    public void setCenterRentalHouses6(CenterHouseBean6 bean) {
        // page 1 is reloaded on every resume, so start over instead of appending duplicates
        if (page == 1) {
            houses.clear();
        }
        // Dereferences the response data without a check, so the presenter must deliver a
        // populated bean.
        houses.addAll(bean.getData().getCurrentPageData());
        houseHomeAdapter.notifyDataSetChanged();
        // Skips logging on an empty page so that get(0) cannot throw.
        if (!bean.getData().getCurrentPageData().isEmpty()) {
            Log.d("测试房屋租赁", "address:" + bean.getData().getCurrentPageData().get(0).address);
        }
    }

    @Override
    public void setCenterRentalHousesMessage(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("测试房屋租赁", "--mSubId: " + mSubId);
        // Starting at page 1 makes the callback clear the old rows before adding the new ones.
        page = 1;
        // Combines the stored user id from SpUtils with the static uid and sub id.
        centerPresenter.getPositionRentalHouses6(SpUtils.getInstance().getUserId(),uid,mSubId,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public int resourceId() {
        return R.layout.center_wholerent_framgnet_layout;
    }
}
