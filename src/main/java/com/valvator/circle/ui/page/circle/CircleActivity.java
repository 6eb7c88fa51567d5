/*
 * 动态详情：newIntent(activity, circle) 把列表里点中的动态（JSON）带进来，用 CircleAdapter 的同一条目
 * 完整显示（文字、图片/视频、位置、点赞），点头像打开发布者主页。
 */
package com.valvator.circle.ui.page.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.UserDetailActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one post by giving CircleAdapter a one-element list, so the detail screen uses the same
 * row layout and bindings as the feed.
 */
public class CircleActivity extends BaseActivity {
    private Circle mCircle;

    /**
     * The post travels as a JSON string under the key "circle", and onCreate must read that same
     * key.
     */
    public static void newIntent(Activity activity, Circle circle) {
        Intent intent = new Intent(activity, CircleActivity.class);
        intent.putExtra("circle", new Gson().toJson(circle));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        // Gson returns null for a null string, so starting this screen without the extra leaves
        // mCircle null; open it only through newIntent.
        mCircle = new Gson().fromJson(getIntent().getStringExtra("circle"), Circle.class);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        CircleAdapter adapter = new CircleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The position argument is ignored because the list holds exactly one item; a tap on the
        // avatar or the name opens the author's page by the post's add_userid, and taps on other
        // child views do nothing here.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_head || view.getId() == R.id.tv_name) {
                UserDetailActivity.newUserDetailActivity(CircleActivity.this, mCircle.getAdd_userid());
            }
        });
        List<Circle> list = new ArrayList<>();
        list.add(mCircle);
        adapter.setNewData(list);
    }
}
