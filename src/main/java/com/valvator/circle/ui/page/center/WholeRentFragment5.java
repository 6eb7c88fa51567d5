/*
 * Shows a vertical list of rental houses that CenterPresenter fetches for a user and sub id.
 * getInstance stores uid and mSubId in the arguments and onViewCreated maps the sub id to rentType.
 * onViewCreated then builds the presenter, adapter and divider, which must exist before onResume
 * uses the presenter. Each onResume asks for page 1 through getPositionRentalHouses5. The
 * presenter answers through setCenterRentalHouses5, which refills the houses list the adapter
 * draws, and a tap opens WholeRentDetailActivity only when rentType is positive.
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

public class WholeRentFragment5 extends BaseFragment implements OnRefreshLoadMoreListener,
        CenterContract.RentalHouses {
   /**
    * Both view fields are assigned by WholeRentFragment5_ViewBinding and set back to null by its
    * unbind.
    */
   @BindView(R.id.house_list_recyclerview)
    RecyclerView houseListRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private CenterPresenter centerPresenter;
    /**
     * Only ever set to 1 here, in onResume, and read by setCenterRentalHouses5 to decide whether
     * to clear the list first.
     */
    private int page;
    private CenterHouseHomeAdapter houseHomeAdapter;
    /**
     * The adapter holds this same list object, so changing it and then calling
     * notifyDataSetChanged is how the screen updates; it is never reassigned.
     */
    private List<CenterHouseBean.DataBean.CurrentPageDataBean> houses = new ArrayList<>();
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;
    /**
     * Per instance, set in onViewCreated from the sub id argument: "1" gives 0, "2" gives 1,
     * anything else (including null) gives -1.
     */
    private int rentType;
    /**
     * Per instance like uid, read from the arguments in onViewCreated and sent in onResume.
     */
    private String mSubId;
    private String uid;

    /**
     * Example: getInstance("u", "2") sets rentType 1, so taps open details; getInstance("u", "1")
     * sets 0 and taps do nothing.
     */
    public static WholeRentFragment5 getInstance(String uid,String mSubId) {
        WholeRentFragment5 fragment = new WholeRentFragment5();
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
        // Created here rather than in onResume, because the fragment lifecycle calls onViewCreated
        // first and onResume needs the presenter.
        centerPresenter= new CenterPresenter(getActivity(),this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rentType 1 passes this check, which means only sub id "2".
            if (rentType > 0) {
                Intent intent = new Intent(getActivity(), WholeRentDetailActivity.class);
                // position indexes houses directly; this holds because the adapter shows this
                // exact list.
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
        // page 1 is reloaded on every resume, so start over instead of appending duplicates
        if (page == 1) {
            houses.clear();
        }
        // Expects the response and its data to be non-null; an empty page leaves the list
        // unchanged apart from the clear.
        houses.addAll(bean.getData().getCurrentPageData());
        houseHomeAdapter.notifyDataSetChanged();
        // Guards get(0), which would throw on an empty page.
        if (!bean.getData().getCurrentPageData().isEmpty()) {
            Log.d("测试房屋租赁", "address:" + bean.getData().getCurrentPageData().get(0).address);
        }
    }

    @Override
    public void setCenterRentalHouses6(CenterHouseBean6 bean) {

    }

    @Override
    public void setCenterRentalHousesMessage(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("测试房屋租赁", "--mSubId: " + mSubId);
        // Resetting before the request means the answer always replaces the list, for example
        // after coming back from the detail screen.
        page = 1;
        // Sends the signed-in user id from SpUtils along with the uid and sub id that getInstance
        // stored.
        centerPresenter.getPositionRentalHouses5(SpUtils.getInstance().getUserId(),uid,mSubId,page);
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
