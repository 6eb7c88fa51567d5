/*
 * Shows rental houses for a user through the fourth presenter channel. It requests them with
 * getPositionRentalHouses4 on each resume and fills the list only in setCenterRentalHouses4.
 * getInstance stores the user id, the sub id and a rent type derived from the sub id in the
 * fragment arguments. onViewCreated sets up the presenter, the adapter, the click handler and dividers before
 * any resume-time request. A row tap opens WholeRentDetailActivity only when the rent type is
 * above zero.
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

public class WholeRentFragment4 extends BaseFragment implements OnRefreshLoadMoreListener, CenterContract.RentalHouses {

    /**
     * Per instance, read in onViewCreated from the arguments that getInstance sets.
     */
    private int rentType;
    private String uid;
    private int page;
    private String mSubId;
    private static List<ShopInforBean.DataBean.DataInfoBean.SubInfoBean> subInfoBean;

    /**
     * Trace: subId "2" leads to rentType 1, "1" to 0, and any other value or null to -1; equals is
     * called on the literal, so null is handled.
     */
    public static WholeRentFragment4 getInstance(String userId, String subId) {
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
        WholeRentFragment4 fragment = new WholeRentFragment4();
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
     * Passed by reference to the adapter, so appending here and notifying is how new rows are
     * displayed.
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
        // This fragment becomes the presenter's callback target, which is what routes
        // setCenterRentalHouses4 results here.
        centerPresenter = new CenterPresenter(getActivity(), this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        houseListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        houseHomeAdapter = new CenterHouseHomeAdapter(houses);
        houseHomeAdapter.setRentType(0);
        houseHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rentType 1 opens the detail screen; position indexes houses, whose rows line up
            // with the adapter's.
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

    }

    @Override
    public void setCenterRentalHouses4(CenterHouseBean4 object) {
        // Adds the CenterHouseBean4 page to houses, replacing earlier rows on page 1, and refreshes
        // all rows. The address log is skipped on an empty page because get(0) would otherwise throw.
        if (page == 1) houses.clear();
        houses.addAll(object.getData().getCurrentPageData());
        houseHomeAdapter.notifyDataSetChanged();
        if (!object.getData().getCurrentPageData().isEmpty()) {
            Log.d("测试房屋租赁", "address:" + object.getData().getCurrentPageData().get(0).address);
        }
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
        // page is set back to 1 each resume before the request, which sends the logged-in user id
        // from SpUtils, uid and mSubId.
        page = 1;
        centerPresenter.getPositionRentalHouses4(SpUtils.getInstance().getUserId(), uid, mSubId, page);
    }

}
