/*
 * Lists rental houses for one user in a RecyclerView with dividers. It requests them through
 * getPositionRentalHouses2 and shows only what arrives through setCenterRentalHouses2. getInstance
 * saves the user id, the sub id and a rent type derived from it in its arguments. onViewCreated
 * wires the presenter, the adapter and the click handler, and onResume requests page 1 each time
 * the fragment becomes visible. Row taps open WholeRentDetailActivity only when the derived rent
 * type is positive.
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

public class WholeRentFragment2 extends BaseFragment implements OnRefreshLoadMoreListener, CenterContract.RentalHouses {

    /**
     * Per instance, read in onViewCreated from the arguments that getInstance sets, so a second
     * instance does not overwrite rentType, uid and mSubId of the first.
     */
    private int rentType;
    private int page;
    private String uid;
    private String mSubId;
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;

    /**
     * Worked cases: getInstance(u, "2") sets rentType 1; "1" sets 0; null or any other string sets
     * -1. The literal-first equals keeps null from throwing.
     */
    public static WholeRentFragment2 getInstance(String userId, String subId) {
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
        WholeRentFragment2 fragment = new WholeRentFragment2();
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
     * The adapter holds this exact list, so setCenterRentalHouses2 only has to add to it and call
     * notifyDataSetChanged.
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
        // Registers this fragment as the presenter's callback target; onResume depends on this
        // having run.
        centerPresenter = new CenterPresenter(getActivity(),this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes only for rentType 1, that is subId "2"; the house id comes from houses at the
            // tapped position.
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
    public void setCenterRentalHouses(CenterHouseBean bean) {

    }

    @Override
    public void setCenterRentalHouses2(CenterHouseBean2 object) {
        // Unlike the base callback, this one reads CenterHouseBean2, replaces the rows on page 1
        // (otherwise appends its current page) and refreshes all rows. The isEmpty check protects
        // get(0) in the log from an empty page.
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
    public void setCenterRentalHouses3(CenterHouseBean3 object) {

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
        // page is reset to 1 on each resume. Unlike WholeRentFragment, the stored mSubId is sent
        // as the sub id together with the logged-in user id from SpUtils and the target uid.
        page = 1;
        centerPresenter.getPositionRentalHouses2(SpUtils.getInstance().getUserId(), uid, mSubId, page);
    }

}
