/*
 * Builds a local-services home screen: a search box, a remotely loaded image banner, a four-column
 * grid of service types and a tabbed pager of five child list fragments, all inside one
 * pull-to-refresh layout. ButterKnife binds the views in onViewCreated, and init then wires every
 * widget, so init depends on that binding having run first. Pull-to-refresh and load-more are not
 * handled here. They are forwarded to whichever child page is currently showing, and that child
 * calls back through a View.OnClickListener so this screen can stop the spinner. The back icon
 * closes the host activity.
 */
package com.zentefen.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.zentefen.activity.LocalServicesListActivity;
import com.zentefen.activity.LocalServicesMoreTypeActivity;
import com.zentefen.adapter.LocalServicesHomeFragmentPagerAdapter;
import com.zentefen.adapter.LocalServicesTypeAdapter;
import com.zentefen.bean.BannerBean;
import com.zentefen.bean.ServicesBaseTypeBean;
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
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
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
    /**
     * Adapter for the service-type grid. It is created in init and later given the click handler
     * that opens the list or more-types screens.
     */
    private LocalServicesTypeAdapter mAdapter;
    /**
     * Child pages for the pager. Their order matters: refresh and load-more use the list index to
     * choose which concrete class to cast each entry to.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int resourceId() { return R.layout.fragment_home_local_services; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_local_services, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before init, because init dereferences every bound field and would
        // hit nulls otherwise.
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Reacts to the Enter key's down event, or to a search or done action that arrives
                // without a KeyEvent (event is null); other actions return false.
                if (event == null ? actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE : KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Blank or whitespace-only input shows a toast and no search starts, but the
                    // Enter press is still consumed below.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // Hides the soft keyboard before leaving, so it is not left open over the
                        // results screen.
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //隐藏软键盘
                        //进入搜索结果页面
                        Intent intent =new Intent(getContext(), LocalServicesListActivity.class);
                        // The trimmed query is sent under the "keyWords" extra. For example, "
                        // abc " arrives as "abc".
                        intent.putExtra("keyWords",etSearch.getText().toString().trim());
                        startActivity(intent);
                        // Clears the box, so the field is empty when the user comes back from the
                        // results screen.
                        etSearch.setText(null);
                    }
                    return true;
                }
                return false;
            }
        });
        // The banner request is asynchronous. The style and image loader set just after this call
        // are therefore already in place when onSuccess supplies the images and starts the banner.
        getBanner();
        banner.setBannerStyle(2);
        banner.setImageLoader(new GlideRadiusImageLoader());
        // Each entry pairs a parent type id with a label. The ids are not in display order (the
        // second entry carries 4), and the click handler forwards the tapped entry's own id rather
        // than its position.
        List<ServicesBaseTypeBean> list = new ArrayList<>();
        list.add(new ServicesBaseTypeBean(1,"保姆月嫂"));
        list.add(new ServicesBaseTypeBean(4,"搬家"));
        list.add(new ServicesBaseTypeBean(2,"保洁清洁"));
        list.add(new ServicesBaseTypeBean(3,"管道疏通"));
        list.add(new ServicesBaseTypeBean(5,"开锁换锁"));
        list.add(new ServicesBaseTypeBean(6,"家电维修"));
        list.add(new ServicesBaseTypeBean(7,"房屋维修"));
        list.add(new ServicesBaseTypeBean(8,"电脑维修"));
        mAdapter = new LocalServicesTypeAdapter(getContext(), list);
        // Four columns, so the eight entries fill exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        rvType.setLayoutManager(gridLayoutManager);
        rvType.setAdapter(mAdapter);
        // The order here fixes each page's tab index, and the refresh and load-more casts below
        // depend on it.
        if (fragments.isEmpty()) {
            fragments.add(new NewLocalServicesFragment());
            fragments.add(new CleanServiceFragment());
            fragments.add(new BabysitterFragment());
            fragments.add(new HomeElectronicsRecoverFragment());
            fragments.add(new HouseMovingFragment());
        }
        LocalServicesHomeFragmentPagerAdapter fragmentPagerAdapter = new LocalServicesHomeFragmentPagerAdapter(getContext(), getChildFragmentManager(), fragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Keeps one neighbouring page on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(1);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The eighth cell (position 7) opens the more-types screen instead of a filtered
                // list. Positions 0 to 6 pass that entry's type id and label. Position 1, for
                // example, sends parentServerType 4 with its label.
                if(position == 7){
                    Intent intent = new Intent(getContext(),LocalServicesMoreTypeActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(),LocalServicesListActivity.class);
                    intent.putExtra("parentServerType",list.get(position).getParentServerType());
                    intent.putExtra("typeName",list.get(position).getTypeName());
                    startActivity(intent);
                }

            }
        });
        // Pull-to-refresh is delegated to the child page that is added, visible and resumed.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The loop finds the showing page, and its index selects the class to cast to.
                // Page 0 becomes NewLocalServicesFragment, and page 4 becomes HouseMovingFragment.
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i).isAdded() && fragments.get(i).isVisible() && fragments.get(i).isResumed()) {
                        if(i == 0) {
                            ((NewLocalServicesFragment) fragments.get(i)).refresh(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The child runs this callback after its request either
                                    // succeeds or fails, so the spinner stops in both cases.
                                    smartRefreshLayout.finishRefresh();
                                }
                            });
                        }
                        if(i == 1) {
                            ((CleanServiceFragment) fragments.get(i)).refresh(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishRefresh();
                                }
                            });
                        }
                        if(i == 2) {
                            ((BabysitterFragment) fragments.get(i)).refresh(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishRefresh();
                                }
                            });
                        }
                        if(i == 3) {
                            ((HomeElectronicsRecoverFragment) fragments.get(i)).refresh(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishRefresh();
                                }
                            });
                        }
                        if(i == 4) {
                            ((HouseMovingFragment) fragments.get(i)).refresh(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishRefresh();
                                }
                            });
                        }
                    }
                }
            }
        });
        // Load-more follows the same delegation as refresh. The showing child fetches its next
        // page and then signals completion through the callback.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i).isAdded() && fragments.get(i).isVisible() && fragments.get(i).isResumed()) {
                        if(i == 0) {
                            ((NewLocalServicesFragment) fragments.get(i)).loadMore(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Ends the load-more animation once the child reports that its
                                    // page request has finished.
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                        }
                        if(i == 1) {
                            ((CleanServiceFragment) fragments.get(i)).loadMore(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                        }
                        if(i == 2) {
                            ((BabysitterFragment) fragments.get(i)).loadMore(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                        }
                        if(i == 3) {
                            ((HomeElectronicsRecoverFragment) fragments.get(i)).loadMore(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                        }
                        if(i == 4) {
                            ((HouseMovingFragment) fragments.get(i)).loadMore(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    smartRefreshLayout.finishLoadMore();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        getActivity().finish();
    }
    /**
     * Fetches banner data and turns each entry's relative image path into a full URL.
     */
    private void getBanner(){
        RetrofitUtil.execute2(new BaseRepository().getApiService().getBannerInfo(), new SObserver<BannerBean>() {

            @Override
            public void onSuccess(BannerBean bannerBean) {
                List<String> imgUrl = new ArrayList<>();
                for (BannerBean.CurrentPageDataBean bean:bannerBean.getCurrentPageData()){
                    // Each path in the response is relative, so it is prefixed with the fixed
                    // server base before being passed to the image loader.
                    imgUrl.add("http://www.app-host.example/"+bean.getImg1path());
                }
                // The preview helper is given the same URL list before the banner starts
                // displaying those images.
                MainUtil.showImgPreview(imgUrl,banner,getActivity());
                banner.setImages(imgUrl);
                banner.start();
            }
        });
    }
}
