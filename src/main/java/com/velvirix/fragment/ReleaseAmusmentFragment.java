/*
 * Shows a two-level picker for publishing an entry: a left list of parent types and a right
 * three-column grid of child types, both loaded through getEatDrinkBaseType. The picker is built
 * only when Constant.eatDrinkShoperId is "0"; otherwise group1 is hidden and group2 is shown.
 * Picking a left item reloads the right grid with that item's children. Picking a right item opens
 * ReleaseAmusementActivity for a result, passing both ids. The adapters, click listeners and
 * network callbacks share the two lists and the two selection indices, so every change to a list
 * is followed by a notify call on its adapter.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.activity.ReleaseAmusementActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.adapter.LocalServicesTypeLeftAdapter;
import com.zentefen.adapter.LocalServicesTypeRightAdapter;
import com.zentefen.bean.ServicesTypeBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;

import java.util.ArrayList;
import java.util.List;

public class ReleaseAmusmentFragment extends BaseFragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewRight;
    @BindView(R.id.group_1)
    Group group1;
    @BindView(R.id.group_2)
    Group group2;
    /**
     * Both adapters are created only in init, so they stay null when onViewCreated skips the
     * picker.
     */
    private LocalServicesTypeLeftAdapter mLeftAdapter;
    private LocalServicesTypeRightAdapter mRightAdapter;
    /**
     * These are the indices of the selected left and right items. Both start at 0, so the first
     * item counts as selected before any tap.
     */
    int currentPositionLeft = 0;
    int currentPositionRight = 0;
    /**
     * This is the left adapter's backing list. It is filled in place and never replaced, so the
     * adapter always sees the same instance.
     */
    List<ServicesTypeBean.CurrentPageDataBean> list = new ArrayList<>();


    @Override
    public int resourceId() {
        return R.layout.fragment_release_amusement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Constant.eatDrinkShoperId must be non-null for this comparison. Any value other than "0"
        // skips init, and the recycler views then get no adapters.
        if (Constant.eatDrinkShoperId.equals("0")) {
            init();
        } else {
            group1.setVisibility(View.GONE);
            group2.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        mLeftAdapter = new LocalServicesTypeLeftAdapter(getContext(), list);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewLeft.setAdapter(mLeftAdapter);

        // list2 is local, but both click listeners and the right-side callbacks capture it and
        // change it in place behind mRightAdapter.
        List<ServicesTypeBean.CurrentPageDataBean> list2 = new ArrayList<>();
        mRightAdapter = new LocalServicesTypeRightAdapter(getContext(), list2);
        recyclerViewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewRight.setAdapter(mRightAdapter);

        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the parent that is already selected does nothing, so the right grid is
                // neither redrawn nor reloaded.
                if (currentPositionLeft != position) {
                    // Only the two affected rows are redrawn. For example, moving from 0 to 3
                    // selects item 3, clears item 0 and notifies positions 3 and 0;
                    // currentPositionLeft then becomes 3.
                    list.get(position).setSelect(true);
                    list.get(currentPositionLeft).setSelect(false);
                    mLeftAdapter.notifyItemChanged(position);
                    mLeftAdapter.notifyItemChanged(currentPositionLeft);
                    currentPositionLeft = position;

                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(), list.get(position).getId()), new SObserver<ServicesTypeBean>() {
                        @Override
                        public void onSuccess(ServicesTypeBean bean) {
                            // Replies for a parent that is no longer selected are dropped.
                            if (position != currentPositionLeft) {
                                return;
                            }
                            // A new child list replaces the old one, so the right index goes back
                            // to 0 to stay inside the new list.
                            currentPositionRight = 0;
                            list2.clear();
                            list2.addAll(bean.getCurrentPageData());
                            mRightAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Right items start unselected, so a first tap on item 0 lands here and marks it.
                // A later tap on item 2 takes the else branch: it selects 2, clears 0 and sets the
                // index to 2.
                if (position == currentPositionRight) {
                    list2.get(position).setSelect(true);
                    mRightAdapter.notifyItemChanged(position);
                } else {
                    list2.get(position).setSelect(true);
                    list2.get(currentPositionRight).setSelect(false);
                    mRightAdapter.notifyItemChanged(position);
                    mRightAdapter.notifyItemChanged(currentPositionRight);
                    currentPositionRight = position;
                }
                // Every tap opens the activity, even a repeat tap on the selected item. It sends
                // the current parent's id and the tapped child's id and name.
                Intent intent = new Intent(getContext(), ReleaseAmusementActivity.class);
                intent.putExtra("shopParentType", list.get(currentPositionLeft).getId());
                intent.putExtra("shopType", list2.get(position).getId());
                intent.putExtra("typeName", list2.get(position).getTypeName());
                startActivityForResult(intent,6688);
            }
        });

        // Loads the left list with 0, then chains the load of the right list for the first
        // returned entry. The order matters because the second request needs that entry's id.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(), 0), new SObserver<ServicesTypeBean>() {
            @Override
            public void onSuccess(ServicesTypeBean bean) {
                list.clear();
                list.addAll(bean.getCurrentPageData());
                // The reply must hold at least one entry. The first entry is marked selected to
                // match currentPositionLeft being 0.
                list.get(0).setSelect(true);
                mLeftAdapter.notifyDataSetChanged();

                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(), list.get(0).getId()), new SObserver<ServicesTypeBean>() {
                    @Override
                    public void onSuccess(ServicesTypeBean bean) {
                        list2.clear();
                        list2.addAll(bean.getCurrentPageData());
                        mRightAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request started from the right grid, and only when the activity
        // returned 8866. In that case, unless the user id is "1059", it switches to the same
        // group2 view that onViewCreated shows.
        if (requestCode == 6688 && resultCode == 8866) {
            if (!SpUtils.getInstance().getUserId().equals("1059")) {
                group1.setVisibility(View.GONE);
                group2.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_edit:
                // Constant.eatDrinkShoperId must parse as an int here. The reply's first record is
                // passed on as a Parcelable extra, so the cast needs that element to implement
                // Parcelable.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), Integer.parseInt(Constant.eatDrinkShoperId), 0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                    @Override
                    public void onSuccess(AmusementInfoDetailsBean bean) {
                        Intent intent = new Intent(getContext(), ReleaseAmusementActivity.class);
                        intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
