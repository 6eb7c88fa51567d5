/*
 * Builds the app's home screen. It shows a banner, an eight-entry shortcut grid, four
 * advertisement images, a quick-action row and a four-tab pager of child feeds. onViewCreated
 * wires pull-to-refresh and then runs initMouble, initData, initViewPager and initAdData in that
 * order. Banner and ad data arrive through HomeViewModel LiveData observers, and a separate
 * request stores the customer-service chat id. Click handling is split: ButterKnife routes the
 * quick-action views to onViewClicked, while the grid and the ad images get their own listeners.
 */
package com.valvator.circle.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.activity.AmusementActivity;
import com.velvirix.fragment.HotCommentsFragment;
import com.velvirix.fragment.NearbyPeopleFrament;
import com.velvirix.fragment.RecommendFragment;
import com.evvanix.activity.EvvaNixActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.HouseMainActivity;
import com.zentefen.activity.LocalServicesActivity;
import com.lorritor.activity.RCZPMainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvetra.activity.CarMainActivity;
import com.bridazo.activity.SecondHandGoodsActivity;
import com.pelrovio.activity.IntercityCarActivity;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.bridge.HomeViewModel;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.BannerInfo;
import com.valvator.circle.data.bean.ClientServerBean;
import com.valvator.circle.data.bean.Moudle;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.KXObject;
import com.valvator.circle.ui.adapter.CircleFragmentAdapter;
import com.valvator.circle.ui.adapter.HomeMoudleAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.base.GlideRadiusImageLoader;
import com.valvator.circle.ui.page.home.activity.EditNewsActivity;
import com.valvator.circle.ui.page.home.activity.NearExpressActivity;
import com.valvator.circle.ui.page.home.activity.NearWasteRecoveryActivity;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.ui.page.home.fragment.JNNewsFragment;
import com.valvator.circle.ui.page.user.NearbydynamicsFrament;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.XUtils;
import com.talredor.activity.SYZRActivity;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_create_fabu)
    TextView create_fabu;

    /**
     * Created in initViewPager. The refresh listener reads this and the other three tab fragments,
     * so it relies on initViewPager having run before the first pull.
     */
    private RecommendFragment mRecommendFragment;
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.rv_moudle)
    RecyclerView rvMoudle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ic_home_adv_01)
    ImageView ic_home_adv_01;
    @BindView(R.id.ic_home_adv_02)
    ImageView ic_home_adv_02;
    @BindView(R.id.ic_home_adv_03)
    ImageView ic_home_adv_03;
    @BindView(R.id.ic_home_adv_04)
    ImageView ic_home_adv_04;

    @BindView(R.id.iv_serbice_1)
    ImageView iv_serbice_1;
    @BindView(R.id.iv_serbice_2)
    ImageView iv_serbice_2;
    /**
     * Reused by every grid click; each branch overwrites it with the intent for the chosen screen.
     */
    Intent intent;

    HomeViewModel mHomeViewModel;

    private NearbyPeopleFrament mNearbyPeopleFrament;
    HotCommentsFragment mHotCommentsFragment;
    JNNewsFragment mJNNewsFragment;
    private NearbydynamicsFrament mNearbydynamicsFrament;

    private HotNearCommentFragment mHotNearCommentFragment;

    /**
     * Both stay null until the GetClientServer request in initData succeeds. No chat is opened
     * before then.
     */
    private String sid, mRelName;//客服的sid和名称

    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null bundle even though no keys
     * are set.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int resourceId() {
        return R.layout.fragment_home;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the page the user is looking at is refreshed. The checks run in tab order, and the
        // first fragment that is both visible and resumed wins. If none of the four passes, no
        // branch calls finishRefresh.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The first two tabs expose a refresh method taking a callback, so the spinner stops
            // only when they report back.
            if (mRecommendFragment.isVisible() && mRecommendFragment.isResumed()) {
                mRecommendFragment.refresh(view1 -> {
                    refreshLayout.finishRefresh();
                });
            } else if (mHotNearCommentFragment.isVisible() && mHotNearCommentFragment.isResumed()) {
                mHotNearCommentFragment.refresh(view1 -> {
                    refreshLayout.finishRefresh();
                });
            } else if (mNearbyPeopleFrament.isVisible() && mNearbyPeopleFrament.isResumed()) {
                // The "refresh" page tag is broadcast on the default EventBus, and the spinner is
                // stopped straight away without waiting for the subscriber.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setPage("refresh");
                EventBus.getDefault().post(messageEvent);
                refreshLayout.finishRefresh();
            } else if (mNearbydynamicsFrament.isVisible() && mNearbydynamicsFrament.isResumed()) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setPage("refresh");
                EventBus.getDefault().post(messageEvent);
                refreshLayout.finishRefresh();
            }
        });
        // Only pull-down refresh is used. Paging stays inside the child fragments.
        refreshLayout.setEnableLoadMore(false);
        // The grid and the pager are set up synchronously. The banner and ad requests are only
        // started here, and their observers fill the views when data arrives.
        initMouble();
        initData();
        initViewPager();
        initAdData();
    }

    /**
     * Observes the banner list before calling getBanner, so the first emitted list reaches
     * initBanner. It then requests the customer-service record with argument "1" and keeps its
     * proValue as the chat id and relName as the display name.
     */
    private void initData() {
        mHomeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
        // getViewLifecycleOwner ties the observer to the view, so it stops when the view is
        // destroyed and no stale banner view is touched.
        mHomeViewModel.getBannerListLive().observe(getViewLifecycleOwner(), new Observer<List<BannerInfo>>() {
            @Override
            public void onChanged(List<BannerInfo> mBannerInfoList) {
                initBanner(mBannerInfoList);
            }
        });
        mHomeViewModel.getBanner();

        //获取客服sid
        RetrofitUtil.execute3(new BaseRepository().getApiService().GetClientServer("1"), new SObserver<ClientServerBean>() {
            @Override
            public void onSuccess(ClientServerBean mClientServerBean) {
                sid = mClientServerBean.getData().getProValue();
                mRelName = mClientServerBean.getData().getRelName();
                Log.d("测试客服", "sid:" + sid + "/mRelName:" + mRelName);
            }
        });

    }

    /**
     * Fetches the same HomeViewModel instance from the provider, registers the ad-list observer,
     * then triggers GetKXDataInfo.
     */
    private void initAdData() {
        mHomeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
        mHomeViewModel.GetKXDataInfoLive().observe(getViewLifecycleOwner(), new Observer<List<JNNewsBean.CurrentPageDataBean>>() {
            @Override
            public void onChanged(List<JNNewsBean.CurrentPageDataBean> list) {
                // The log guard prevents get(0) on an empty list. initADImg still runs and does
                // nothing when the list is empty.
                if (!list.isEmpty()) {
                    Log.d("测试广告位", "Author:" + list.get(0).getAuthor());
                }
                initADImg(list);
            }
        });
        mHomeViewModel.GetKXDataInfo();
    }

    /**
     * Order matters: onItemClick maps positions 0 to 7 to screens by index. Reordering or
     * inserting an entry here must be matched in initMouble.
     */
    List moudleList = new ArrayList() {{
        add(new Moudle("人才招聘", R.drawable.ic_home_rczp));
        add(new Moudle("房屋租赁", R.drawable.ic_home_fwcz));
        add(new Moudle("吃喝玩乐", R.drawable.ic_home_chwl));
        add(new Moudle("二手闲置", R.drawable.ic_home_rsxz));
        add(new Moudle("生意转让", R.drawable.ic_home_syzr));
        add(new Moudle("二手车网", R.drawable.ic_home_rsc));
        add(new Moudle("相亲交友", R.drawable.ic_home_xqjy));
        add(new Moudle("本地服务", R.drawable.ic_home_service));
    }};

    /**
     * Filled by initADImg and read by the ad click listeners. Indexes 0 to 3 map to ad slots 01 to
     * 04.
     */
    private List<KXObject> mKXList = new ArrayList();

    /**
     * Copies only the entries with newsType 6 into mKXList, then fills the ad slots in order. For
     * example, if the list has five entries and those at indexes 1 and 4 are type 6, mKXList holds
     * two items. Slots 01 and 02 get images and listeners, while slots 03 and 04 keep their layout
     * defaults.
     */
    private void initADImg(List<JNNewsBean.CurrentPageDataBean> mKXData) {
        mKXList.clear();
        for (int i = 0; i < mKXData.size(); i++) {
            Log.d("测试客服", "i:" + i);
            if (mKXData.get(i).getNewsType() == 6) {//广告
                Log.d("测试客服", "NewsContent X " + mKXData.get(i).getNewsContent());
                KXObject mKxObject = new KXObject();
                mKxObject.setNewImg(mKXData.get(i).getNewImg());
                // The link URL is stored in the newsContent field. The click listeners later read
                // it back with getNewsContent as the address for the WebView.
                mKxObject.setNewsContent(mKXData.get(i).getLinkurl());
                mKxObject.setNewsType(6);
                mKxObject.setTitle(mKXData.get(i).getTitle());
                mKXList.add(mKxObject);
            }
        }

        // Each slot is guarded by the list size, so fewer than four ads never indexes past the
        // end. Images are loaded with disk caching disabled, so they are fetched again on each
        // load.
        if (mKXList.size() != 0) {
            Glide.with(getContext()).
                    load("http://www.homecircle.example/" + mKXList.get(0).getNewImg())
                    .placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).into(ic_home_adv_01);
            ic_home_adv_01.setOnClickListener(v -> {
                // Ads with an empty link are shown but do nothing when tapped. Otherwise the
                // parent MainFragment opens a WebViewFragment with the ad title and link.
                if (!"".equals(mKXList.get(0).getNewsContent())) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(
                            WebViewFragment.newInstance(mKXList.get(0).getTitle(), mKXList.get(0).getNewsContent()));
                }
            });
        }

        if (mKXList.size() > 1) {
            Glide.with(getContext()).
                    load("http://www.homecircle.example/" + mKXList.get(1).getNewImg())
                    .placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).into(ic_home_adv_02);
            ic_home_adv_02.setOnClickListener(v -> {
                if (!"".equals(mKXList.get(1).getNewsContent())) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(
                            WebViewFragment.newInstance(mKXList.get(1).getTitle(), mKXList.get(1).getNewsContent()));
                }
            });
        }
        if (mKXList.size() > 2) {
            Glide.with(getContext()).
                    load("http://www.homecircle.example/" + mKXList.get(2).getNewImg())
                    .placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).into(ic_home_adv_03);
            ic_home_adv_03.setOnClickListener(v -> {
                if (!"".equals(mKXList.get(2).getNewsContent())) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(
                            WebViewFragment.newInstance(mKXList.get(2).getTitle(), mKXList.get(2).getNewsContent()));
                }
            });
        }
        if (mKXList.size() > 3) {
            Glide.with(getContext()).
                    load("http://www.homecircle.example/" + mKXList.get(3).getNewImg())
                    .placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).into(ic_home_adv_04);
            ic_home_adv_04.setOnClickListener(v -> {
                if (!"".equals(mKXList.get(3).getNewsContent())) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(
                            WebViewFragment.newInstance(mKXList.get(3).getTitle(), mKXList.get(3).getNewsContent()));
                }
            });
        }

    }

    /**
     * The image loader and image list must both be set before start(), which the banner's own
     * comment notes must come last.
     */
    private void initBanner(List<BannerInfo> mBannerInfoList) {
        //设置图片加载器
        banner.setImageLoader(new GlideRadiusImageLoader());
        //设置图片集合
        List list = new ArrayList();
        // Each entry contributes only its img1path, converted to a full path by
        // XUtils.getImagePath. The banner therefore has one page per BannerInfo, in list order.
        for (BannerInfo bannerInfo : mBannerInfoList) {
            list.add(XUtils.getImagePath(bannerInfo.getImg1path()));
        }
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Eight entries in a 4-column grid give two rows of four. The click listener dispatches on the
     * adapter position rather than the Moudle object.
     */
    private void initMouble() {
        rvMoudle.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HomeMoudleAdapter adapter = new HomeMoudleAdapter(moudleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the first entry in moudleList. A position outside 0 to 7 matches
                // no branch and is ignored.
                if (position == 0) {
                    intent = new Intent(getActivity(), RCZPMainActivity.class);
                    startActivity(intent);
                } else if (position == 1) {//房屋租赁
                    intent = new Intent(getActivity(), HouseMainActivity.class);
                    startActivity(intent);
                } else if (position == 2) {//吃喝玩乐
                    intent = new Intent(getActivity(), AmusementActivity.class);
                    startActivity(intent);
                } else if (position == 3) {//二手闲置
                    intent = new Intent(getActivity(), SecondHandGoodsActivity.class);
                    startActivity(intent);
                } else if (position == 4) {//生意转让
                    intent = new Intent(getActivity(), SYZRActivity.class);
                    startActivity(intent);
                } else if (position == 5) {//二手车网
                    intent = new Intent(mActivity, CarMainActivity.class);
                    startActivity(intent);
                } else if (position == 6) {//相亲交友
                    intent = new Intent(mActivity, EvvaNixActivity.class);
                    startActivity(intent);
                } else if (position == 7) {//本地服务
                    intent = new Intent(mActivity, LocalServicesActivity.class);
                    startActivity(intent);
                }
            }
        });
        adapter.bindToRecyclerView(rvMoudle);

    }

    /**
     * The fragment order here, the title order below and the indexes the tab listener and refresh
     * checks rely on must stay aligned. Tab 3 is the fourth fragment.
     */
    private void initViewPager() {
        List<Fragment> fragment_list = new ArrayList<>();
        mRecommendFragment = new RecommendFragment();
        mHotNearCommentFragment = new HotNearCommentFragment();

        mNearbyPeopleFrament = new NearbyPeopleFrament();
        mNearbydynamicsFrament = new NearbydynamicsFrament();

        fragment_list.add(mRecommendFragment);
        fragment_list.add(mHotNearCommentFragment);
        fragment_list.add(mNearbyPeopleFrament);
        fragment_list.add(mNearbydynamicsFrament);
        // Titles pair with fragment_list by index, so the four strings label the four fragments
        // added above.
        ArrayList<String> tab_title = new ArrayList() {{
            add("推荐");
            add("热门点评");
            add("附近的人");
            add("附近动态");
        }};
        // getChildFragmentManager nests the tab fragments under this one, so they share its
        // lifecycle.
        viewPager.setAdapter(new CircleFragmentAdapter(getContext(), getChildFragmentManager(), fragment_list, tab_title));
        tabLayout.setViewPager(viewPager);
        // With a limit of 2, up to two pages on each side of the current one stay alive. From tab
        // 0, pages 1 and 2 are kept, and page 3 may be destroyed and recreated.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The publish button shows only on tab 3. The button is tied to that tab's
                // content, so moving that fragment requires updating this index.
                if (position == 3) {
                    create_fabu.setVisibility(View.VISIBLE);
                } else {
                    create_fabu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The ad views 02 to 04 appear here, but the switch has no case for them. Their taps are
     * handled by the listeners that initADImg sets.
     */
    @OnClick({R.id.ll_mobile, R.id.ll_serbice, R.id.ll_express, R.id.ll_waste_recovery, R.id.ll_free_ride, R.id.tv_create_fabu,
            R.id.tv_create_news, R.id.iv_create_news, R.id.iv_serbice_2,
            R.id.ic_home_adv_02, R.id.ic_home_adv_03, R.id.ic_home_adv_04})
    public void onViewClicked(View view) {
        // The view id chooses the action. Most cases launch an activity, and a few open web pages
        // or toggle views.
        switch (view.getId()) {
            case R.id.ll_mobile:
                ///跳转到手机充值页面
                ((MainFragment) getParentFragment()).startBrotherFragment(
                        WebViewFragment.newInstance("手机充值", "http://newcz.m.jd.com/"));
                break;
            // Toggles between the two service icons. iv_serbice_2 is the tappable one that opens
            // the chat.
            case R.id.ll_serbice:
                if (iv_serbice_1.getVisibility() == View.VISIBLE) {
                    iv_serbice_1.setVisibility(View.GONE);
                    iv_serbice_2.setVisibility(View.VISIBLE);
                } else {
                    iv_serbice_1.setVisibility(View.VISIBLE);
                    iv_serbice_2.setVisibility(View.GONE);
                }
                break;
            // Hides the chat icon again, then opens a chat with the stored sid and mRelName once
            // the request in initData has succeeded.
            case R.id.iv_serbice_2:
                iv_serbice_2.setVisibility(View.GONE);
                iv_serbice_1.setVisibility(View.VISIBLE);
                if (sid == null) {
                    break;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(sid);
                chatInfo.setChatName(mRelName);
                //StartActivity
                Intent mServericeIntent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                mServericeIntent.putExtra("chatInfo", chatInfo);
                // The activity is started from the application context, not from this fragment's
                // activity. NEW_TASK is required for a start from outside an activity.
                mServericeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(mServericeIntent);
                break;
            case R.id.ll_express:
                startActivity(new Intent(getActivity(), NearExpressActivity.class));//附近代收点
                break;
            case R.id.ll_free_ride:
                startActivity(new Intent(getActivity(), IntercityCarActivity.class));//跨城拼车
                break;
            case R.id.ll_waste_recovery:
                startActivity(new Intent(getContext(), NearWasteRecoveryActivity.class));
                break;
            case R.id.tv_create_fabu:
                startActivity(new Intent(getContext(), SendCircleActivity.class));
                break;
            // Both the image and the text entry point open the same news editor.
            case R.id.iv_create_news:
            case R.id.tv_create_news:
                startActivity(new Intent(getActivity(), EditNewsActivity.class));
                break;
        }
    }

}
