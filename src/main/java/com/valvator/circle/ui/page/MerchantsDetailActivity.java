/*
 * Shows a merchant's profile screen. onCreate binds the views, reads the "userId" extra and
 * requests shop info with the signed-in user's id, that shop id and the stored latitude and
 * longitude. When the response arrives, onSuccess keeps it in shopInforBean and then fills the
 * header text, builds one tab page per module and starts the image banner. All three fill methods
 * read shopInforBean, so they run only after it is set. A separate app bar listener keeps a
 * collapse fraction in present.
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.fragment.MyAmusementFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zentefen.fragment.MyLocalServicesFragment;
import com.prilevo.architecture.utils.BarUtils;
import com.lorvetra.fragment.MyCarFragment;
import com.bridazo.fragment.MySecondGoodsFragment;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.ShopInforBean;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.MineAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.MUserHeadImageLoader;
import com.valvator.circle.ui.page.center.CenterHouseFragment;
import com.valvator.circle.ui.page.center.CenterRecruitFragment;
import com.valvator.circle.ui.page.user.UserCircleFragment;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.talredor.fragment.MineSYZRFragment;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantsDetailActivity extends BaseActivity {
    @BindView(R.id.appbarLayout)
    AppBarLayout appBarLayout;

    /**ViewPager*/
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**TabLayout*/
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_dis)
    TextView tv_dis;
    @BindView(R.id.user_id)
    TextView userid;
    @BindView(R.id.user_date)
    TextView userdate;
    @BindView(R.id.user_hometown)
    TextView userhometown;
    @BindView(R.id.user_signature)
    TextView usersignature;

    /**
     * Both lists are cleared and refilled by initViewPager and handed together to MineAdapter,
     * which supplies the pages and the tab titles.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    MineAdapter mMineAdapter;
    private String mUserId;
    private UserCircleFragment mCircleFragment;
    private ShopInforBean shopInforBean;
    /**
     * Stays within 0 to 1 because the offset listener clamps every value it writes.
     */
    double present = 0.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_detail);
        // Binding must come before initAppbarLayout, which dereferences appBarLayout.
        ButterKnife.bind(this);
        initAppbarLayout();
        // Read before initData, because the request sends this value as the shop to load.
        mUserId = getIntent().getStringExtra("userId");
        Log.d("测试商户信息0", "mUserId "+mUserId);
        initData();

    }

    private void initAppbarLayout() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, i) -> {
            // The offset i is zero when expanded and negative while collapsing. The height is
            // halved with integer division before becoming a double. Example: height 800, action
            // bar 112, status bar 48 gives 400 - 160 = 240, so i = -120 yields 0.5 and i = -300
            // yields 1.25, which is clamped to 1.
            present = Math.abs(i) / (Double.valueOf((appBarLayout1.getHeight() / 2)) - BarUtils.getActionBarHeight() - BarUtils.getStatusBarHeight());
            if (present > 1) {
                present = 1;
            } else if (present < 0) {
                present = 0;
            }
        });
    }

    private void setTitleBarBackDrawable(ImageView ivLeft, int drawableResId) {
        ivLeft.setImageResource(drawableResId);
    }

    private void initData() {
        // Arguments are the signed-in user's id, the viewed shop's id, then the stored latitude
        // and longitude. The screen is filled only from onSuccess.
        RetrofitUtil.execute3(new BaseRepository().getApiService()
                .GetShopInfo(SpUtils.getInstance().getUserId(), mUserId,SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon()), new SObserver<ShopInforBean>() {
            @Override
            public void onSuccess(ShopInforBean returnBean) {
                shopInforBean = returnBean;
                // The emptiness check keeps get(0) from failing on a response with no modules.
                if (!shopInforBean.getData().getDataInfo().isEmpty()) {
                    Log.d("测试商户信息0", "ModuleName: "+ shopInforBean.getData().getDataInfo().get(0).getModuleName());
                }
                Log.d("测试商户信息0", "Dis: "+ shopInforBean.getData().getDis());
                // Order matters only in that each call reads shopInforBean, which was assigned
                // just above.
                initView();
                initViewPager();
                initViewBanner(returnBean);

            }
        });
    }

    private void initView() {
        tv_name.setText(shopInforBean.getData().getRelName());
        // Only the exact string "1" picks the male icon; any other value shows the female icon.
        if (shopInforBean.getData().getMainBrand().equals("1")) {
            //显示性别为男
            iv_sex.setImageResource(R.mipmap.ic_male_white);
        } else {
            //显示性别为女
            iv_sex.setImageResource(R.mipmap.ic_female_white);
        }
        // Appending "" turns the value into text, so setText shows it rather than treating a
        // number as a resource id.
        tv_age.setText(shopInforBean.getData().getAgeByBirth() + "");
        tv_dis.setText(shopInforBean.getData().getDis());

        userid.setText("ID: "+ shopInforBean.getData().getId());
        userdate.setText("注册日期： " + shopInforBean.getData().getAddTime());
        userhometown.setText("家乡： " + shopInforBean.getData().getActiveCode());
        usersignature.setText("个人签名： " + shopInforBean.getData().getWeibo());


    }

    private void initViewPager() {
        // Clearing first keeps pages and titles from piling up if this runs again.
        fragmentList.clear();
        titleList.clear();

        for (int i = 0; i < shopInforBean.getData().getDataInfo().size(); i++) {
            titleList.add(shopInforBean.getData().getDataInfo().get(i).getModuleName());
            Log.d("测试商户信息0", "ModuleName: "+ shopInforBean.getData().getDataInfo().get(i).getModuleName());
            Log.d("测试商户信息0", "ModuleId: "+ shopInforBean.getData().getDataInfo().get(i).getModuleId());
            Log.d("测试商户信息0", "Id: "+ shopInforBean.getData().getId());
            // Module ids 1 and 2 get pages built from that module's sub info and the shop id. Ids
            // 3, 4, 5, 7 and 8 get pages that take no arguments. Id 6 and any unlisted id add no
            // page, so the title added above is taken back after the checks.
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId() == 1) {
                //人才
                fragmentList.add(CenterRecruitFragment.getInstance(shopInforBean.getData().getDataInfo().get(i).getSubInfo(),
                        shopInforBean.getData().getId()));
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId() == 2) {
                //房产
                fragmentList.add(CenterHouseFragment.getInstance(shopInforBean.getData().getDataInfo().get(i).getSubInfo(),
                        shopInforBean.getData().getId()));
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId() == 3) {
                //SYZR模块
                fragmentList.add(MineSYZRFragment.getInstance());
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId() == 4) {
                //二手车
                fragmentList.add(MyCarFragment.getInstance());
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId() == 5) {
                //本地生活
                fragmentList.add(new MyLocalServicesFragment());
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId()==6) {
                //该模块不添加页面
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId()==7) {
                //娱乐聚会
                fragmentList.add(new MyAmusementFragment());
            }
            if (shopInforBean.getData().getDataInfo().get(i).getModuleId()==8) {
                //二手物品
                fragmentList.add(new MySecondGoodsFragment());
            }
            if (fragmentList.size() < titleList.size()) {
                titleList.remove(titleList.size() - 1);
            }
        }
        Log.d("测试商户信息0", "fragmentList: "+ fragmentList.size());
        // With no pages, the tabs and pager are hidden, leaving only the header and banner.
        if (fragmentList.size()>0){
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            mMineAdapter = new MineAdapter(this, getSupportFragmentManager(), fragmentList, titleList);
            viewPager.setAdapter(mMineAdapter);
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            // The adapter must be set before this call, since the tab layout reads its pages from
            // the pager. The first tab is then selected and the tabs are redrawn.
            tabLayout.setViewPager(viewPager);
            tabLayout.setCurrentTab(0);
            tabLayout.notifyDataSetChanged();
            Log.d("测试商户信息0", "viewPager");
        }else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
    }

    private void initViewBanner(ShopInforBean returnBean) {
        // The loader is set before the images and start(), so the banner draws each image with it
        // from the first frame.
        this.banner.setImageLoader(new MUserHeadImageLoader());
        //预览图集合
        List<String> previewImgs = returnBean.generateImgs();
        // The banner shows getResult(), while the preview handler gets the separate list built by
        // generateImgs.
        this.banner.setImages(returnBean.getData().getResult());
        MainUtil.showImgPreview(previewImgs, banner, this);
        // start() runs last, after the images and the preview handler are in place.
        this.banner.start();

    }


}
