/*
 * Shows a titled vertical list of party photos passed in through the launching intent, and opens a
 * zoomable full-screen preview of one photo when a row is tapped. onCreate binds the views, reads
 * the parcelable bean, then calls init. init sets the title, the back button, the adapter and the
 * click handler. The adapter and the click handler both read mList, so a tap's position indexes
 * the same list the rows were drawn from.
 */
package com.evvanix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvanix.adapter.PartyPicsAdapter;
import com.evvanix.bean.PartyPicsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.ThumbImgInfo;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartyPicsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PartyPicsBean partyPicsBean;
    private PartyPicsAdapter mAdapter;
    private List<PartyPicsBean.CurrentPageDataBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_pics);
        ButterKnife.bind(this);
        // The launching intent must carry the bean under this key; if it is absent, the bean is
        // null and the next line throws.
        partyPicsBean = getIntent().getParcelableExtra("partyPicsBean");
        mList = partyPicsBean.getCurrentPageData();
        init();
    }

    private void init() {
        commonTitleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PartyPicsAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview gets a one-item list built from the tapped row's image path appended
                // to a fixed host prefix. Index 0 is therefore always that image, and the user
                // cannot swipe to neighbouring photos.
                List<ThumbImgInfo> infoList = new ArrayList<>();
                infoList.add(new ThumbImgInfo("http://www.photo-host.example/" + mList.get(position).getImgpath()));
                GPreviewBuilder.from(PartyPicsActivity.this)
                        .setData(infoList)
                        .setCurrentIndex(0)
                        .setIsScale(true)
                        .start();
            }
        });

    }
}
