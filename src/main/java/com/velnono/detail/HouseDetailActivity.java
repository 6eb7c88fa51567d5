/*
 * Fills the long-term rental detail screen with fixed sample data: an image banner with a page
 * counter, a flex list of tags, a flex list of requirements, a six-column facility grid and a
 * two-column grid of detail rows. Every list turns off vertical scrolling in its layout manager,
 * so none of them scrolls on its own. onDestroy stops the banner before the activity is torn down.
 */
package com.velnono.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.view.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 长租房源详情页
 */
public class HouseDetailActivity extends BaseActivity {
  private TextView banner_index_tv;
  private Banner banner;
  private List<String> banners;
  private RecyclerView tags_recyclerview;
  private ArrayList<String> tags;
  private RecyclerView requirements_recyclerview;
  private RecyclerView peitao_list;
  private ArrayList<PeiTaoBean> peiTaoBeans;
  private RecyclerView detail_recyclerview;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_house_detail);
    initWidget();
  }

  @Override
  protected void onDestroy() {
    // Stops auto-play and releases the banner before super.onDestroy, so playback does not
    // continue past the activity.
    banner.stopAutoPlay();
    banner.releaseBanner();
    super.onDestroy();
  }

  private void initWidget() {
    banner_index_tv = findViewById(R.id.banner_index_tv);
    banner = findViewById(R.id.top_img_banner);
    // 顶部图片轮播(不显示指示器)
    banner.setBannerStyle(0);
    banner.setImageLoader(new HouseDetailImageLoader());
    // Four identical entries are handed to the image loader, and the list size of 4 becomes the
    // counter's total, shown first as "1/4".
    banners = new ArrayList<>();
    banners.add("1");
    banners.add("1");
    banners.add("1");
    banners.add("1");
    banner.setImages(banners);
    // The counter is bound before start() so that it already reads "1/total" when the first page
    // appears.
    bindBannerAndIndicator(banner, banner_index_tv, banners.size());
    banner.start();
    tags_recyclerview = findViewById(R.id.tags_recyclerview);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };// 房间标签
    tags_recyclerview.setLayoutManager(layoutManager);
    tags = new ArrayList<>();
    tags.add("地铁");
    tags.add("押一付三");
    tags.add("精装修");
    tags.add("拎包入住");
    HouseDetailTagAdapter tagAdapter = new HouseDetailTagAdapter(tags);
    tags_recyclerview.setAdapter(tagAdapter);
    requirements_recyclerview = findViewById(R.id.requirements_recyclerview);
    requirements_recyclerview.setLayoutManager(new FlexboxLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    List<String> requirements = new ArrayList<>();
    requirements.add("一年起租");
    requirements.add("禁止养宠物");
    requirements.add("租户稳定");
    requirements.add("禁烟");
    DetailRequirementAdapter requirementAdapter = new DetailRequirementAdapter(requirements);
    requirements_recyclerview.setAdapter(requirementAdapter);
    peitao_list = findViewById(R.id.peitao_list);
    // 配套列表
    peitao_list.setLayoutManager(new GridLayoutManager(this, 6) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    peiTaoBeans = new ArrayList<>();
    peiTaoBeans.add(new PeiTaoBean("电视", R.drawable.tv));
    peiTaoBeans.add(new PeiTaoBean("WiFi", R.drawable.tv));
    peiTaoBeans.add(new PeiTaoBean("家居", R.drawable.tv));
    peiTaoBeans.add(new PeiTaoBean("空调", R.drawable.tv));
    peiTaoBeans.add(new PeiTaoBean("洗衣机", R.drawable.tv));
    peiTaoBeans.add(new PeiTaoBean("电梯", R.drawable.tv));
    PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeans);
    peitao_list.setAdapter(peiTaoAdapter);
    detail_recyclerview = findViewById(R.id.detail_recyclerview);
    // With two columns, HouseDetailAdapter's default start index of 6 makes the seventh row (index
    // 6, the rent-included fees) span both columns, while rows 0 to 5 sit two per line.
    detail_recyclerview.setLayoutManager(new GridLayoutManager(this, 2) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    detail_recyclerview = findViewById(R.id.detail_recyclerview);
    List<DetailItemBean> detailItemBeans = new ArrayList<>();
    detailItemBeans.add(new DetailItemBean("看房时间", "随时看房"));
    detailItemBeans.add(new DetailItemBean("入住时间", "2020-07-24"));
    detailItemBeans.add(new DetailItemBean("卧室类型", "次卧"));
    detailItemBeans.add(new DetailItemBean("装    修", "精装修"));
    detailItemBeans.add(new DetailItemBean("付款方式", "押一付三"));
    detailItemBeans.add(new DetailItemBean("电    梯", "有"));
    detailItemBeans.add(new DetailItemBean("租金包含费用", "物业费、宽带费、水费"));
    HouseDetailAdapter detailAdapter = new HouseDetailAdapter(detailItemBeans);
    detail_recyclerview.setAdapter(detailAdapter);
    findViewById(R.id.back).setOnClickListener(view -> finish());
  }

  /**
   * Sets the initial counter text, then updates it whenever a page is selected. onPageSelected
   * gives a zero-based position; because position + 1 is evaluated as an integer before the string
   * concatenation, position 2 with total 4 shows "3/4".
   */
  private void bindBannerAndIndicator(Banner banner, final TextView indicatorView, final int total) {
    indicatorView.setText("1" + "/" + total);
    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        indicatorView.setText(position + 1 + "/" + total);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }
}
