/*
 * Builds a rental listing detail screen from fixed in-memory data: an image banner with a page
 * counter, a tag list, a rental requirements list, a six-column amenity grid and a two-column
 * detail grid. onCreate inflates the layout and then initWidget wires every view in one pass, so
 * each looked-up id must exist in activity_cotenancy_detail. Each of the four lists gets a layout
 * manager that refuses vertical scrolling. bindBannerAndIndicator keeps the counter text in step
 * with the banner's current page.
 */
package com.velnono.cotenancy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.velnono.detail.DetailItemBean;
import com.velnono.detail.DetailRequirementAdapter;
import com.velnono.detail.HouseDetailAdapter;
import com.velnono.detail.HouseDetailImageLoader;
import com.velnono.detail.HouseDetailTagAdapter;
import com.velnono.detail.PeiTaoAdapter;
import com.velnono.detail.PeiTaoBean;
import com.valvator.circle.R;
import com.valvator.circle.ui.view.Banner;

import java.util.ArrayList;
import java.util.List;

public class CotenancyDetailActivity extends AppCompatActivity {
    private TextView banner_index_tv;
    private Banner banner;
    private RecyclerView tags_recyclerview;
    private List<String> banners;
    private ArrayList<String> tags;
    private RecyclerView requirements_recyclerview;
    private ArrayList<PeiTaoBean> peiTaoBeans;
    private RecyclerView peitao_list;
    private RecyclerView detail_recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotenancy_detail);
        initWidget();
    }

    /**
     * Looks up each view and attaches its layout manager and adapter. The banner receives its
     * style, image loader, image list and page listener before start is called.
     */
    private void initWidget() {

        banner_index_tv = findViewById(R.id.banner_index_tv);
        banner = findViewById(R.id.top_img_banner);
        banner.setBannerStyle(0);
        banner.setImageLoader(new HouseDetailImageLoader());






        // Four entries give the banner four pages, so the counter starts at 1/4; each string is
        // handed to HouseDetailImageLoader to resolve.
        banners = new ArrayList<>();
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banners.add("1");
        banner.setImages(banners);
        // The listener is attached before start, so the counter follows the banner from its very
        // first page change.
        bindBannerAndIndicator(banner, banner_index_tv, banners.size());
        banner.start();





        //不能滑动的标签列表
        tags_recyclerview = findViewById(R.id.tags_recyclerview);
        // Flexbox wraps the tags onto new lines as the width runs out, instead of laying them in
        // one row or column.
        FlexboxLayoutManager flexboxLayoutManagerOptions1=new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //这样我们的竖直方向禁止滑动
                //否则在recyclerview嵌套recyclerview时竖直方向会处理混乱。
                return false;
            }
        };
        tags_recyclerview.setLayoutManager(flexboxLayoutManagerOptions1);
        tags = new ArrayList<>();
        tags.add("地铁");
        tags.add("押一付三");
        tags.add("精装修");
        tags.add("拎包入住");
        HouseDetailTagAdapter houseDetailTagAdapter = new HouseDetailTagAdapter(tags);
        tags_recyclerview.setAdapter(houseDetailTagAdapter);



/*
租房要求
 */
        requirements_recyclerview = findViewById(R.id.requirements_recyclerview);
        // Uses the same non-scrolling flexbox arrangement as the tag list, here filled with four
        // rental requirement labels for DetailRequirementAdapter.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //这样我们的竖直方向禁止滑动
                //否则在recyclerview嵌套recyclerview时竖直方向会处理混乱。
                return false;
            }
        };
        requirements_recyclerview.setLayoutManager(flexboxLayoutManager);
        List<String> requirements = new ArrayList<>();
        requirements.add("一年起租");
        requirements.add("禁止养宠物");
        requirements.add("租户稳定");
        requirements.add("禁烟");
        DetailRequirementAdapter detailRequirementAdapter = new DetailRequirementAdapter(requirements);
        requirements_recyclerview.setAdapter(detailRequirementAdapter);
/*
配套设施
 */
        peitao_list = findViewById(R.id.peitao_list);
        // Six spans give each amenity its own column, so the six entries below fill exactly one
        // row; a seventh entry would wrap to a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6) {
            @Override
            public boolean canScrollVertically() {
                //这样我们的竖直方向禁止滑动
                //否则在recyclerview嵌套recyclerview时竖直方向会处理混乱。
                return false;
            }
        };
        peitao_list.setLayoutManager(gridLayoutManager);
        peiTaoBeans = new ArrayList<>();
        // Every amenity reuses the same tv drawable; only the label differs between entries.
        peiTaoBeans.add(new PeiTaoBean("电视",R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("WiFi",R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("家居",R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("空调",R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("洗衣机",R.drawable.tv));
        peiTaoBeans.add(new PeiTaoBean("电梯",R.drawable.tv));
        PeiTaoAdapter peiTaoAdapter = new PeiTaoAdapter(peiTaoBeans);
        peitao_list.setAdapter(peiTaoAdapter);
/*
详情
 */
        detail_recyclerview = findViewById(R.id.detail_recyclerview);
        // Two spans pair the detail entries side by side. With seven entries the rows hold items
        // 1–2, 3–4 and 5–6, and the last item, rent-includes, sits alone.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                //这样我们的竖直方向禁止滑动
                //否则在recyclerview嵌套recyclerview时竖直方向会处理混乱。
                return false;
            }
        };
        detail_recyclerview.setLayoutManager(gridLayoutManager1);
        detail_recyclerview = findViewById(R.id.detail_recyclerview);
        // Each entry is built from two strings, a heading such as viewing time and its text such
        // as anytime. List order sets the reading order across the grid.
        List<DetailItemBean> detailItemBeans = new ArrayList<>();
        detailItemBeans.add(new DetailItemBean("看房时间","随时看房"));
        detailItemBeans.add(new DetailItemBean("入住时间","2020-07-24"));
        detailItemBeans.add(new DetailItemBean("卧室类型","次卧"));
        detailItemBeans.add(new DetailItemBean("装    修","精装修"));
        detailItemBeans.add(new DetailItemBean("付款方式","押一付三"));
        detailItemBeans.add(new DetailItemBean("电    梯","有"));
        detailItemBeans.add(new DetailItemBean("租金包含费用","物业费、宽带费、水费"));
        HouseDetailAdapter houseDetailAdapter = new HouseDetailAdapter(detailItemBeans);
        detail_recyclerview.setAdapter(houseDetailAdapter);

        // Ends this activity and returns to whatever screen launched it.
        findViewById(R.id.back).setOnClickListener(view->{
            finish();
        });




    }
    /**
     * Sets the counter to page one of size at once, then rewrites it on each page selection. size
     * has to match the image count, or the total shown will not match the pages.
     */
    private void bindBannerAndIndicator(Banner banner, TextView bannerIndexTv, int size) {
        bannerIndexTv.setText("1/" + size);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Adding one turns the reported index into a one-based label; for example, i = 1
                // with size 4 shows 2/4.
                bannerIndexTv.setText(i + 1 + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }



}
