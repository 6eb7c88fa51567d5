/*
 * Shows a vertical, divider-separated list of rental houses for one user inside a BaseFragment
 * that inflates center_wholerent_framgnet_layout. getInstance stores the user id, the sub id and a
 * rent type derived from it in the fragment arguments. onViewCreated then builds the CenterPresenter, the
 * adapter and the row click handler. Every onResume asks the presenter for page 1. Results come
 * back through the CenterContract.RentalHouses callbacks, and only setCenterRentalHouses acts on
 * them, filling the list the adapter reads.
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

public class WholeRentFragment extends BaseFragment implements OnRefreshLoadMoreListener, CenterContract.RentalHouses {

    /**
     * Per instance, like uid and mSubId, read from the arguments set by getInstance in
     * onViewCreated; the row click listener reads it when a tap happens.
     */
    private int rentType;
    private String uid;
    private int page;
    private String mSubId;
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;

    /**
     * Maps subId "1" to rentType 0, "2" to 1 and anything else to -1. Calling equals on the
     * literal means a null subId takes the -1 branch instead of throwing.
     */
    public static WholeRentFragment getInstance(String userId, String subId) {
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
        WholeRentFragment fragment = new WholeRentFragment();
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
     * This same list object is passed to the adapter, so adding to it and then notifying is enough
     * for new rows to appear.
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
        // The fragment passes itself as the presenter's view, which is how the
        // setCenterRentalHouses callbacks reach this instance; this must run before onResume uses
        // centerPresenter.
        centerPresenter = new CenterPresenter(getActivity(), this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only subId "2" yields rentType 1 and passes this test; "1" gives 0 and other values
            // give -1, so taps are ignored for them. position indexes houses directly, and the
            // detail screen gets the house id and rentType as extras.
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
        // Replaces the rows on page 1, otherwise appends the whole page, and redraws every row. The
        // log line is guarded because get(0) on an empty page would throw IndexOutOfBoundsException.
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
    public void setCenterRentalHouses2(CenterHouseBean2 object) {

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
        // The fragment lifecycle runs onViewCreated before onResume, so centerPresenter is already
        // built here. The call passes the fixed string "1" where the sub id goes, so in this class
        // mSubId only shows up in the log.
        page = 1;
        centerPresenter.getPositionRentalHouses(SpUtils.getInstance().getUserId(), uid, "1", page);
    }
}
