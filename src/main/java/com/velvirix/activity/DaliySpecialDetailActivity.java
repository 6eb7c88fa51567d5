/*
 * Displays one daily special offer, passed in the intent as a Parcelable DailySpecialBean. It
 * shows a banner of the offer's images, its prices, sales counts, shop rating and usage terms.
 * Every value is read straight from that bean in onCreate, so the extra must be present, with a
 * shop info object and a numeric scoreTotal. Tapping the order button passes the same bean on to
 * MakeOrderActivity.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.bean.DailySpecialBean;
import com.bumptech.glide.Glide;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class DaliySpecialDetailActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_is_order)
    TextView tvIsOrder;
    @BindView(R.id.tv_limit_num)
    TextView tvLimitNum;
    @BindView(R.id.tv_period_of_validity)
    TextView tvPeriodOfValidity;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.iv1)
    ImageView iv1;

    /**
     * Set once in onCreate, then read by initBanner and the click handler.
     */
    private DailySpecialBean.CurrentPageDataBean mCurrentPageDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daliy_special_detail);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCurrentPageDataBean = getIntent().getParcelableExtra("DailySpecialBean");
        // Runs after mCurrentPageDataBean is assigned, because initBanner reads the image paths
        // from it.
        initBanner();
        tvTitle.setText(mCurrentPageDataBean.getProName());
        tvExpireDate.setText("特价截止日期 :" + mCurrentPageDataBean.getTimeEndStr());
        tvPrice.setText("￥" + mCurrentPageDataBean.getActivePriceStr());
        tvOriginalPrice.setText("￥" + mCurrentPageDataBean.getPriceStr());
        // The sold and remaining counts share one line, separated by spaces.
        tvNum.setText("已售" + mCurrentPageDataBean.getSaledCount()
                + "     " + "剩余" + mCurrentPageDataBean.getRemainderCount());
        // Float.parseFloat throws on a null or non-numeric scoreTotal, so the shop score must be a
        // numeric string.
        ratingBar.setRating(Float.parseFloat(mCurrentPageDataBean.getShoperInfo().getScoreTotal()));
        // Shows the value read back from the bar rather than the parsed string.
        tvScore.setText(ratingBar.getRating() + "分");
        tvCommentsNum.setText("共" + mCurrentPageDataBean.getShoperInfo().getCommentCount() + "条评价>");
        tvContent.setText(mCurrentPageDataBean.getProContent());
        tvIsOrder.setText(mCurrentPageDataBean.getNeedOrderTitle());
        tvLimitNum.setText(mCurrentPageDataBean.getBuyLimitTitle());
        tvPeriodOfValidity.setText(mCurrentPageDataBean.getInvalidTitle());
        // Joins the day rule with the time window. For example, a start of 10:00 and an end of
        // 22:00 gives the rule followed by "10:00-22:00".
        tvUseTime.setText(mCurrentPageDataBean.getUseByDayTitle()
                + "     " + mCurrentPageDataBean.getUseTimeFrom() + "-" + mCurrentPageDataBean.getUseTimeEnd());
        // The total shown is the special price itself.
        tvTotalMoney.setText("￥" + mCurrentPageDataBean.getActivePriceStr());

        // The first image path is shown separately in iv1, using the same host prefix as the
        // banner.
        Glide.with(this).load("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath1()).into(iv1);
    }

    /**
     * Collects the non-empty paths among the nine image slots in slot order, each prefixed with
     * the image host. For example, filled slots 1, 3 and 4 give a three-image banner in that
     * order. Images are loaded through GlideImageLoader.
     */
    private void initBanner() {
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath1())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath1());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath2())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath2());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath3())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath3());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath4())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath4());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath5())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath5());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath6())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath6());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath7())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath7());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath8())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath8());
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgPath9())) {
            images.add("http://www.shop-images.example/" + mCurrentPageDataBean.getImgPath9());
        }
        banner.setBannerStyle(2);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        MainUtil.showImgPreview2(images, banner, this);
        banner.setImages(images);
        // start comes after setImageLoader and setImages, which supply the loader and the data it
        // displays.
        banner.start();
    }

    /**
     * ButterKnife.bind in onCreate attaches this method to both views.
     */
    @OnClick({R.id.tv_make_order, R.id.tv_comments_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_make_order:
                Intent intent = new Intent(this, MakeOrderActivity.class);
                // Passes the bean under the same "DailySpecialBean" key this activity reads, so
                // MakeOrderActivity receives the whole offer.
                intent.putExtra("DailySpecialBean", mCurrentPageDataBean);
                startActivity(intent);
                break;
            case R.id.tv_comments_num:
                break;
        }
    }
}
