/*
 * Fills a vertical house list through the third presenter channel, calling
 * getPositionRentalHouses3 on every resume and reacting only to setCenterRentalHouses3.
 * getInstance stores the user id, the sub id and a derived rent type in the fragment arguments.
 * onViewCreated, which must run first, creates the presenter, attaches the adapter over the houses
 * list and adds divider decoration. Tapping a row starts WholeRentDetailActivity only for a
 * positive rent type.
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

public class WholeRentFragment3 extends BaseFragment implements OnRefreshLoadMoreListener, CenterContract.RentalHouses {

    /**
     * Per instance, read in onViewCreated from the arguments that getInstance sets; the click
     * listener reads rentType when a tap happens.
     */
    private int rentType;
    private String uid;
    private int page;
    private String mSubId;
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;

    /**
     * "1" gives rentType 0, "2" gives 1, and null or anything else gives -1; comparing against the
     * literal avoids a NullPointerException on null.
     */
    public static WholeRentFragment3 getInstance(String userId, String subId) {
        int type;
        if ("1".equals(subId)) {
            type = 0;
        } else if ("2".equals(subId)) {
            type = 1;
        } else {
            type = -1;
        }
        Bundle args = new Bundle();
        args.putInt("rentType", type);
        args.putString("subId", subId);
        args.putString("userId", userId);
        WholeRentFragment3 fragment = new WholeRentFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerView;

    private CenterPresenter centerPresenter;
    private CenterHouseHomeAdapter houseHomeAdapter;
    /**
     * The adapter receives this list by reference, so later appends become visible after a notify
     * call.
     */
    private List<CenterHouseBean.DataBean.CurrentPageDataBean> houses = new ArrayList<>();

    @Override
    public int resourceId() {
        return R.layout.center_wholerent_framgnet_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            rentType = args.getInt("rentType", -1);
            mSubId = args.getString("subId");
            uid = args.getString("userId");
        }
        initViewPager();
    }

    private void initViewPager() {
        // The presenter keeps this fragment as its view so results can be delivered to the
        // RentalHouses callbacks.
        centerPresenter = new CenterPresenter(getActivity(), this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // rentType 0 or -1 makes taps do nothing; with rentType 1 the tapped row's id and the
            // rent type travel to the detail screen as extras.
            if(rentType>0){
                Intent intent = new Intent(getActivity(), WholeRentDetailActivity.class);
                intent.putExtra("houseId", houses.get(position).getId());
                intent.putExtra("rentType",rentType);
                startActivity(intent);
            }

        });

        houseListRecyclerView.setAdapter(houseHomeAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.global_divider));
        houseListRecyclerView.addItemDecoration(dividerItemDecoration);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void setCenterRentalHouses(CenterHouseBean object) {

    }

    @Override
    public void setCenterRentalHouses2(CenterHouseBean2 object) {

    }

    @Override
    public void setCenterRentalHouses3(CenterHouseBean3 object) {
        // Page 1 replaces houses, later pages are appended, and the full list is redrawn. The log reads
        // element 0 only when the page is non-empty, so an empty response passes quietly.
        if (page == 1) {
            houses.clear();
        }
        houses.addAll(object.getData().getCurrentPageData());
        houseHomeAdapter.notifyDataSetChanged();
        if (!object.getData().getCurrentPageData().isEmpty()) {
            Log.d("测试房屋租赁", "address:" + object.getData().getCurrentPageData().get(0).address);
        }
    }

    @Override
    public void setCenterRentalHouses4(CenterHouseBean4 object) {

    }

    @Override
    public void setCenterRentalHouses5(CenterHouseBean5 object) {

    }

    @Override
    public void setCenterRentalHouses6(CenterHouseBean6 object) {

    }

    @Override
    public void setCenterRentalHousesMessage(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("测试房屋租赁", "--mSubId: " + mSubId);
        // page returns to 1 on each resume; the request carries the logged-in user id, uid and
        // mSubId.
        page = 1;
        centerPresenter.getPositionRentalHouses3(SpUtils.getInstance().getUserId(), uid, mSubId, page);
    }

}
