/*
 * Shows every service type in a four-column grid and opens the service list filtered by the tapped
 * type. The types come from SelectLocalServicesTypeActivity.types(), so both screens show the same
 * entries in the same order.
 */
package com.zentefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.zentefen.adapter.LocalServicesTypeAdapter;
import com.zentefen.bean.ServicesBaseTypeBean;

import java.util.List;

/**
 * 全部服务类型：点一个类型进入该类型的服务列表
 */
public class LocalServicesMoreTypeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_local_services_type);
        ((TextView) findViewById(R.id.tv_title)).setText("全部服务");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A fresh list is returned on each call, and the grid position indexes straight into it.
        List<ServicesBaseTypeBean> list = SelectLocalServicesTypeActivity.types();
        LocalServicesTypeAdapter adapter = new LocalServicesTypeAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, LocalServicesListActivity.class);
            // These keys are the ones LocalServicesListActivity reads for its query filter and its
            // heading.
            intent.putExtra("parentServerType", list.get(position).getParentServerType());
            intent.putExtra("typeName", list.get(position).getTypeName());
            startActivity(intent);
        });
    }
}
