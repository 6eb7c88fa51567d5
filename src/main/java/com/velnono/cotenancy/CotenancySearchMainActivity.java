/*
 * Sets up a search results screen for shared rentals with fixed sample data: a vertical list of
 * eight entries and a horizontal strip of four filter tags. Tapping any list entry opens
 * CotenancyDetailActivity, and the back view closes the screen.
 */
package com.velnono.cotenancy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnono.wholerent.SearchTagAdapter;
import com.velnono.wholerent.WholeRentListAdatper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CotenancySearchMainActivity extends BaseActivity {

    private RecyclerView tags_recyclerview;
    private SmartRefreshLayout smart_refresh_layout;
    private RecyclerView changefang_recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_search_main);
        // The status bar gets dark icons on a white background. The container is then pushed down
        // by the status bar height so content is not drawn beneath it.
        StatusBarUtils.setDarkMode(getWindow());
        BarUtils.setStatusBarColor(this, Color.WHITE);
        com.tencent.qcloud.tim.uikit5.utils.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.container));


        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        // Both colour ids are white, so the refresh header draws white on white.
        smart_refresh_layout.setPrimaryColorsId(R.color.white, android.R.color.white);


        changefang_recyclerview = findViewById(R.id.changefang_recyclerview);
        changefang_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        data.add("1");
        WholeRentListAdatper wholeRentListAdatper = new WholeRentListAdatper(data);
        // The handler ignores position and puts no extras in the Intent, so every entry opens the
        // same detail screen.
        wholeRentListAdatper.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, CotenancyDetailActivity.class));
        });
        changefang_recyclerview.setAdapter(wholeRentListAdatper);

        findViewById(R.id.back).setOnClickListener(view -> finish());

        //横向的标签列表
        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Horizontal orientation with reverse layout off lays the tags out left to right in
        // insertion order.
        tags_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        List<String> tags = new ArrayList<>();
        tags.add("个人");
        tags.add("精装修");
        tags.add("豪华公寓");
        tags.add("有阳台");
        SearchTagAdapter houseDetailTagAdapter = new SearchTagAdapter(tags);
        tags_recyclerview.setAdapter(houseDetailTagAdapter);
    }
}
