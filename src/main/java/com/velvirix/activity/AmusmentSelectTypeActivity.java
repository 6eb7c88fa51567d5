/*
 * Lets the user choose a category in two levels: a vertical list of top-level types on the left
 * and a three-column grid of their sub-types on the right. init asks the server for the top level
 * with parent id 0, marks the first entry selected and then loads that entry's sub-types. Tapping
 * another left entry reloads the right grid for that entry's id. Tapping a sub-type opens
 * ReleaseAmusementActivity for a result, passing the chosen parent id, sub-type id and name. When
 * that screen answers request 6688 with result 8866, this activity finishes as well.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.adapter.LocalServicesTypeLeftAdapter;
import com.zentefen.adapter.LocalServicesTypeRightAdapter;
import com.zentefen.bean.ServicesTypeBean;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class AmusmentSelectTypeActivity extends BaseActivity {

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
    private LocalServicesTypeLeftAdapter mLeftAdapter;
    private LocalServicesTypeRightAdapter mRightAdapter;

    /**
     * Indexes of the selected entries in list and list2. Both start at 0, to match the first items
     * marked selected after loading.
     */
    int currentPositionLeft = 0;
    int currentPositionRight = 0;

    /**
     * Top-level types. The list is handed to the left adapter empty, then filled in place and
     * followed by a notify call.
     */
    List<ServicesTypeBean.CurrentPageDataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_release_amusement);
        ButterKnife.bind(this);

        BarUtils.setStatusBarLightMode(this, true);
        init();
    }

    private void init(){
        mLeftAdapter = new LocalServicesTypeLeftAdapter(this,list);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLeft.setAdapter(mLeftAdapter);

        // Sub-types of the selected top-level type. The right adapter and the click listeners
        // below both use this list.
        List<ServicesTypeBean.CurrentPageDataBean> list2 = new ArrayList<>();

        mRightAdapter = new LocalServicesTypeRightAdapter(this,list2);
        recyclerViewRight.setLayoutManager(new GridLayoutManager(this,3));
        recyclerViewRight.setAdapter(mRightAdapter);

        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the entry that is already selected does nothing. Otherwise the new row
                // is marked, the old one unmarked and both are redrawn, and then the sub-types are
                // requested.
                if(currentPositionLeft != position){
                    list.get(position).setSelect(true);
                    list.get(currentPositionLeft).setSelect(false);
                    mLeftAdapter.notifyItemChanged(position);
                    mLeftAdapter.notifyItemChanged(currentPositionLeft);
                    currentPositionLeft = position;
                    //重新获取二级分类列表
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(),list.get(position).getId()), new SObserver<ServicesTypeBean>() {
                        @Override
                        public void onSuccess(ServicesTypeBean servicesTypeBean) {
                            // Drops a late reply. Tapping row 2 and then row 5 sets
                            // currentPositionLeft to 5, so when the reply for row 2 arrives it is
                            // ignored and the grid keeps row 5's sub-types.
                            if (position != currentPositionLeft) {
                                return;
                            }
                            // The new sub-type list replaces the old one, so the right selection
                            // index restarts at 0.
                            currentPositionRight = 0;
                            list2.clear();
                            list2.addAll(servicesTypeBean.getCurrentPageData());
                            mRightAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        });

        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-tapping the selected sub-type only redraws it. Tapping another one moves the
                // selection flag and index before the next screen opens.
                if(position == currentPositionRight){
                    list2.get(position).setSelect(true);
                    mRightAdapter.notifyItemChanged(position);
                }else {
                    list2.get(position).setSelect(true);
                    list2.get(currentPositionRight).setSelect(false);
                    mRightAdapter.notifyItemChanged(position);
                    mRightAdapter.notifyItemChanged(currentPositionRight);
                    currentPositionRight = position;
                }

                Intent intent = new Intent(AmusmentSelectTypeActivity.this,ReleaseAmusementActivity.class);
                // The parent id comes from the left selection; the sub-type id and name come from
                // the tapped grid cell.
                intent.putExtra("shopParentType",list.get(currentPositionLeft).getId());
                intent.putExtra("shopType",list2.get(position).getId());
                intent.putExtra("typeName",list2.get(position).getTypeName());
                startActivityForResult(intent,6688);
            }
        });

        //获取一级分类列表
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(),0), new SObserver<ServicesTypeBean>() {
            @Override
            public void onSuccess(ServicesTypeBean servicesTypeBean) {
                list.clear();
                list.addAll(servicesTypeBean.getCurrentPageData());
                // With no top-level types, the left list is redrawn empty and no sub-type request
                // is made, which also keeps index 0 of an empty list from being read.
                if (list.isEmpty()) {
                    mLeftAdapter.notifyDataSetChanged();
                    return;
                }
                list.get(0).setSelect(true);
                mLeftAdapter.notifyDataSetChanged();

                //获取二级分类
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkBaseType(SpUtils.getInstance().getUserId(),list.get(0).getId()), new SObserver<ServicesTypeBean>() {
                    @Override
                    public void onSuccess(ServicesTypeBean servicesTypeBean) {
                        // If the user tapped another left entry before this reply came, that tap
                        // already requested its own sub-types, so this reply is discarded.
                        if (currentPositionLeft != 0) {
                            return;
                        }
                        list2.clear();
                        list2.addAll(servicesTypeBean.getCurrentPageData());
                        mRightAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when this request code is paired with result code 8866. Any other
        // result leaves it open for another choice.
        if(requestCode == 6688 && resultCode == 8866){
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                break;
        }
    }
}
