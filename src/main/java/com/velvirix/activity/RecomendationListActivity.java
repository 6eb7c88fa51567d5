/*
 * Screen that lists recommendation items handed over by the previous screen and opens a details
 * screen for a tapped item. onCreate inflates the layout, binds views with ButterKnife, reads the
 * list from the intent and only then calls init, because init needs both the bound recyclerView
 * and mList to be set.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.adapter.RecommendationListAdapter;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

public class RecomendationListActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    RecommendationListAdapter mAdapter;
    List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> mList ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendation_list);
        ButterKnife.bind(this);
        // The key must match the one the sender used; when the extra is missing this call yields
        // null.
        mList = getIntent().getParcelableArrayListExtra("List<TjInfoBean>");
        init();
    }

    private void init() {
        mAdapter = new RecommendationListAdapter(this,mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecomendationListActivity.this,RecomendationDetailsActivity.class);
                // position indexes mList, the same list handed to the adapter, so the tapped row
                // and the item passed on stay in step.
                intent.putExtra("TjInfoBean",mList.get(position));
                startActivity(intent);
            }
        });
    }
}
