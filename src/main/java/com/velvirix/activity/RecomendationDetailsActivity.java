/*
 * Displays one recommendation passed in the intent: its title on the title bar and in tv_name, its
 * description, and a banner of its images. Image addresses are built from the media list before
 * the banner starts.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo2;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.view.Banner;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐详情：店铺详情页、推荐列表页点一条推荐（"TjInfoBean"）进入，显示推荐的图片、名称和介绍
 */
public class RecomendationDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendation_details);
        // The caller must supply this extra, since every view below is filled from it.
        AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean tjInfoBean = getIntent().getParcelableExtra("TjInfoBean");
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitleBar.getCenterTextView().setText(tjInfoBean.getTitle());
        ((TextView) findViewById(R.id.tv_name)).setText(tjInfoBean.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(tjInfoBean.getInfoDesc());

        // Entries with an empty url are skipped and the rest get a fixed host prefix; three media
        // items with one empty url give a two-image banner, and a null list gives an empty one.
        List<String> images = new ArrayList<>();
        if (tjInfoBean.getList() != null) {
            for (MediaInfo2 mediaInfo : tjInfoBean.getList()) {
                if (!TextUtils.isEmpty(mediaInfo.getUrl())) {
                    images.add("http://www.shop-circle.example/" + mediaInfo.getUrl());
                }
            }
        }
        Banner banner = findViewById(R.id.banner);
        banner.setBannerStyle(2);
        // The loader and the images must be set before start, which builds the banner pages from
        // them.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.start();
    }
}
