/*
 * Lets the user pick at most one option in each of several search-filter groups and returns the
 * picks to the caller as an activity result. The caller's current picks arrive as intent extras
 * and are copied into the id and name fields before the option groups are fetched, so the fetch
 * callback can mark them selected. The fetched groups are flattened into mList as a header row
 * followed by its option rows. The adapter, the span lookup and the click handler all read that
 * one list. Clicks update both the row's selected flag and the matching field, and the search
 * button returns every field.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvanix.SpaceItemDecoration.SpaceItemDecoration2;
import com.evvanix.adapter.SelectConditionsAdapter;
import com.evvanix.bean.ConditionsBean;
import com.evvanix.bean.ConditionsBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectConditionsActivity extends BaseActivity{
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Each id field holds the chosen option's id for one group, with 0 meaning none chosen. The
     * three name fields hold the chosen label, or the group's default label after a deselect.
     */
    private int ageAreaId;
    private String ageAreaIdName;
    private int bodyHeightAreaId;
    private String bodyHeightAreaIdName;
    private int salaryAreaId;
    private String salaryAreaIdName;
    private int eduId;
    private int marrayStatus;
    private int houseStatus;
    private int carStatus;
    /**
     * Holds header rows (view type 0) and option rows (view type 1) in display order; it is filled
     * only by the fetch callback.
     */
    List<ConditionsBean2> mList = new ArrayList<>();
    SelectConditionsAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_conditions);
        ButterKnife.bind(this);
        initIntent();
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new SelectConditionsAdapter(this, mList);
        final GridLayoutManager manager = new GridLayoutManager(this,3);
        //父级条目（类型 0）独占一行，否则占三分之一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 spans, a header fills a whole row and options wrap three to a row; for
                // example, a group with five options takes one header row and two option rows.
                return mAdapter.getItemViewType(position) == 0 ? 3 : 1;
            }
        });

        recyclerView.addItemDecoration(new SpaceItemDecoration2(6));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected option clears it and resets its group's field to 0, and the
                // name to the group's default label. Only that row changes, so a single-item
                // refresh is enough.
                if (mList.get(position).isSelect()){
                    mList.get(position).setSelect(false);
                    mAdapter.notifyItemChanged(position);
                    // The parent id decides which field the row feeds. Each id is tested
                    // separately, so a row whose parent matches none of these changes only its
                    // selected flag.
                    if (mList.get(position).getParentId() == 38){
                        ageAreaId = 0;
                        ageAreaIdName = "年龄";
                    }
                    if (mList.get(position).getParentId() == 27){
                        bodyHeightAreaId = 0;
                        bodyHeightAreaIdName = "身高";
                    }
                    if (mList.get(position).getParentId() == 28){
                        salaryAreaId = 0;
                        salaryAreaIdName = "月收入";
                    }
                    if (mList.get(position).getParentId() == 60){
                        eduId = 0;
                    }
                    if (mList.get(position).getParentId() == 15){
                        marrayStatus = 0;
                    }
                    if (mList.get(position).getParentId() == 16){
                        houseStatus = 0;
                    }
                    if (mList.get(position).getParentId() == 17){
                        carStatus = 0;
                    }
                }else{ //未选中
                    // Clearing every sibling in the same group before selecting keeps one choice
                    // per group. Any of the siblings may have changed, so the whole list is
                    // refreshed below.
                    for (ConditionsBean2 bean : mList) {
                        if (bean.getParentId() == mList.get(position).getParentId()){
                            bean.setSelect(false);
                        }
                    }
                    mList.get(position).setSelect(true);
                    if (mList.get(position).getParentId() == 38){
                        // Option ids are strings and are parsed here, so a non-numeric id throws
                        // NumberFormatException. For example, choosing an option with id "41"
                        // under parent 38 sets ageAreaId to 41 and ageAreaIdName to that option's
                        // label.
                        ageAreaId = Integer.parseInt(mList.get(position).getId());
                        ageAreaIdName = mList.get(position).getTypeName();
                    }
                    if (mList.get(position).getParentId() == 27){
                        bodyHeightAreaId = Integer.parseInt(mList.get(position).getId());
                        bodyHeightAreaIdName = mList.get(position).getTypeName();
                    }
                    if (mList.get(position).getParentId() == 28){
                        salaryAreaId = Integer.parseInt(mList.get(position).getId());
                        salaryAreaIdName = mList.get(position).getTypeName();
                    }
                    if (mList.get(position).getParentId() == 60){
                        eduId = Integer.parseInt(mList.get(position).getId());
                    }
                    if (mList.get(position).getParentId() == 15){
                        marrayStatus = Integer.parseInt(mList.get(position).getId());
                    }
                    if (mList.get(position).getParentId() == 16){
                        houseStatus = Integer.parseInt(mList.get(position).getId());
                    }
                    if (mList.get(position).getParentId() == 17){
                        carStatus = Integer.parseInt(mList.get(position).getId());
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        // Fetches all option groups for the current user and builds the flat list. The stored
        // selections from initIntent are already set by the time this callback runs.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseTypeAll(SpUtils.getInstance().getUserId()), new SObserver<ConditionsBean>() {
            @Override
            public void onSuccess(ConditionsBean value) {
                value.getCurrentPageData().remove(0); //去掉第一项
                Iterator it = value.getCurrentPageData().iterator();
                while (it.hasNext()) {
                    ConditionsBean.CurrentPageDataBean currentPageDataBean = (ConditionsBean.CurrentPageDataBean) it.next();
                    if (currentPageDataBean.getKey().getId() == 1) { //去掉 id 为 1 的分类
                        // Removal goes through the iterator, so the group list can shrink mid-loop
                        // without a ConcurrentModificationException.
                        it.remove();
                    } else {
                        // Each kept group adds a header row carrying only its name, then one
                        // option row per child.
                        ConditionsBean2 parentItem = new ConditionsBean2();
                        parentItem.setItemViewType(0);
                        parentItem.setParentTypeName(currentPageDataBean.getKey().getTypeName());
                        boolean select = false;
                        mList.add(parentItem);
                        // Computed once per group; it is true when the caller passed a nonzero id
                        // for this group's field.
                        select = isSelect(currentPageDataBean);
                        for (final ConditionsBean.CurrentPageDataBean.KeyBean.SonInfoBean sonInfoBean : currentPageDataBean.getKey().getSonInfo()) {
                            final ConditionsBean2 childItem = new ConditionsBean2();
                            childItem.setItemViewType(1);
                            if (select){
                                // Within a group that has a stored pick, an option is preselected
                                // when its id equals any of the seven stored ids. For example,
                                // with ageAreaId 41, an age option whose id is 41 is marked.
                                if (Integer.parseInt(sonInfoBean.getId()) == ageAreaId || Integer.parseInt(sonInfoBean.getId()) == salaryAreaId ||
                                        Integer.parseInt(sonInfoBean.getId()) == bodyHeightAreaId || Integer.parseInt(sonInfoBean.getId()) == eduId ||
                                        Integer.parseInt(sonInfoBean.getId()) == marrayStatus || Integer.parseInt(sonInfoBean.getId()) == houseStatus ||
                                        Integer.parseInt(sonInfoBean.getId()) == carStatus ){
                                    childItem.setSelect(true);
                                }
                            }
                            childItem.setId(sonInfoBean.getId());
                            childItem.setTypeName(sonInfoBean.getTypeName());
                            childItem.setParentTypeName(currentPageDataBean.getKey().getTypeName());
                            // The parent id copied here is what the click handler later uses to
                            // find the row's siblings and the field to update.
                            childItem.setParentId(currentPageDataBean.getKey().getId());
                            mList.add(childItem);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Checks the groups in a fixed order and returns true at the first match. A group id outside
     * the seven listed always yields false, so its options are never preselected.
     */
    private boolean isSelect(ConditionsBean.CurrentPageDataBean currentPageDataBean) {
        if(ageAreaId >0 && currentPageDataBean.getKey().getId() == 38){
            return true;
        }else if ( salaryAreaId>0 && currentPageDataBean.getKey().getId()==28){
            return true;
        }else if ( bodyHeightAreaId >0 &&  currentPageDataBean.getKey().getId()==27){
            return true;
        }else if ( eduId>0 && currentPageDataBean.getKey().getId()==60){
            return true;
        }else if ( marrayStatus>0 && currentPageDataBean.getKey().getId()==15){
            return true;
        }else if ( houseStatus>0 && currentPageDataBean.getKey().getId()==16){
            return true;
        }else if (carStatus>0 && currentPageDataBean.getKey().getId()==17){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Missing int extras default to 0, meaning nothing is selected. Missing name extras stay null
     * until a click sets them.
     */
    private void initIntent() {
        ageAreaId = getIntent().getIntExtra("ageAreaId",0);
        ageAreaIdName = getIntent().getStringExtra("ageAreaIdName");
        bodyHeightAreaId = getIntent().getIntExtra("bodyHeightAreaId",0);
        bodyHeightAreaIdName = getIntent().getStringExtra("bodyHeightAreaIdName");
        salaryAreaId = getIntent().getIntExtra("salaryAreaId",0);
        salaryAreaIdName = getIntent().getStringExtra("salaryAreaIdName");
        eduId = getIntent().getIntExtra("eduId",0);
        marrayStatus = getIntent().getIntExtra("marrayStatus",0);
        houseStatus = getIntent().getIntExtra("houseStatus",0);
        carStatus = getIntent().getIntExtra("carStatus",0);
    }

    /**
     * Both buttons finish with result code 369. Cancel sends an intent with no extras, so it
     * carries no selections. Search sends every id and name, including zeros for groups left
     * unset.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                setResult(369,new Intent());
                finish();
                break;
            case R.id.btn_search:
                Intent intent = new Intent();
                intent.putExtra("ageAreaId",ageAreaId);
                intent.putExtra("ageAreaIdName",ageAreaIdName);
                intent.putExtra("bodyHeightAreaId",bodyHeightAreaId);
                intent.putExtra("bodyHeightAreaIdName",bodyHeightAreaIdName);
                intent.putExtra("salaryAreaId",salaryAreaId);
                intent.putExtra("salaryAreaIdName",salaryAreaIdName);
                intent.putExtra("eduId",eduId);
                intent.putExtra("marrayStatus",marrayStatus);
                intent.putExtra("houseStatus",houseStatus);
                intent.putExtra("carStatus",carStatus);
                setResult(369,intent);
                finish();
                break;
            default:
                break;
        }
    }

}
