/*
 * First step of publishing a local service: shows a fixed list of types in a four-column grid. A
 * tap opens ReleaseLocalServicesActivity with that type and closes this screen. types() is also
 * used by LocalServicesMoreTypeActivity, so changing it changes both screens.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 发布本地服务第一步：选择服务类型，再进入 ReleaseLocalServicesActivity 填写
 */
public class SelectLocalServicesTypeActivity extends BaseActivity {

    /**
     * 服务类型（id 与首页宫格相同）
     */
    public static List<ServicesBaseTypeBean> types() {
        // A new list is built on each call, so a caller can change its copy without affecting
        // others. The order is set here, not by id: id 4 comes second, so grid position 1 maps to
        // id 4.
        List<ServicesBaseTypeBean> list = new ArrayList<>();
        list.add(new ServicesBaseTypeBean(1, "保姆月嫂"));
        list.add(new ServicesBaseTypeBean(4, "搬家"));
        list.add(new ServicesBaseTypeBean(2, "保洁清洁"));
        list.add(new ServicesBaseTypeBean(3, "管道疏通"));
        list.add(new ServicesBaseTypeBean(5, "开锁换锁"));
        list.add(new ServicesBaseTypeBean(6, "家电维修"));
        list.add(new ServicesBaseTypeBean(7, "房屋维修"));
        list.add(new ServicesBaseTypeBean(8, "电脑维修"));
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_local_services_type);
        ((TextView) findViewById(R.id.tv_title)).setText("选择服务类型");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        List<ServicesBaseTypeBean> list = types();
        LocalServicesTypeAdapter adapter = new LocalServicesTypeAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ReleaseLocalServicesActivity.class);
            intent.putExtra("parentServerType", list.get(position).getParentServerType());
            // "serverType" is filled from the same parent type value as "parentServerType".
            intent.putExtra("serverType", list.get(position).getParentServerType());
            intent.putExtra("typeName", list.get(position).getTypeName());
            startActivity(intent);
            // finish removes this picker from the back stack, so pressing back on the release form
            // skips it.
            finish();
        });
    }
}
