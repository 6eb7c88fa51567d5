/*
 * Shows a searchable, filterable, paged list of shop-transfer listings, with an image banner on
 * top, three drop-down filter panels (area, size, industry) and a "more" dialog of radio and
 * multi-select filters. onCreateView starts presenter requests, and their callbacks fill the
 * banner, the drop-down lists and the dialog's option sets. Every filter choice is stored in
 * fields (areaId, areaSize, shopIndustryId and the rdSelectStr/rdSelectId arrays), and
 * getBusiInfoData turns them into the request map for each list load. flagStr tells
 * getBusiInfoData and setBusiTransferDataInfo whether a load is a fresh query from page 1 or a
 * page turn that can be rolled back.
 */
package com.talredor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.bean.Address;
import com.lorritor.bean.FirstEvent;
import com.lorritor.module.AddressContract;
import com.lorritor.presenter.AddressPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.talredor.activity.YSZRDetailActivity;
import com.talredor.adapter.BasicTypeAdapter;
import com.talredor.adapter.BusiTransferIndustryTypeAdapter;
import com.talredor.adapter.FragmentAddressAdapter;
import com.talredor.adapter.PeiTaoAdapter;
import com.talredor.bean.BannerEntry;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.model.BasicTypeContract;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.talredor.model.SYZRBannerContract;
import com.talredor.presenter.BannerPresenter;
import com.talredor.presenter.BasicTypePresenter;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.BusiTransferIndustryTypePresenter;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for five presenter contracts. Each set... callback receives one loaded
 * response. Of the set...Message callbacks, only setBusiTransferDataInfoMessage has a body; the
 * others are empty, so those messages are ignored.
 */
public class HomeFragment extends BaseFragment implements AddressContract.View, SYZRBannerContract.View, View.OnClickListener, OnBannerListener ,
        BasicTypeContract.View , BusiTransferIndustryTypeContract.View , BusiTransferDataInfoContract.View {

    private View view;
    private ImageView ivBack;
    Unbinder unbinder;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.syzr_top_banner)
    Banner banner;
    @BindView(R.id.tvQY)
    TextView tvQY;
    @BindView(R.id.tvMJ)
    TextView tvMJ;
    @BindView(R.id.tvHYLX)
    TextView tvHYLX;
    @BindView(R.id.ll_qu)
    LinearLayout llQU;
    @BindView(R.id.ll_mj)
    LinearLayout llMJ;
    @BindView(R.id.ll_hylx)
    LinearLayout llHYLX;
    @BindView(R.id.lv_qu)
    ListView lvQU;
    @BindView(R.id.lv_mj)
    ListView lvMJ;
    @BindView(R.id.lv_hylx1)
    ListView lvHYLX1;
    @BindView(R.id.lv_hylx2)
    ListView lvHYLX2;
    /**
     * Radio groups and buttons of the "more" dialog; they stay null until showSignDialog builds
     * the dialog for the first time.
     */
    private RadioGroup rpDPLX, rpZRF, rpLY;
    private RadioButton tvDPLX1, tvDPLX2, tvDPLX3, tvDPLX4, tvDPLX5, tvDPLX6, tvZRF1, tvZRF2, tvZRF3, tvZRF4, tvZRF5, tvZRF6, tvZRF7, tvLY1, tvLY2, tvLY3;
    private TextView tvCancel, tvSure;
    /**
     * Open state of the three drop-down panels. Each onClick case and each list pick sets the
     * flags of the other panels to false, so at most one is true and the next tap on a header
     * toggles correctly.
     */
    private boolean flagQY, flagMJ, flagHYLX;

    /**
     * The presenters are created in onCreateView and each reports back through the matching set...
     * callback of this fragment.
     */
    AddressPresenter addressPresenter;
    BannerPresenter bannerPresenter;
    BasicTypePresenter basicTypePresenter;
    BusiTransferIndustryTypePresenter busiTransferIndustryTypePresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;

    /**
     * Replaced by a new adapter on every successful list load rather than updated in place.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * 1-based page number sent as currentPage. lastPage holds the value from before a page turn so
     * that a failed turn can restore it.
     */
    int page=1;
    private int lastPage = 1;
    /**
     * An empty string means no area is chosen; the synthetic first entry built in setAddress also
     * has an empty id.
     */
    String areaId="";//区域ID
    String shopIndustryId = "";//行业类型1级Id
    String areaSize = "";//面积
    /**
     * Holds the text of the last FirstEvent received. Only "SYZR_update" triggers anything.
     */
    private String strEventBus = "";

    /**
     * Plain factory with no arguments or bundle; the fragment's state is built entirely in
     * onCreateView.
     */
    public static HomeFragment getInstance() {
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields here, so none of them may be touched before this
        // line.
        view = inflater.inflate(R.layout.fragment_home_syzr, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Keeps the soft keyboard hidden when the screen opens, even though etSearch is an
        // editable field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // subscription to FirstEvent.
        EventBus.getDefault().register(this);

        // Must exist before the banner response arrives, because setBanner appends URLs to it.
        list_path = new ArrayList<>();

        // Sets every filter to its default: rdSelectStr "1" marks the first radio button of a
        // group, and rdSelectId "0" is the value sent when nothing is picked. This has to run
        // before the first getBusiInfoData call below, because that method reads rdSelectId and
        // the array elements start out null.
        for (int i = 0; i < rdSelectStr.length; i++) {
            rdSelectStr[i] = "1";
            rdSelectId[i] = "0";
        }

        // The banner and area list requests run in parallel with the others. Their answers arrive
        // in setBanner and setAddress.
        bannerPresenter = new BannerPresenter(getActivity(), this);
        bannerPresenter.getBanner();

        addressPresenter = new AddressPresenter(getActivity(), this);
        addressPresenter.getAddress();

        basicTypePresenter = new BasicTypePresenter(getActivity(), this);
        // Each numeric code is passed to the presenter as given. The answers arrive in
        // setBasicType, setBasicType1, setBasicType2, setBasicType3 and setBasicType4
        // respectively. The dialog opens only after the last four have all succeeded.
        basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "12");
        basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "156");
        basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "5");
        basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "1");
        basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "139");

        busiTransferIndustryTypePresenter = new BusiTransferIndustryTypePresenter(getActivity(), this);
        // "0" asks for the top-level industry types, and the answer fills the first industry list.
        // The second-level types are fetched later with a chosen parent id.
        busiTransferIndustryTypePresenter.getBusiTransferIndustryType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "0");

        // Set before the first fetch so that getBusiInfoData resets page to 1 and
        // setBusiTransferDataInfo builds a new list.
        flagStr = "update_select";
        busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(getActivity(), this);
        busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());

        // Uses the application context, so the layout manager does not hold a reference to the
        // activity.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Adds the pull-down header and pull-up footer, then setClient wires the gestures to page
        // changes.
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));
        setClient();

        // 搜索键监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads the list, from page 1 with the current
                // keyword. Returning true consumes that action; other actions fall through to the
                // default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    flagStr = "update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                    return true;
                } else
                    return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps events from reaching the fragment after its views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages are flipped rather than appended: pulling down goes back one page and pulling up loads
     * the next. Each result replaces the list on screen.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // For example, on page 3 a pull-down sets lastPage to 3 and requests page 2. If
                // that request fails, page returns to 3.
                lastPage = page;
                if (page > 1) {
                    flagStr = "update_turn";
                    page -= 1;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else {
                    // On page 1 nothing is decremented and the same page is requested again under
                    // the current flagStr, which acts as a plain refresh.
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                }
            }

            @Override
            public void onLoadmore() {
                flagStr = "update_turn";
                lastPage = page;
                page += 1;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    @OnClick({R.id.ivBack, R.id.tv_qu, R.id.tv_hylx, R.id.tv_mj, R.id.tvQY, R.id.tvHYLX, R.id.tvMJ, R.id.tvMore})
    public void onClick(View view) {
        // The header labels toggle their own panel and close the other two. The tv_* views only
        // close their own panel. tvMore closes all three before it opens the dialog.
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.tvQY:
                // A second tap on the same header closes the panel, because the flag flips back to
                // false.
                flagQY = !flagQY;
                if (flagQY) {
                    llQU.setVisibility(View.VISIBLE);
                } else {
                    llQU.setVisibility(View.GONE);
                }
                llMJ.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagMJ = flagHYLX = false;
                break;
            case R.id.tvMJ:
                flagMJ = !flagMJ;
                if (flagMJ) {
                    llMJ.setVisibility(View.VISIBLE);
                } else {
                    llMJ.setVisibility(View.GONE);
                }
                llQU.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagQY = flagHYLX = false;
                break;
            case R.id.tvHYLX:
                flagHYLX = !flagHYLX;
                if (flagHYLX) {
                    llHYLX.setVisibility(View.VISIBLE);
                } else {
                    llHYLX.setVisibility(View.GONE);
                }
                llQU.setVisibility(View.GONE);
                llMJ.setVisibility(View.GONE);
                flagQY = flagMJ = false;
                break;
            case R.id.tvMore:
                llQU.setVisibility(View.GONE);
                llMJ.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagQY = flagMJ = flagHYLX = false;
                showSignDialog();
                break;
            // Closes the area panel without changing the current area filter.
            case R.id.tv_qu:
                flagQY = false;
                llQU.setVisibility(View.GONE);
                break;
            case R.id.tv_mj:
                flagMJ = false;
                llMJ.setVisibility(View.GONE);
                break;
            case R.id.tv_hylx:
                flagHYLX = false;
                llHYLX.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the raw request map from the current filter fields. Reading it has a side effect:
     * under "update_select" it resets page to 1 first, so every new query starts at the first
     * page. The coordinates come from SpUtils and are sent as text.
     */
    public Map getBusiInfoData() {
        Map map = new HashMap();
        if (flagStr.equals("update_select")) {
            page = 1;
        }
        map.put("token", SpUtils.getInstance().getToken());
        map.put("keyword", etSearch.getText().toString());
        map.put("areaId", areaId);
        // The rdSelectId slots map to server fields as follows: 0 to busiType, 1 to salePrice, 2
        // to specialIds (a comma list), 3 to peopleIds (a comma list) and 4 to mediaType.
        map.put("busiType", rdSelectId[0]);
        map.put("areaSize", areaSize);
        map.put("specialIds", rdSelectId[2]);
        map.put("peopleIds", rdSelectId[3]);
        map.put("salePrice", rdSelectId[1]);
        map.put("shopIndustryId", shopIndustryId);
        map.put("mediaType", rdSelectId[4]);
        // The page number is sent as a string, and the page size is fixed at 15 items.
        map.put("currentPage", "" + page);
        map.put("pageSize", "15");
        map.put("latitude", String.valueOf(SpUtils.getInstance().getLat()));
        map.put("longitude", String.valueOf(SpUtils.getInstance().getLon()));
        return map;
    }

    /**
     * EventBus delivers this on the main thread, so the fragment's views and fields can be used
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        strEventBus = event.getMsg();
        if (strEventBus.equals("SYZR_update")) {
            flagStr = "update_select";
            // A new presenter replaces the old one before the reload from page 1. Later loads in
            // this fragment go through this new instance.
            busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(getActivity(), this);
            busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
        }
    }

    /**
     * Glide-backed image loader for the banner. The banner calls displayImage with each entry of
     * list_path as path, so the cast to String holds because setBanner only adds strings.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load((String) path)
                    .placeholder(R.drawable.error_pic);

            requestBuilder.addListener(new RequestListener<Drawable>() {
                @Override
                //图片加载失败回调
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // When an image fails to load, any click listener on that slide is removed.
                    imageView.setOnClickListener(null);
                    // Returning false lets Glide carry on with its normal failure and success
                    // handling on the target, so the image still reaches the view.
                    return false;
                }

                @Override
                //图片加载完成回调
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageView);
        }
    }
    /**
     * Area entries shown in lvQU, with the synthetic entry at index 0. Its positions line up with
     * the list rows used in the click handler.
     */
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();
    //地址
    @Override
    public void setAddress(Address address) {
        // A synthetic first row with an empty id. Choosing it sets areaId to "", so no area filter
        // is sent.
        Address.DataBean.CurrentPageDataBean areaBean = new Address.DataBean.CurrentPageDataBean();
        areaBean.setId("");
        areaBean.setAreaName("全太原");
        areaBean.setParentId("");
        areaBean.setStatus("");
        areaBean.setRemark("");
        addressList.add(areaBean);

        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            addressList.add(address.getData().getCurrentPageData().get(i));
        }

        // The click handler reads addressList by the clicked position. This relies on the adapter
        // showing the list in the same order.
        lvQU.setAdapter(new FragmentAddressAdapter(getActivity(), addressList));
        lvQU.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagQY = false;
                llQU.setVisibility(View.GONE);
                // The header shows the chosen area name, and the new areaId goes into a fresh
                // query from page 1.
                tvQY.setText(addressList.get(position).getAreaName());
                areaId = addressList.get(position).getId();

                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setAddressMessage(String message) {

    }

    /**
     * Full image URLs for the banner, filled by setBanner.
     */
    private ArrayList list_path;

    //Banner
    @Override
    public void setBanner(BannerEntry bannerEntry) {
        // Each URL is a fixed host prefix followed by the entry's img1path, in the same order as
        // the response.
        for (int i = 0; i < bannerEntry.getData().getCurrentPageData().size(); i++) {
            list_path.add("http://www.shop-transfer.example/" + bannerEntry.getData().getCurrentPageData().get(i).getImg1path());
        }

        // The style and gravity codes are passed to the Banner view as given. Slides change every
        // 3000 ms and can also be swiped.
        banner.setBannerStyle(2);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        // start() comes last so that the loader, images and timings are all set before the banner
        // runs.
        banner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    /**
     * Banner taps do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void setBannerMessage(String message) {

    }

    /**
     * Size options for lvMJ, with a "不限" (no limit) entry of id 0 at index 0.
     */
    List<BasicTypeEntry.DataBean.CurrentPageDataBean> typeList = new ArrayList<>();

    @Override
    public void setBasicType(BasicTypeEntry basicTypeEntry) {
        // Prepended so that index 0 of the list means no size filter.
        BasicTypeEntry.DataBean.CurrentPageDataBean areaBean = new BasicTypeEntry.DataBean.CurrentPageDataBean();
        areaBean.setId(0);
        areaBean.setTypeName("不限");
        areaBean.setParentId(0);
        areaBean.setStatus(0);
        areaBean.setRemark("");
        typeList.add(areaBean);
        for (int i = 0; i < basicTypeEntry.getData().getCurrentPageData().size(); i++) {
            typeList.add(basicTypeEntry.getData().getCurrentPageData().get(i));
        }

        lvMJ.setAdapter(new BasicTypeAdapter(getActivity(), typeList));
        lvMJ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagMJ = false;
                llMJ.setVisibility(View.GONE);
                tvMJ.setText(typeList.get(position).getTypeName());
                // The id of the chosen option is sent as areaSize. For example, picking the "不限"
                // row sends "0".
                areaSize = typeList.get(position).getId() + "";

                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    /**
     * Option set for the rpZRF radio group. It is kept only when the response status is "1", and
     * showSignDialog does nothing while it is null.
     */
    BasicTypeEntry ZRFType;

    @Override
    public void setBasicType2(BasicTypeEntry basicTypeEntry) {
        if (basicTypeEntry.getStatus().equals("1")) {
            ZRFType = basicTypeEntry;
        }
    }

    @Override
    public void setBasicTypeMessage2(String message) {

    }

    /**
     * Option set for the rpDPLX radio group, kept under the same status rule as ZRFType.
     */
    BasicTypeEntry SPLXType;

    @Override
    public void setBasicType3(BasicTypeEntry basicTypeEntry) {
        if (basicTypeEntry.getStatus().equals("1")) {
            SPLXType = basicTypeEntry;
        }
    }

    @Override
    public void setBasicTypeMessage3(String message) {

    }

    // 选项卡的1级行业类型
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList1 = new ArrayList<>();

    /**
     * Adapter of the first-level industry list. It is kept in a field so the click handler can
     * move its highlighted row.
     */
    BusiTransferIndustryTypeAdapter adapter;

    @Override
    public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry busiTransferIndustryTypeEntry) {
        // Prepends a "不限" entry with id 0. Choosing it clears the industry filter instead of
        // loading subtypes.
        BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean areaBean = new BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean();
        areaBean.setId(0);
        areaBean.setTypeName("不限");
        areaBean.setParentId(0);
        areaBean.setStatus(0);
        areaBean.setRemark("");
        busiTypeList1.add(areaBean);
        for (int i = 0; i < busiTransferIndustryTypeEntry.getData().getCurrentPageData().size(); i++) {
            busiTypeList1.add(busiTransferIndustryTypeEntry.getData().getCurrentPageData().get(i));
        }

        adapter = new BusiTransferIndustryTypeAdapter(getActivity(), busiTypeList1);
        lvHYLX1.setAdapter(adapter);
        lvHYLX1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 closes the panel, clears shopIndustryId and reloads from page 1 right
                // away.
                if (position == 0) {
                    flagHYLX = false;
                    llHYLX.setVisibility(View.GONE);
                    tvHYLX.setText("不限");
                    shopIndustryId = "";

                    flagStr = "update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else {
                    // For any other row, that row is highlighted and the second-level types for it
                    // are requested. The panel stays open until a second-level row is picked.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetInvalidated();

                    // The chosen first-level id is sent as the parent, and the answer arrives in
                    // setBusiTransferIndustryType1.
                    busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "" + String.valueOf(busiTypeList1.get(position).getId()));
                }
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage(String message) {

    }

    // 选项卡的2级行业类型，取值1级行业类型的数据
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList2 = new ArrayList<>();

    @Override
    public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry busiTransferIndustryTypeEntry) {
        // Clearing first means each first-level pick replaces the second list instead of adding to
        // it.
        busiTypeList2.clear();
        for (int i = 0; i < busiTransferIndustryTypeEntry.getData().getCurrentPageData().size(); i++) {
            busiTypeList2.add(busiTransferIndustryTypeEntry.getData().getCurrentPageData().get(i));
        }

        lvHYLX2.setAdapter(new BusiTransferIndustryTypeAdapter(getActivity(), busiTypeList2));
        lvHYLX2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagHYLX = false;
                llHYLX.setVisibility(View.GONE);
                tvHYLX.setText(busiTypeList2.get(position).getTypeName());
                // Only a second-level id is ever stored as shopIndustryId. Picking a first-level
                // row alone does not filter.
                shopIndustryId = busiTypeList2.get(position).getId() + "";

                flagStr = "update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage1(String message) {

    }


    //---------------------------------表格数据，循环的类--------------------------------------------//
    List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * "update_select" marks a fresh query: page resets to 1 and the result always replaces the
     * list. "update_turn" marks a page flip: page is kept, and an empty or failed result rolls
     * page back.
     */
    private String flagStr = "";

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry busiTransferDataInfoEntry) {
        // Stops the refresh or load-more animation before any branch runs, whatever the result.
        xrefreshview.onFinishFreshAndLoad();
        if (busiTransferDataInfoEntry.getStatus().equals("1")) {
            // A fresh query always rebuilds the list, even with zero items, so an empty result
            // shows an empty list.
            if (flagStr.equals("update_select")) {
                beanList.clear();
                for (int i = 0; i < busiTransferDataInfoEntry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(busiTransferDataInfoEntry.getData().getCurrentPageData().get(i));
                }
                // Binds each row: title, area name with formatted size, price, visit count,
                // distance, date, top flag, special tags, image and a click that opens the detail
                // screen.
                mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvTitle, itemBean.getTitle());
                        // The size is formatted with the default locale. For example, 1200 becomes
                        // "1,200" in an English locale, giving "name | 1,200m²".
                        holder.setText(R.id.tvAddress, itemBean.getAreaName() + " | "+ NumberFormat.getInstance().format(itemBean.getAreaSize()) + "m²");
                        holder.setText(R.id.tvZRF, itemBean.getSalePrice());
                        holder.setText(R.id.tv_visits, itemBean.getIsHot()+"浏览");

                        // 价格全为汉字时隐藏“万”
                        if (Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$").matcher(itemBean.getSalePrice().trim()).find()) {
                            // The pattern matches only a price made entirely of CJK ideographs
                            // (U+4E00–U+9FA5 or U+F900–U+FA2D). Such a price hides the "万" unit,
                            // while a price like "120" keeps it visible.
                            holder.setVisibility(R.id.tv_wan, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_wan, View.VISIBLE);
                        }

                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        holder.setText(R.id.tvData, itemBean.getAddTime());
                        // Only the exact text "是" (yes) shows the top marker; any other value
                        // hides it.
                        if (itemBean.getIsTop().equals("是")) {
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        // With no special name, tvDPPT is left unchanged for that row.
                        if (itemBean.getSpecialName() != null) {
                            holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                        }
                        holder.setImage(getActivity(), R.id.img, itemBean.getImgUrl());

                        // Tapping a row opens YSZRDetailActivity, with the listing id passed as a
                        // string extra named resourceId.
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), YSZRDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                startActivity(intent);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else if (busiTransferDataInfoEntry.getData().getCurrentPageData().size() > 0) {
                beanList.clear();
                for (int i = 0; i < busiTransferDataInfoEntry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(busiTransferDataInfoEntry.getData().getCurrentPageData().get(i));
                }
                mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvTitle, itemBean.getTitle());
                        holder.setText(R.id.tvAddress, itemBean.getAreaName() + " | " + NumberFormat.getInstance().format(itemBean.getAreaSize()) + "m²");
                        holder.setText(R.id.tvZRF, itemBean.getSalePrice());

                        if (Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$").matcher(itemBean.getSalePrice().trim()).find()) {
                            holder.setVisibility(R.id.tv_wan, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_wan, View.VISIBLE);
                        }

                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        holder.setText(R.id.tvData, itemBean.getAddTime());
                        if (itemBean.getIsTop().equals("是")) {
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        if (itemBean.getSpecialName() != null) {
                            holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                        }
                        holder.setImage(getActivity(), R.id.img, itemBean.getImgUrl());

                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), YSZRDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                startActivity(intent);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                // On a page turn with no rows, page steps back to the page still on screen. For
                // example, a load-more from page 3 to 4 that comes back empty sets page to 3
                // again.
                page -= 1;

                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else if (flagStr.equals("update_turn")) {
            // A page turn whose status is not "1" restores the page number saved before the turn.
            page = lastPage;
        }
    }

    /**
     * A failed load also stops the spinner. It rolls back page only for a page turn, because a
     * fresh query already set page to 1.
     */
    @Override
    public void setBusiTransferDataInfoMessage(String message) {
        xrefreshview.onFinishFreshAndLoad();
        if (flagStr.equals("update_turn")) {
            page = lastPage;
        }
    }

    /**
     * Option set for the customer-flow grid (rdSelectId[3]), stored only when the status is "1".
     */
    BasicTypeEntry KLRQType;

    @Override
    public void setBasicType1(BasicTypeEntry basicTypeEntry) {
        if (basicTypeEntry.getStatus().equals("1")) {
            KLRQType = basicTypeEntry;
            BasicTypeEntry.DataBean.CurrentPageDataBean bean = new BasicTypeEntry.DataBean.CurrentPageDataBean();
            bean.setTypeName("不限");
            bean.setId(0);
            // Inserts a "不限" item with id 0 at index 0 of the response's own list. The grid treats
            // index 0 as the "no filter" choice.
            KLRQType.getData().getCurrentPageData().add(0, bean);
        }
    }

    @Override
    public void setBasicType5(BasicTypeEntry basicTypeEntry) {

    }

    @Override
    public void setBasicTypeMessage1(String message) {

    }

    @Override
    public void setBasicType6(BasicTypeEntry basicTypeEntry) {

    }

    @Override
    public void setBasicTypeMessage5(String message) {

    }

    @Override
    public void setBasicTypeMessage6(String message) {

    }

    //商品配套
    BasicTypeEntry SPPTType;

    /**
     * Option set for the facilities grid (rdSelectId[2]), stored and prepended with "不限" in the
     * same way as KLRQType.
     */
    @Override
    public void setBasicType4(BasicTypeEntry basicTypeEntry) {
        if (basicTypeEntry.getStatus().equals("1")) {
            SPPTType = basicTypeEntry;
            BasicTypeEntry.DataBean.CurrentPageDataBean bean = new BasicTypeEntry.DataBean.CurrentPageDataBean();
            bean.setTypeName("不限");
            bean.setId(0);
            SPPTType.getData().getCurrentPageData().add(0, bean);
        }
    }

    @Override
    public void setBasicTypeMessage4(String message) {

    }

    @Override
    public void setBasicTypeMessage(String message) {

    }

    /**
     * Built lazily on the first showSignDialog call and reused afterwards, so its listeners are
     * wired only once.
     */
    private Dialog dialog = null;
    /**
     * rdSelectStr stores the checked radio position as text per slot ("1" is the first button), so
     * the dialog can restore the checked buttons. rdSelectId stores the value sent to the server
     * for the same slot.
     */
    private String[] rdSelectStr = new String[5];
    private String[] rdSelectId = new String[5];

    /**
     * On the first call, inflates the dialog, restores the saved choices into its widgets and
     * attaches listeners. On later calls, only the two grids' selected-id lists are rebuilt from
     * rdSelectId before the dialog is shown again.
     */
    private void showSignDialog() {
        // The dialog needs all four option sets. Until every one has loaded, tapping tvMore only
        // closes the panels.
        if (SPPTType == null || KLRQType == null || ZRFType == null || SPLXType == null) {
            return;
        }
        if (dialog == null) {
            View paperBagMainView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_syzr_more, null);
            ImageView ivBack = paperBagMainView.findViewById(R.id.iv_back);
            // The lambda reads the dialog field when it is clicked, so it works even though dialog
            // is assigned just below. The same view gets a new listener later on, which replaces
            // this one.
            ivBack.setOnClickListener(v -> dialog.dismiss());

            dialog = new Dialog(getActivity());
            // A transparent background and no title leave only the inflated layout visible. Taps
            // outside the dialog do not dismiss it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            // The window width is set to the full display width after show(), then the content
            // view is attached.
            dialog.show();

            Display d = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = d.getWidth();
            dialog.getWindow().setAttributes(params);

            dialog.getWindow().setContentView(paperBagMainView);

            tvZRF1 = paperBagMainView.findViewById(R.id.zrf1);
            tvZRF2 = paperBagMainView.findViewById(R.id.zrf2);
            tvZRF3 = paperBagMainView.findViewById(R.id.zrf3);
            tvZRF4 = paperBagMainView.findViewById(R.id.zrf4);
            tvZRF5 = paperBagMainView.findViewById(R.id.zrf5);
            tvZRF6 = paperBagMainView.findViewById(R.id.zrf6);
            tvZRF7 = paperBagMainView.findViewById(R.id.zrf7);

            tvDPLX1 = paperBagMainView.findViewById(R.id.dplx1);
            tvDPLX2 = paperBagMainView.findViewById(R.id.dplx2);
            tvDPLX3 = paperBagMainView.findViewById(R.id.dplx3);
            tvDPLX4 = paperBagMainView.findViewById(R.id.dplx4);
            tvDPLX5 = paperBagMainView.findViewById(R.id.dplx5);
            tvDPLX6 = paperBagMainView.findViewById(R.id.dplx6);

            tvLY1 = paperBagMainView.findViewById(R.id.ly1);
            tvLY2 = paperBagMainView.findViewById(R.id.ly2);
            tvLY3 = paperBagMainView.findViewById(R.id.ly3);

            tvCancel = paperBagMainView.findViewById(R.id.tv_canle);
            tvSure = paperBagMainView.findViewById(R.id.tv_sure);
            rpDPLX = paperBagMainView.findViewById(R.id.rpDPLX);
            rpZRF = paperBagMainView.findViewById(R.id.rpZRF);
            rpLY = paperBagMainView.findViewById(R.id.rpLY);

            ImageView ivDialogBack = paperBagMainView.findViewById(R.id.iv_back);

            LinearLayout llPeiTao = paperBagMainView.findViewById(R.id.ll_pei_tao);
            // The two LinearLayout sections are hidden, and the grids below show the facilities
            // and customer-flow options instead.
            llPeiTao.setVisibility(View.GONE);
            LinearLayout llKeLiu = paperBagMainView.findViewById(R.id.ll_keliu);
            llKeLiu.setVisibility(View.GONE);

            RecyclerView rv_peitao = paperBagMainView.findViewById(R.id.rv_peitao);
            rv_peitao.setVisibility(View.VISIBLE);
            // A three-column grid with its own vertical scrolling turned off.
            rv_peitao.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The adapter shares SPPTType's list, so checked flags set on the beans here are what
            // the grid shows.
            adapter1 = new PeiTaoAdapter(getContext(), SPPTType.getData().getCurrentPageData());
            // Rebuilds the selected ids from the stored comma list. For example, "3,7" becomes
            // ["3","7"]. A stored "0" or empty value means "不限", so item 0 is checked and the list
            // is emptied.
            String ss[] = rdSelectId[2].split(",");
            strings1 = new ArrayList<>(Arrays.asList(ss));
            if (android.text.TextUtils.isEmpty(rdSelectId[2]) || rdSelectId[2].equals("0")) {
                SPPTType.getData().getCurrentPageData().get(0).setChecked(true);
                strings1.clear();
            }
            adapter1.setList(strings1);
            rv_peitao.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking "不限" while it is unchecked checks it, unchecks every other item,
                    // clears the ids and stores "0". If it is already checked, nothing happens.
                    if (position == 0) {
                        if (!SPPTType.getData().getCurrentPageData().get(position).isChecked()) {
                            SPPTType.getData().getCurrentPageData().get(0).setChecked(true);
                            strings1.clear();
                            for (int i = 0; i < SPPTType.getData().getCurrentPageData().size(); i++) {
                                if (i != 0) {
                                    SPPTType.getData().getCurrentPageData().get(i).setChecked(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            rdSelectId[2] = "0";
                        }
                    } else {
                        // Picking a real item first unchecks "不限", then toggles the item.
                        // Unchecking is refused with a toast when it is the only id left, so the
                        // selection never becomes empty.
                        if (SPPTType.getData().getCurrentPageData().get(0).isChecked()) {
                            SPPTType.getData().getCurrentPageData().get(0).setChecked(false);
                            adapter.notifyItemChanged(0);
                        }
                        if (SPPTType.getData().getCurrentPageData().get(position).isChecked()) {
                            if (strings1.size() == 1) {
                                Toast.makeText(getContext(), "请至少选择一项", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                strings1.remove(String.valueOf(SPPTType.getData().getCurrentPageData().get(position).getId()));
                                SPPTType.getData().getCurrentPageData().get(position).setChecked(false);
                                adapter.notifyItemChanged(position);
                            }
                        } else {
                            SPPTType.getData().getCurrentPageData().get(position).setChecked(true);
                            adapter.notifyItemChanged(position);
                            strings1.add(String.valueOf(SPPTType.getData().getCurrentPageData().get(position).getId()));
                        }
                        // Joins the ids with a leading comma and drops the first character. For
                        // example, ["3","7"] gives ",3,7", which becomes "3,7".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String id : strings1) {
                            stringBuilder.append("," + id);
                        }
                        rdSelectId[2] = stringBuilder.toString().substring(1);
                    }
                }
            });

            // The customer-flow grid follows the same rules as the facilities grid, but stores its
            // result in rdSelectId[3].
            RecyclerView rv_keliu = paperBagMainView.findViewById(R.id.rv_ke_liu);
            rv_keliu.setVisibility(View.VISIBLE);
            rv_keliu.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Shares KLRQType's list, so its checked flags come from the same beans.
            adapter2 = new PeiTaoAdapter(getContext(), KLRQType.getData().getCurrentPageData());
            String s[] = rdSelectId[3].split(",");
            strings2 = new ArrayList<>(Arrays.asList(s));
            if (android.text.TextUtils.isEmpty(rdSelectId[3]) || rdSelectId[3].equals("0")) {
                KLRQType.getData().getCurrentPageData().get(0).setChecked(true);
                strings2.clear();
            }
            adapter2.setList(strings2);
            rv_keliu.setAdapter(adapter2);
            // The same single-"不限" and never-empty rules as the facilities grid apply here,
            // tracked in strings2.
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        if (!KLRQType.getData().getCurrentPageData().get(position).isChecked()) {
                            KLRQType.getData().getCurrentPageData().get(0).setChecked(true);
                            strings2.clear();
                            for (int i = 0; i < KLRQType.getData().getCurrentPageData().size(); i++) {
                                if (i != 0) {
                                    KLRQType.getData().getCurrentPageData().get(i).setChecked(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            rdSelectId[3] = "0";
                        }
                    } else {
                        if (KLRQType.getData().getCurrentPageData().get(0).isChecked()) {
                            KLRQType.getData().getCurrentPageData().get(0).setChecked(false);
                            adapter.notifyItemChanged(0);
                        }
                        if (KLRQType.getData().getCurrentPageData().get(position).isChecked()) {
                            if (strings2.size() == 1) {
                                Toast.makeText(getContext(), "请至少选择一项", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                strings2.remove(String.valueOf(KLRQType.getData().getCurrentPageData().get(position).getId()));
                                KLRQType.getData().getCurrentPageData().get(position).setChecked(false);
                                adapter.notifyItemChanged(position);
                            }
                        } else {
                            KLRQType.getData().getCurrentPageData().get(position).setChecked(true);
                            adapter.notifyItemChanged(position);
                            strings2.add(String.valueOf(KLRQType.getData().getCurrentPageData().get(position).getId()));
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String id : strings2) {
                            stringBuilder.append("," + id);
                        }
                        rdSelectId[3] = stringBuilder.toString().substring(1);
                    }
                }
            });

            // Restores the checked buttons from rdSelectStr. These calls come before the group
            // listeners are attached, so they do not overwrite rdSelectId. Any value that matches
            // no earlier button checks the group's last button.
            if (rdSelectStr[0].equals("1")) {
                tvDPLX1.setChecked(true);
            } else if (rdSelectStr[0].equals("2")) {
                tvDPLX2.setChecked(true);
            } else if (rdSelectStr[0].equals("3")) {
                tvDPLX3.setChecked(true);
            } else if (rdSelectStr[0].equals("4")) {
                tvDPLX4.setChecked(true);
            } else if (rdSelectStr[0].equals("5")) {
                tvDPLX5.setChecked(true);
            } else {
                tvDPLX6.setChecked(true);
            }

            if (rdSelectStr[1].equals("1")) {
                tvZRF1.setChecked(true);
            } else if (rdSelectStr[1].equals("2")) {
                tvZRF2.setChecked(true);
            } else if (rdSelectStr[1].equals("3")) {
                tvZRF3.setChecked(true);
            } else if (rdSelectStr[1].equals("4")) {
                tvZRF4.setChecked(true);
            } else if (rdSelectStr[1].equals("5")) {
                tvZRF5.setChecked(true);
            } else if (rdSelectStr[1].equals("6")) {
                tvZRF6.setChecked(true);
            } else {
                tvZRF7.setChecked(true);
            }

            if (rdSelectStr[4].equals("1")) {
                tvLY1.setChecked(true);
            } else if (rdSelectStr[4].equals("2")) {
                tvLY2.setChecked(true);
            } else {
                tvLY3.setChecked(true);
            }


            // Button 1 in each group is a fixed default. Buttons 2 onward show option entries 0
            // onward, so at least four entries are needed for each set. The fifth and sixth ZRF
            // labels and the fifth DPLX label are filled only when those entries exist.
            tvZRF2.setText(ZRFType.getData().getCurrentPageData().get(0).getTypeName());
            tvZRF3.setText(ZRFType.getData().getCurrentPageData().get(1).getTypeName());
            tvZRF4.setText(ZRFType.getData().getCurrentPageData().get(2).getTypeName());
            tvZRF5.setText(ZRFType.getData().getCurrentPageData().get(3).getTypeName());
            if (ZRFType.getData().getCurrentPageData().size() > 4) {
                tvZRF6.setText(ZRFType.getData().getCurrentPageData().get(4).getTypeName());
            }
            if (ZRFType.getData().getCurrentPageData().size() > 5) {
                tvZRF7.setText(ZRFType.getData().getCurrentPageData().get(5).getTypeName());
            }

            tvDPLX2.setText(SPLXType.getData().getCurrentPageData().get(0).getTypeName());
            tvDPLX3.setText(SPLXType.getData().getCurrentPageData().get(1).getTypeName());
            tvDPLX4.setText(SPLXType.getData().getCurrentPageData().get(2).getTypeName());
            tvDPLX5.setText(SPLXType.getData().getCurrentPageData().get(3).getTypeName());
            if (SPLXType.getData().getCurrentPageData().size() > 4) {
                tvDPLX6.setText(SPLXType.getData().getCurrentPageData().get(4).getTypeName());
            }

            // Each button stores its position and the matching option's id right away. For
            // example, dplx3 stores "3" and the id of SPLXType entry 1, while dplx1 stores "0",
            // meaning no filter.
            rpDPLX.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.dplx1:
                            rdSelectStr[0] = "1";
                            rdSelectId[0] = "0";
                            break;
                        case R.id.dplx2:
                            rdSelectStr[0] = "2";
                            rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(0).getId() + "";
                            break;
                        case R.id.dplx3:
                            rdSelectStr[0] = "3";
                            rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(1).getId() + "";
                            break;
                        case R.id.dplx4:
                            rdSelectStr[0] = "4";
                            rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(2).getId() + "";
                            break;
                        case R.id.dplx5:
                            rdSelectStr[0] = "5";
                            rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(3).getId() + "";
                            break;
                        case R.id.dplx6:
                            rdSelectStr[0] = "6";
                            rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(4).getId() + "";
                            break;
                    }
                }
            });

            // Same mapping for the price group: zrfN stores "N" and the id of ZRFType entry N-2,
            // and zrf1 stores "0".
            rpZRF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.zrf1:
                            rdSelectStr[1] = "1";
                            rdSelectId[1] = "0";
                            break;
                        case R.id.zrf2:
                            rdSelectStr[1] = "2";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(0).getId() + "";
                            break;
                        case R.id.zrf3:
                            rdSelectStr[1] = "3";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(1).getId() + "";
                            break;
                        case R.id.zrf4:
                            rdSelectStr[1] = "4";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(2).getId() + "";
                            break;
                        case R.id.zrf5:
                            rdSelectStr[1] = "5";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(3).getId() + "";
                            break;
                        case R.id.zrf6:
                            rdSelectStr[1] = "6";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(4).getId() + "";
                            break;
                        case R.id.zrf7:
                            rdSelectStr[1] = "7";
                            rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(5).getId() + "";
                            break;
                    }
                }
            });

            // The media-type choices are fixed values sent as they are: ly1 sends "0", ly2 sends
            // "1" and ly3 sends "2".
            rpLY.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.ly1:
                            rdSelectStr[4] = "1";
                            rdSelectId[4] = "0";
                            break;
                        case R.id.ly2:
                            rdSelectStr[4] = "2";
                            rdSelectId[4] = "1";
                            break;
                        case R.id.ly3:
                            rdSelectStr[4] = "3";
                            rdSelectId[4] = "2";
                            break;
                    }
                }
            });

            // Resets every dialog filter to its default, unchecks all grid items except "不限",
            // refreshes both grids, requests the list and closes the dialog.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvDPLX1.setChecked(true);
                    tvZRF1.setChecked(true);
                    tvLY1.setChecked(true);
                    for (int i = 0; i < rdSelectId.length; i++) {
                        rdSelectStr[i] = "1";
                        rdSelectId[i] = "0";
                    }

                    // Resets the checked flags on the shared option beans, so the grids show only
                    // "不限" after notifyDataSetChanged.
                    for (int i = 0; i < SPPTType.getData().getCurrentPageData().size(); i++) {
                        if (i == 0) {
                            SPPTType.getData().getCurrentPageData().get(i).setChecked(true);
                        } else {
                            SPPTType.getData().getCurrentPageData().get(i).setChecked(false);
                        }
                    }
                    for (int i = 0; i < KLRQType.getData().getCurrentPageData().size(); i++) {
                        if (i == 0) {
                            KLRQType.getData().getCurrentPageData().get(i).setChecked(true);
                        } else {
                            KLRQType.getData().getCurrentPageData().get(i).setChecked(false);
                        }
                    }

                    rdSelectId[2] = "0";
                    rdSelectId[3] = "0";

                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();

                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                    dialog.dismiss();
                }
            });

            // Choices are already written to the arrays when a button or grid item is picked.
            // Confirming only starts a fresh query from page 1 and closes the dialog.
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flagStr = "update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                    dialog.dismiss();
                }
            });
            // Closing with the back icon keeps any choices already written to the arrays, and they
            // take part in the next request.
            ivDialogBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // On reopening, the id lists are rebuilt from rdSelectId as on the first build. The
            // beans' checked flags are kept from the previous session unless the stored value is
            // "0" or empty.
            String s[] = rdSelectId[2].split(",");
            strings1 = new ArrayList<>(Arrays.asList(s));
            if (android.text.TextUtils.isEmpty(rdSelectId[2]) || rdSelectId[2].equals("0")) {
                SPPTType.getData().getCurrentPageData().get(0).setChecked(true);
                strings1.clear();
            }

            String ss[] = rdSelectId[3].split(",");
            strings2 = new ArrayList<>(Arrays.asList(ss));
            if (android.text.TextUtils.isEmpty(rdSelectId[3]) || rdSelectId[3].equals("0")) {
                KLRQType.getData().getCurrentPageData().get(0).setChecked(true);
                strings2.clear();
            }

            adapter1.setList(strings1);
            adapter2.setList(strings2);
            adapter1.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();
            // Shows the same dialog instance, with all widgets and listeners from the first build.
            dialog.show();
        }
    }

    /**
     * Grid adapters and their selected-id lists, created in showSignDialog and read by its click
     * handlers.
     */
    PeiTaoAdapter adapter2;
    List<String> strings2;
    PeiTaoAdapter adapter1;
    List<String> strings1;
}
