/*
 * Builds the home screen from four parts: a search box that opens the amusement list with the
 * typed keywords, a banner loaded from the server, a four-cell category grid, and a tabbed
 * ViewPager with three child list fragments. Pull-to-refresh and load-more gestures on the outer
 * SmartRefreshLayout are passed to whichever child is added, visible and resumed. That child ends
 * the gesture through the callback it is given. The settlement label is set from
 * Constant.eatDrinkShoperId when the view is created and later by EventBus string events. A click
 * on it then either fetches and opens the shop details or starts the type selection screen.
 */
package com.velvirix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.activity.AmusementListActivity;
import com.velvirix.activity.AmusmentSelectTypeActivity;
import com.velvirix.adapter.AmusementTypeAdapter;
import com.velvirix.adapter.PagerAdapter;
import com.velvirix.bean.AmusementBaseTypeBean;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.zentefen.bean.BannerBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.base.GlideRadiusImageLoader;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页fragment
 */

public class HomeFragment extends BaseFragment {


    /**
     * These view fields are filled by HomeFragment_ViewBinding when ButterKnife.bind runs in
     * onViewCreated. They stay null before that and after unbind, so init and the click and event
     * handlers depend on the view existing.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;

    private AmusementTypeAdapter mAdapter;
    /**
     * This is a field, so it outlives a destroyed view. init clears it before adding the new
     * children so that a recreated view does not double the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private DailySpecialFragment mDailySpecialFragment;
    private NearShopsFragment mNearShopsFragment;
    private HotCommentsFragment mHotCommentsFragment;
    /**
     * Tab titles, matched to the fragments list by index: position 0 goes with the daily-special
     * child, 1 with the near-shops child and 2 with the hot-comments child.
     */
    private ArrayList<String> mTitles = new ArrayList<String>() {
        {
            add("今日特价");
            add("附近店铺");
            add("热门点评");
        }
    };


    @Override
    public int resourceId() {
        return R.layout.fragment_home2;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription covers the whole
        // fragment lifetime, not just the life of its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Any id other than "0" switches the label to "查看店铺". onViewClicked repeats the same id
        // test together with this label to decide which screen to open.
        if (!Constant.eatDrinkShoperId.equals("0")) {
            tvSettlement.setText("查看店铺");
        }

        // init must come after ButterKnife.bind because every step in it reads or configures the
        // bound views.
        init();
    }

    private void init() {


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean hide = false;
                // A soft-keyboard action arrives with a null event and counts when it is search or
                // done. A hardware key counts only on the Enter key-down, so the matching key-up
                // does not search a second time.
                if (event == null ? actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE : KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hide = true;
                    // An empty or blank query shows a toast and returns true, so the action is
                    // still consumed and the keyboard stays open.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        //隐藏虚拟键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);

                        Intent intent = new Intent(getContext(), AmusementListActivity.class);
                        // The trimmed text is passed under the "keyWords" extra. For example, "
                        // pizza " arrives as "pizza".
                        intent.putExtra("keyWords", etSearch.getText().toString().trim());
                        startActivity(intent);

                        // The box is cleared only after the Intent has copied the text, so the
                        // next visit starts empty.
                        etSearch.setText(null);
                    }
                }
                return hide;
            }
        });


        // The banner request runs asynchronously. Its result fills the banner later, independently
        // of the grid and tab setup below.
        getBanner();

        // The server type ids are not in display order. Grid position i sends
        // list.get(i).getParentServerType(), so tapping the first cell sends 2 and tapping the
        // second sends 1.
        List<AmusementBaseTypeBean> list = new ArrayList<>();
        list.add(new AmusementBaseTypeBean(2, "美食饮品", R.drawable.food));
        list.add(new AmusementBaseTypeBean(1, "休闲娱乐", R.drawable.play));
        list.add(new AmusementBaseTypeBean(4, "丽人", R.drawable.beauty));
        list.add(new AmusementBaseTypeBean(3, "酒店住宿", R.drawable.hotel));


        mAdapter = new AmusementTypeAdapter(getContext(), list);
        // A span count of 4 matches the four categories, so they fill a single row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(mAdapter);


        // New child instances are created on every init, so each recreated view gets fresh pages
        // rather than reusing the ones from an earlier view.
        mDailySpecialFragment = new DailySpecialFragment();
        mNearShopsFragment = new NearShopsFragment();
        mHotCommentsFragment = new HotCommentsFragment();

        fragments.clear();
        fragments.add(mDailySpecialFragment);
        fragments.add(mNearShopsFragment);
        fragments.add(mHotCommentsFragment);

        // The child fragment manager ties the pages to this fragment's lifecycle. The titles list
        // has the same length and order as fragments.
        PagerAdapter mPagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(mPagerAdapter);
        // The tab strip reads its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getContext(), AmusementListActivity.class);
                intent.putExtra("parentType", list.get(i).getParentServerType());
                startActivity(intent);

            }
        });


        //        刷新和加载更多交给当前显示的子页面
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The three checks are independent, so every child that is added, visible and
                // resumed receives the request. Each child gets a callback that it invokes once
                // its reload finishes.
                if (mDailySpecialFragment.isAdded() && mDailySpecialFragment.isVisible() && mDailySpecialFragment.isResumed()) {
                    //                    正在显示
                    mDailySpecialFragment.reFresh(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Runs when the child calls the listener back, which stops the
                            // pull-to-refresh indicator.
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                }

                if (mNearShopsFragment.isAdded() && mNearShopsFragment.isVisible() && mNearShopsFragment.isResumed()) {
                    //                    正在显示
                    mNearShopsFragment.refresh(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                }

                if (mHotCommentsFragment.isAdded() && mHotCommentsFragment.isVisible() && mHotCommentsFragment.isResumed()) {
                    //                    正在显示
                    mHotCommentsFragment.refresh(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                }


            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is routed the same way as refresh, using each child's loadMore and a
                // callback that ends the load-more indicator.
                if (mDailySpecialFragment.isAdded() && mDailySpecialFragment.isVisible() && mDailySpecialFragment.isResumed()) {
                    //                    正在显示
                    mDailySpecialFragment.loadMore(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Called back by the child once its next-page request finishes.
                            smartRefreshLayout.finishLoadMore();
                        }
                    });
                }

                if (mNearShopsFragment.isAdded() && mNearShopsFragment.isVisible() && mNearShopsFragment.isResumed()) {
                    //                    正在显示
                    mNearShopsFragment.loadMore(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    });
                }

                if (mHotCommentsFragment.isAdded() && mHotCommentsFragment.isVisible() && mHotCommentsFragment.isResumed()) {
                    //                    正在显示
                    mHotCommentsFragment.loadMore(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            smartRefreshLayout.finishLoadMore();
                        }
                    });
                }
            }
        });


    }

    //    获取头部banner数据
    private void getBanner() {
        // Only onSuccess is overridden here. Any other outcome is left to SObserver's own
        // handling.
        SObserver observer = new SObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                List<String> images = new ArrayList<>();
                // Each item's image path is appended to a fixed host prefix to form a full URL,
                // one URL per item in the current page data.
                for (BannerBean.CurrentPageDataBean bean : bannerBean.getCurrentPageData()) {
                    images.add("http://www.shop-images.example/" + bean.getImg1path());
                }
                banner.setBannerStyle(2);
                banner.setImageLoader(new GlideRadiusImageLoader());
//         预览页面 当前页面
                MainUtil.showImgPreview(images, banner, getActivity());
                //设置图片加载地址
                banner.setImages(images);
                // start is called last, after the style, image loader and image list have been
                // set, because it uses all three.
                banner.start();
            }
        };

        // Subscribes the observer to the banner request. onSuccess then runs with the parsed
        // BannerBean.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getBannerInfo2(), observer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request-code 123 result from the shop details screen lands here and is only passed
        // to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both ids reach this method through the debounced click listeners set up in
     * HomeFragment_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon closes the host activity, not just this fragment.
                getActivity().finish();
                break;

            case R.id.tv_settlement:
                //入驻
                if (tvSettlement.getText().toString().equals("查看店铺") && !Constant.eatDrinkShoperId.equals("0")) {
                    // Asks for the details of the shop whose id is parsed from
                    // Constant.eatDrinkShoperId, with the current user id. The remaining arguments
                    // are fixed values.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), Integer.parseInt(Constant.eatDrinkShoperId),
                            0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                        @Override
                        public void onSuccess(AmusementInfoDetailsBean bean) {
                            // An empty result opens nothing, so the click has no visible effect.
                            if (bean.getCurrentPageData().isEmpty()) return;
                            Intent intent = new Intent(getContext(), AmusementDetailsActivity.class);
                            // Only the first entry of the page is passed on, as a Parcelable under
                            // this key.
                            intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                            startActivityForResult(intent, 123);

                        }
                    });

                } else {
                    // Reached whenever the label is not "查看店铺" or the id is "0".
                    startActivity(new Intent(getContext(), AmusmentSelectTypeActivity.class));

                }
                break;
        }
    }

    //    接收商家是否删除的情况
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String deleteType) {
        // Every String posted on the default EventBus reaches this method. Only these two values
        // change the label, and the handler runs on the main thread because it updates a view.
        if (deleteType.equals("吃喝玩乐店铺已删除")) {
            tvSettlement.setText("店铺入驻");

        }
        if (deleteType.equals("吃喝玩乐发布成功")) {
            tvSettlement.setText("查看店铺");

        }


    }
}
