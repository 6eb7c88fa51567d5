/*
 * Shows a paged, filterable list of position postings in a RecyclerView inside a pull-to-refresh
 * SpringView: Position items while rb1 is checked and PositionJz items while rb2 is. The filter
 * state lives in fields: search text, spinner ids, industryId, education and experience ids, and
 * two page counters. Each search, spinner, dialog or refresh handler updates that state, resets or
 * advances a page counter, sets the strUpate mode flag and sends a presenter request. The
 * presenter callbacks rebuild the adapter, replacing the list on "update" and appending on
 * "update_more". Other flows fetch the filter options, the resume status and the banner, and run a
 * publish check that opens a release screen or a paid order.
 */
package com.lorritor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.PayActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zentefen.bean.BannerBean;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ReleaseJZActivity;
import com.lorritor.activity.ReleaseQZActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.adpater.ReleaseZWTypeAdapter;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.FirstEvent;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.WorkType;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.ResumeExistPresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.base.MyAddressSpinnerAdapter;
import com.utils.base.MySpinnerAdapter;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.MainUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for eight presenter contracts at once, and every response lands on one of the
 * set... callbacks below. The String message callbacks of those contracts have empty bodies.
 * ButterKnife binds the annotated view fields, and all mutable screen state is kept in plain
 * fields shared by the handlers.
 */
public class HomeFragment extends BaseFragment implements ActivityGoContract.View, PositionContract.View, PositionJZContract.View, ResumeExistContract.View, WorkTypeContract.View, AddressContract.View, AllInfo.View, IsCanAddInfContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvZW)
    TextView tvZW;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    /**
     * The rbHort click case resets the spinners and reloads page 1 with empty salary, education,
     * area and year arguments. Only the search text and industryId are still applied.
     */
    @BindView(R.id.rbHort)
    RadioButton rbHort;
    @BindView(R.id.rbNew)
    RadioButton rbNew;
    @BindView(R.id.rbNearby)
    RadioButton rbNearby;
    @BindView(R.id.rbSelect)
    RadioButton rbSelect;
    /**
     * rb1 and rb2 pick the list mode. Every request path checks rb1 first, then rb2, and sends the
     * Position request or the PositionJz request to match. If neither is checked, nothing is sent.
     */
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * llTime holds the time filter and is shown only in rb2 mode, while spMoney and ivMoney are
     * shown only in rb1 mode. The rb1 and rb2 click cases swap these visibilities.
     */
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivMoney)
    ImageView ivMoney;
    /**
     * Despite its id, spAddress drives eduId: its listener reads the id at the selected position
     * of xlyqList, so its rows must line up with that list.
     */
    @BindView(R.id.spAddress)
    Spinner spAddress;
    /**
     * spArea is backed by addressList, whose entry 0 is the catch-all with an empty id added in
     * setAddress. Position 0 therefore clears areaId, and position 3 picks the server area at
     * index 2.
     */
    @BindView(R.id.spArea)
    Spinner spArea;
    /**
     * spMoney is backed by xzList, whose first two rows are local placeholders with empty ids.
     * Position 2 is the first salary item from the server.
     */
    @BindView(R.id.spMoney)
    Spinner spMoney;
    @BindView(R.id.spTime)
    Spinner spTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Pull-to-refresh container around the list. The header and footer set in onViewCreated give
     * it its indicators, and setClient installs the listener for both gestures.
     */
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.rb3)
    Button rb3;
    /**
     * llAdd is hidden by the iv_never click or when setResumeExist reports status "1". Nothing in
     * this class shows it again.
     */
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.iv_never)
    ImageView ivNever;
    @BindView(R.id.banner)
    Banner banner;
    Unbinder unbinder;
    /**
     * 1-based page index for the Position list. Every filter change resets it to 1, only
     * onLoadmore increments it, and it is sent as a string together with a fixed page size of
     * "20".
     */
    int page = 1;
    /**
     * Page index for the PositionJz list, kept apart from page so that each mode advances its own
     * position.
     */
    int pagejz = 1;
    /**
     * Filter ids sent with each list request. The placeholder spinner rows and the "不限" industry
     * choice write an empty string, while the refresh and cancel paths set eduId and yearId to
     * "0". salaryId is sent only by the Position request and timeId only by the PositionJz
     * request.
     */
    String salaryId = "", eduId = "", yearId = "", timeId = "", areaId = "",industryId="";

    /**
     * Shared Intent reused by several click handlers. Each handler overwrites it right before
     * startActivity, so it carries nothing from one click to the next.
     */
    Intent intent;
    /**
     * Adapters are rebuilt on every non-empty response rather than updated, so each field points
     * at the adapter last built for its mode. Both stay null until the first non-empty response
     * for that mode.
     */
    BaseRecyclerAdapter mAdapter, mAdapterjz;
    /**
     * Rows of the Position adapter. The list is cleared and refilled on "update" responses and
     * appended to on "update_more". onEventMainThread also edits its items in place.
     */
    List<Position.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    List<PositionJz.DataBean.CurrentPageDataBean> beanJzList = new ArrayList<>();
    /**
     * Sources for the spinner rows. Each response callback rebuilds its list wholesale, and the
     * spinner listeners index into it by the selected position, so list order must match the
     * adapter's row order.
     */
    List<WorkType.DataBean.CurrentPageDataBean> xlyqList = new ArrayList<>();
    List<WorkType.DataBean.CurrentPageDataBean> xzList = new ArrayList<>();
    List<WorkType.DataBean.CurrentPageDataBean> jzsdList = new ArrayList<>();
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();
    /**
     * workZWType feeds the industry picker's first column, and its entry 0 is a local "不限" row.
     * workZWType2 feeds the second column and is filled by setWorkType3 with the children of the
     * clicked first-column item.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();
    /**
     * Presenters are created in onViewCreated with this fragment as their view. Their results
     * arrive through the contract callbacks implemented below.
     */
    ResumeExistPresenter resumeExistPresenter;
    WorkTypePresenter workTypePresenter;
    /**
     * Last setWorkType3 response, kept so getIndustry can map a chosen second-column name back to
     * its id. It stays null until the first second-column load.
     */
    WorkType workType;
    AddressPresenter addressPresenter;
    ActivityGoPresenter activityGoPresenter;
    PositionPresenter positionPresenter;
    PositionJzPresenter positionJzPresenter;
    /**
     * Views of the publish-type chooser and the industry picker, looked up again each time those
     * dialogs are built. setWorkType3 also uses lv2, so that callback relies on showSignLXDialog
     * having run first.
     */
    private TextView tvQZ;
    private TextView tvJZ;
    private TextView tvCancle;
    private ListView lv1;
    private ListView lv2;

    /**
     * Returns a new fragment with no arguments, so all state starts from the field initializers.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_home_rczp;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every statement below reads a bound view that would
        // otherwise be null.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, and this pairing keeps a recreated view from hitting that error.
        EventBus.getDefault().register(this);
        allInfoPresenter=new AllInfoPresenter(getActivity(),this);
        // Requests the option tables. The answer reaches setAllInfo, which fills the education and
        // experience choices used by the more-filters dialog.
        allInfoPresenter.getAllInfo(SpUtils.getInstance().getToken());
        activityGoPresenter = new ActivityGoPresenter(getActivity(), this);
        positionPresenter = new PositionPresenter(getActivity(), this);
        positionJzPresenter = new PositionJzPresenter(getActivity(), this);
        resumeExistPresenter = new ResumeExistPresenter(getActivity(), this);
        addressPresenter = new AddressPresenter(getActivity(), this);
        workTypePresenter = new WorkTypePresenter(getActivity(), this);
        // Three category requests that share the token and a trailing "0". The
        // WorkTypeContract.View callbacks below turn the results into the industry list and the
        // salary and time spinner rows.
        workTypePresenter.getWorkType("1", SpUtils.getInstance().getToken(), "0");
        workTypePresenter.getWorkType1("3", SpUtils.getInstance().getToken(), "0");
        workTypePresenter.getWorkType2("7", SpUtils.getInstance().getToken(), "0");
        addressPresenter.getAddress();
        // The resume check is sent here and again in every onResume. setResumeExist hides llAdd
        // when the status is "1".
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        LinearLayoutManager manager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(manager);
        // The header and footer give the SpringView its pull-down and pull-up indicators. The
        // listener for both gestures is installed later by setClient.
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));
        // Matches the initial mode: if rb1 starts checked, the time row is hidden, as the rb1
        // click case also does.
        if (rb1.isChecked()) {
            llTime.setVisibility(View.GONE);
        }
        // A search runs only on the keyboard's search action, so typing alone sends nothing.
        // Returning true consumes that action; any other action returns false and keeps its
        // default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both counters reset because a new query makes the pages loaded so far
                    // invalid in either mode. strUpate "update" tells the response handler to
                    // replace the list, not append to it.
                    page = 1;
                    pagejz = 1;
                    if (rb1.isChecked()) {
                        strUpate = "update";
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    } else if (rb2.isChecked()) {
                        strUpate = "update";
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                    }
                    return true;
                }
                return false;
            }
        });
        spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each spinner listener follows the same steps: store the chosen id, reset both
                // counters, then reload page 1 for the active mode. For example, position 0 stores
                // the catch-all's empty id, so the request carries no area filter.
                areaId = addressList.get(position).getId();
                page = 1;
                pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads eduId by position from xlyqList, the same field that the more-filters
                // confirm button also writes.
                eduId = xlyqList.get(position).getId();
                page = 1;
                pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                pagejz = 1;
                // Positions 0 and 1 are the local "薪资" and "不限" rows, and both have empty ids, so
                // either one clears the salary filter. The id is recorded in both modes but sent
                // only in rb1 mode.
                salaryId = xzList.get(position).getId();
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                pagejz = 1;
                // Same rule for the time filter: positions 0 and 1 of jzsdList clear timeId, and
                // only the PositionJz request sends it.
                timeId = jzsdList.get(position).getId();
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Installs the refresh and load-more listener. setClient describes how each gesture resets
        // or advances the page.
        setClient();
        // The banner comes from a separate Retrofit call. It is configured and started only inside
        // onSuccess, once its image list is known.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getRecruitmentBannerInfo(), new SObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                List<String> list = new ArrayList<>();
                // Each image path is prefixed with a fixed base address to form an absolute URL.
                // An empty page gives an empty image list.
                for (int i = 0; i < bannerBean.getCurrentPageData().size(); i++) {
                    list.add("http://www.recruit.example/" + bannerBean.getCurrentPageData().get(i).getImg1path());
                }

                banner.setBannerStyle(2);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(list);
                banner.setBannerAnimation(Transformer.Default);
                // The banner auto-plays with a 3000 ms delay between pages, and
                // setViewPagerIsScroll lets the user also swipe by hand. The click listener has an
                // empty body, so taps do nothing.
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setViewPagerIsScroll(true);
                banner.setIndicatorGravity(6);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });
                // start comes after all setters, so the banner begins with the configured loader,
                // images, animation and timing.
                banner.start();
            }
        });
    }

    /**
     * Ids of the items last opened from the PositionJz and Position lists. onEventMainThread uses
     * them to find which row a detail-screen event refers to, and both hold 0 until a row is
     * tapped.
     */
    private int position_jz;
    private int position_qz;
    /**
     * Publish-type chooser built by showFBDialog. It is kept in a field so that its button
     * listeners can dismiss it.
     */
    private Dialog dialog1 = null;
    /**
     * Publish type picked in that chooser, "QZ" or "JZ". IsCanAddInf reads it when the check
     * answers to decide which release screen to open; while it is empty, a passing check opens
     * nothing.
     */
    private String FBtype = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        strEventBus = event.getMsg();
        if (strEventBus.equals("Send_QZ")) {
            // Every item with a matching id is updated. If the item is no longer loaded, for
            // example after a refresh replaced the page, nothing changes.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsSend("是");
                }
            }
        }
        if (strEventBus.equals("Collect_QZ")) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsCollect("是");
                }
            }
        }
        if (strEventBus.equals("UnCollect_QZ")) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsCollect("否");
                }
            }
        }
        if (strEventBus.equals("Send_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsSend("是");
                }
            }
        }
        if (strEventBus.equals("Collect_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsCollect("是");
                }
            }
        }
        if (strEventBus.equals("UnCollect_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsCollect("否");
                }
            }
        }
    }

    /**
     * Last EventBus message. It is not cleared after use, so once "ADD_ZW" arrives, every later
     * onResume reloads page 1 until a different message replaces it.
     */
    private String strEventBus = "";

    @Override
    public void onResume() {
        super.onResume();
        if (strEventBus.equals("ADD_ZW")) {
            page = 1;
            pagejz = 1;
            if (rb1.isChecked()) {
                strUpate = "update";
                positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
            } else if (rb2.isChecked()) {
                strUpate = "update";
                positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
            }
        }
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Mode flag read by the list callbacks: "update" replaces the list and "update_more" appends.
     * It is set just before each request and read when a response arrives, so each response
     * follows the mode of the latest request sent, not of the request that produced it.
     */
    String strUpate = "update";

    /**
     * Installs the SpringView listener: pull-down resets every filter and reloads page 1, and
     * pull-up fetches the next page in append mode.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns the search text and the more-filters state to their defaults.
                // Education goes to option 1 (tvXL1), experience to option 0 (tvJY0), all strMore
                // labels to "不限", and eduId and yearId to "0".
                etSearch.setText(null);
                slectMore[0] = 1;
                slectMore[1] = 0;
                strMore[0] = "不限";
                strMore[1] = "不限";
                strMore[2] = "不限";
                eduId = "0";
                yearId = "0";
                // The option views exist only after showSignDialog has run once. Before that,
                // changeXLColor hits null views and throws, and the catch lets the refresh carry
                // on.
                try {
                    changeXLColor(slectMore[0]);
                    changeJYColor(slectMore[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Resetting a spinner to position 0 calls its item listener when the selection
                // actually changes. That listener clears its own id and sends its own page-1
                // request, and the explicit request below is sent as well.
                spAddress.setSelection(0, true);
                spMoney.setSelection(0, true);
                spTime.setSelection(0, true);
                if (rb1.isChecked()) {
                    page = 1;
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    // The spring indicator closes right after the request is sent, not when the
                    // response arrives.
                    xrefreshview.onFinishFreshAndLoad();
                } else if (rb2.isChecked()) {
                    pagejz = 1;
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                    xrefreshview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadmore() {
                if (rb1.isChecked()) {
                    page++;
                    strUpate = "update_more";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    xrefreshview.onFinishFreshAndLoad();
                } else if (rb2.isChecked()) {
                    pagejz++;
                    strUpate = "update_more";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                    xrefreshview.onFinishFreshAndLoad();
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from the listed view ids to this handler, and the switch picks the
     * action by R.id. A click whose id matches no case does nothing.
     */
    @OnClick({2131299396, 2131299397, 2131299398, 2131299401, 2131299404, 2131299405, 2131299406, 2131298309,
            2131298378, 2131298303, 2131298595, 2131298616})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resets both counters and the education and salary spinners, then requests page 1
            // with salary, education, area and year empty. The search text and industryId still
            // apply.
            case R.id.rbHort:
                page = 1;
                pagejz = 1;
                spAddress.setSelection(0, true);
                spMoney.setSelection(0, true);
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "", "", "", "", etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,"1", "20");
                }
                break;
            case R.id.ivBack:
                getActivity().finish();
                break;
            // Starts the publish flow. The activity-go check answers in setActivityGo, which opens
            // either the publish-type chooser or the admission screen.
            case R.id.rb3:
                activityGoPresenter.getRActivityGo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
                break;
            // Opens the two-column industry picker built by showSignLXDialog.
            case R.id.llZW:
                showSignLXDialog();
                break;
            // Opens the more-filters dialog. rbSelect is visible only in rb1 mode, because the rb1
            // and rb2 cases toggle it.
            case R.id.rbSelect:
                showSignDialog();
                break;
            // Hides the resume prompt for the rest of this view's life.
            case R.id.iv_never:
                llAdd.setVisibility(View.GONE);
                break;
            case R.id.ivAdd:
                intent = new Intent(getActivity(), ResumeGRXXEditActivity.class);
                startActivity(intent);
                break;
            // Switching to rb1 shows the rb1-only controls and reloads page 1 of the Position list
            // with the current filters. pagejz is left as it is.
            case R.id.rb1:
                rbSelect.setVisibility(View.VISIBLE);
                strUpate = "update";
                page = 1;
                llTime.setVisibility(View.GONE);
                spMoney.setVisibility(View.VISIBLE);
                ivMoney.setVisibility(View.VISIBLE);
                positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                break;
            // Switching to rb2 hides rbSelect and the salary controls, shows the time row, and
            // reloads page 1 of the PositionJz list, which sends timeId instead of salaryId.
            case R.id.rb2:
                rbSelect.setVisibility(View.GONE);
                strUpate = "update";
                pagejz = 1;
                spMoney.setVisibility(View.GONE);
                ivMoney.setVisibility(View.GONE);
                llTime.setVisibility(View.VISIBLE);
                positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void setActivityGo(ActivityGo activityGo) {
        if (activityGo.getStatus() != null && activityGo.getStatus().equals("1")) {
            showFBDialog();
        } else {
            intent = new Intent(getActivity(), AdmissionSendActivityChange.class);
            startActivity(intent);
        }
    }

    @Override
    public void setActivityGoMessage(String msg) {

    }

    @Override
    public void setRPosition(Position position) {
        if (strUpate.equals("update_more")) {//加载更多
            if (position.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < position.getData().getCurrentPageData().size(); i++) {
                    beanList.add(position.getData().getCurrentPageData().get(i));
                }
                // A fresh adapter is built even when appending, and setAdapter swaps it in. Its
                // rows are beanList itself, so the appended items appear once it is attached.
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void

                    convert(BaseViewHolder holder, final Position.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        //薪资
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        //地址
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        // An empty years or education name falls back to the "不限" label. These
                        // getters must not return null, because equals is called on them directly.
                        if(itemBean.getWorkYearsName().equals("")){
                            holder.setText(R.id.tvNianxian, "不限");
                        }else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if(itemBean.getEduName().equals("")){
                            holder.setText(R.id.tvXueli, "不限");
                        }else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }

                        // An isTop value of "是" shows the pinned flag, and any other value hides
                        // it. Both branches set visibility because row views are recycled and may
                        // still carry the previous item's state.
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag,View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag,View.GONE);
                        }
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime()));

                        holder.setText(R.id.tvCompName, itemBean.getComName());

                        holder.setText(R.id.tv_visits,itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum, itemBean.getpName());
                        holder.setImage(getActivity(), R.id.ivHead, itemBean.getLogoUrl());
                        holder.setText(R.id.tvArea, itemBean.getCName());



                        // Welfare tags are split on commas, and at most three are shown.
                        // String.split drops trailing empty strings, so "A,B," gives two parts,
                        // "A,B,C,D" gives four of which only the first three are used, and a
                        // string of only commas gives zero, which hides tvFL11 and tvFL22.
                        if (itemBean.getWelfareItem() != null) {
                            String[] strings = itemBean.getWelfareItem().split(",");
                            if (strings.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strings.length == 1) {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strings.length == 2) {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setText(R.id.tvFL2, strings[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setText(R.id.tvFL2, strings[1]);
                                holder.setText(R.id.tvFL3, strings[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);
                            }
                        }
                        // A row tap records the item id in position_qz before opening
                        // ZWQZDetailActivity, so that events sent back from that screen can find
                        // this item. The id and tag "1" go along as string extras.
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                position_qz = itemBean.getId();
                                intent =

                                        new Intent(getActivity(), ZWQZDetailActivity.class);
                                intent.putExtra("resourceId", "" + itemBean.getId());
                                intent.putExtra("tag", "1");
                                startActivity(intent);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Replace mode drops the previous pages before copying in the new one. The list
            // therefore starts at the page just requested, which is page 1 on every path that sets
            // "update".
            beanList.clear();
            if (position.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < position.getData().getCurrentPageData().size(); i++) {
                    beanList.add(position.getData().getCurrentPageData().get(i));
                }
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void
                    convert(BaseViewHolder holder, final Position.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        //薪资
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        //地址
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        if(itemBean.getWorkYearsName().equals("")){
                            holder.setText(R.id.tvNianxian, "不限");
                        }else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if(itemBean.getEduName().equals("")){
                            holder.setText(R.id.tvXueli, "不限");
                        }else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }

                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag,View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag,View.GONE);
                        }
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime()));
                        holder.setText(R.id.tvCompName, itemBean.getComName());//公司名称
                        holder.setText(R.id.tv_visits,itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum, itemBean.getpName());//公司人数
                        holder.setImage(getActivity(), R.id.ivHead, itemBean.getLogoUrl());//公司头像



                        holder.setText(R.id.tvArea, itemBean.getCName());//所在地区
                        //福利
                        if (itemBean.getWelfareItem() != null) {
                            String[] strings = itemBean.getWelfareItem().split(",");
                            if (strings.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strings.length == 1) {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strings.length == 2) {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setText(R.id.tvFL2, strings[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, strings[0]);
                                holder.setText(R.id.tvFL2, strings[1]);
                                holder.setText(R.id.tvFL3, strings[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);
                            }
                        } else {
                            holder.setVisibility(R.id.tvFL11, View.GONE);
                            holder.setVisibility(R.id.tvFL22, View.GONE);
                        }

                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                position_qz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                intent.putExtra("resourceId", "" + itemBean.getId());
                                intent.putExtra("tag", "1");
                                startActivity(intent);
                            }
                        });
                    }
                };
            } else {
                // No match: the list was already cleared above, so the adapter attached next, if
                // any, shows no rows.
                Toast.makeText(getActivity(), "未查询到相关信息...", Toast.LENGTH_SHORT).show();
            }
            recyclerView.setAdapter(mAdapter);
            // mAdapter is null until a non-empty Position response has arrived. setAdapter(null)
            // only detaches, and the null check skips the notify.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPositionMessage(String msg) {

    }

    @Override
    public void setRPositionJZ(final PositionJz positionJz) {
        if (strUpate.equals("update_more")) {//加载更多
            if (positionJz.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < positionJz.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(positionJz.getData().getCurrentPageData().get(i));
                }
                // Same append pattern as the Position list: copy the page, build a new adapter
                // over all of beanJzList, and attach it.
                mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void

                    convert(BaseViewHolder holder, final PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        //薪资
                        holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                        // The address line joins the area name and the address with a middle dot,
                        // so area "X" and address "Y" show as "X·Y".
                        holder.setText(R.id.tvAddress, itemBean.getcName() + "·" + itemBean.getAddress());
                        Log.d("测试ComName", "ComName:" + itemBean.getComName());
                        // The company tag is shown only when the name is not empty. Calling
                        // "".equals(...) keeps a null name from throwing, and such a name counts
                        // as present.
                        if (!"".equals(itemBean.getComName())) {
                            holder.setVisibility(R.id.tvImage1, View.VISIBLE);
                            holder.setText(R.id.tvImage1, itemBean.getComName());
                        } else {
                            holder.setVisibility(R.id.tvImage1, View.GONE);
                        }
                        // Only the part of the release time before the first space goes to
                        // MainUtil.formatDate. A value with no space is passed whole, and a null
                        // value throws.
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime().split(" ")[0]));
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag,View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag,View.GONE);
                        }

                        // The chat button opens a chat with the poster: ChatInfo gets type 1, the
                        // id from getAddUser, and a display name. The Intent is started from the
                        // chat kit's application context, and starting an activity from a
                        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));
                                chatInfo.setChatName(itemBean.getRelUserName());
                                Intent intent = new Intent(CircleApplication.getInstance(),
                                        ChatActivity.class);
                                intent.putExtra("chatInfo",
                                        chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row tap stores the id in position_jz before opening
                                // ZWJZDetailActivity with tag "2", so that Send_JZ, Collect_JZ and
                                // UnCollect_JZ events can find this item.
                                position_jz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                intent.putExtra("resourceId", "" + itemBean.getId());
                                intent.putExtra("tag", "2");
                                startActivity(intent);
                            }
                        });
                    }

                };
                recyclerView.setAdapter(mAdapterjz);
                mAdapterjz.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Replace mode for PositionJz: clear the list, copy the page, and rebuild mAdapterjz.
            // The same empty-result and null-adapter handling as the Position list follows.
            beanJzList.clear();
            if (positionJz.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < positionJz.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(positionJz.getData().getCurrentPageData().get(i));
                }
                mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void convert(BaseViewHolder holder, final PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                        holder.setText(R.id.tvAddress, itemBean.getcName() + "·" + itemBean.getAddress());
                        Log.d("测试ComName2", "ComName:" + itemBean.getComName());
                        // Visibility and text are set separately here. The text is set even when
                        // the tag is hidden, so a recycled row never keeps another item's company
                        // name.
                        if ("".equals(itemBean.getComName())) {
                            holder.setVisibility(R.id.tvImage1, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tvImage1, View.VISIBLE);
                        }
                        holder.setText(R.id.tvImage1, itemBean.getComName());
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime().split(" ")[0]));
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag,View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag,View.GONE);
                        }

                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));
                                chatInfo.setChatName(itemBean.getRelName());
                                Intent intent = new Intent(CircleApplication.getInstance(),
                                        ChatActivity.class);
                                intent.putExtra("chatInfo",
                                        chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                position_jz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                intent.putExtra("resourceId", "" + itemBean.getId());
                                intent.putExtra("tag", "2");
                                startActivity(intent);
                            }
                        });
                    }

                };
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
            recyclerView.setAdapter(mAdapterjz);
            if (mAdapterjz != null) {
                mAdapterjz.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPositionJZMessage(String msg) {

    }

    @Override
    public void setResumeExist(ResumeExist resumeExist) {
        if (resumeExist.getStatus().equals("1")) {
            llAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResumeExistMessage(String msg) {

    }

    @Override
    public void setWorkType(WorkType workType) {
        workZWType.clear();
        // Every field of the local row is set to a string, so code that reads this row never meets
        // a null field.
        WorkType.DataBean.CurrentPageDataBean bean = new WorkType.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setName("不限");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        workZWType.add(bean);
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType.add(workType.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage(String msg) {

    }

    @Override
    public void setWorkType1(WorkType workType) {
        xzList.clear();

        WorkType.DataBean.CurrentPageDataBean bean3 = new WorkType.DataBean.CurrentPageDataBean();
        bean3.setId("");
        bean3.setName("薪资");
        bean3.setParentId("");
        bean3.setStatus("");
        bean3.setRemark("");
        xzList.add(bean3);
        WorkType.DataBean.CurrentPageDataBean bean1 = new WorkType.DataBean.CurrentPageDataBean();
        bean1.setId("");
        bean1.setName("不限");
        bean1.setParentId("");
        bean1.setStatus("");
        bean1.setRemark("");
        xzList.add(bean1);
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            xzList.add(workType.getData().getCurrentPageData().get(i));
        }
        MySpinnerAdapter adapter = new MySpinnerAdapter(getActivity(), xzList);
        spMoney.setAdapter(adapter);
    }

    @Override
    public void setWorkTypeMessage1(String msg) {

    }

    @Override
    public void setWorkType2(WorkType workType) {
        jzsdList.clear();
        WorkType.DataBean.CurrentPageDataBean bean3 = new WorkType.DataBean.CurrentPageDataBean();
        bean3.setId("");
        bean3.setName("时段");
        bean3.setParentId("");
        bean3.setStatus("");
        bean3.setRemark("");
        jzsdList.add(bean3);
        WorkType.DataBean.CurrentPageDataBean bean = new WorkType.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setName("不限");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        jzsdList.add(bean);
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            jzsdList.add(workType.getData().getCurrentPageData().get(i));
        }
        MySpinnerAdapter adapter = new MySpinnerAdapter(getActivity(), jzsdList);
        spTime.setAdapter(adapter);
    }

    @Override
    public void setWorkTypeMessage2(String msg) {

    }

    @Override
    public void setWorkType3(WorkType workType) {
        this.workType = workType;
        workZWType2.clear();

        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType2.add(workType.getData().getCurrentPageData().get(i));
        }
        ReleaseZWTypeAdapter adapter2 = new ReleaseZWTypeAdapter(getActivity(), workZWType2);
        lv2.setAdapter(adapter2);
    }

    @Override
    public void setWorkTypeMessage3(String msg) {

    }

    @Override
    public void setAddress(Address address) {
        addressList.clear();
        Address.DataBean.CurrentPageDataBean bean3 = new Address.DataBean.CurrentPageDataBean();
        bean3.setId("");
        bean3.setAreaName("全太原");
        bean3.setParentId("");
        bean3.setStatus("");
        bean3.setRemark("");
        addressList.add(bean3);
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            addressList.add(address.getData().getCurrentPageData().get(i));

        }
        MyAddressSpinnerAdapter adapter = new MyAddressSpinnerAdapter(getActivity(), addressList);
        spArea.setAdapter(adapter);
    }

    @Override
    public void setAddressMessage(String msg) {

    }

    /**
     * Shows a full-width chooser of what to publish, pinned to the bottom of the screen. Each
     * choice records FBtype, closes the chooser, and asks a new IsCanAddInfPresenter whether the
     * user may publish, passing the user id and the saved "mobile" value (empty if none is saved).
     * The answer arrives in IsCanAddInf.
     */
    private void showFBDialog() {
        // The layout is inflated with a null parent, so its root layout parameters are ignored and
        // the window sizing below sets the width.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_zw_fb, null);
        //得到加载view的布局文件
        dialog1 = new Dialog(getActivity());
        // A transparent background and no title leave only the inflated layout visible.
        // requestWindowFeature must run before show, which installs the window content.
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题
        dialog1.setCanceledOnTouchOutside(false);
        // The window attributes are changed after show: the width is set to the display width, the
        // layout is installed, and gravity pins the window to the bottom edge.
        dialog1.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        //设置View的宽度
        WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();
        p.width = display.getWidth(); //设置dialog的宽度为当前手机屏幕的宽度
        dialog1.getWindow().setAttributes(p);
        dialog1.getWindow().setContentView(view);
        dialog1.getWindow().setGravity(Gravity.BOTTOM);
        tvQZ = view.findViewById(R.id.tv_qz);
        tvJZ = view.findViewById(R.id.tv_jz);
        tvCancle = view.findViewById(R.id.tv_cancel);
        tvQZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                FBtype = "QZ";
                isCanAddInfPresenter = new IsCanAddInfPresenter(getActivity(), HomeFragment.this);
                isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getString("mobile", ""));
            }
        });
        tvJZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                FBtype = "JZ";
                isCanAddInfPresenter = new IsCanAddInfPresenter(getActivity(), HomeFragment.this);
                isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getString("mobile", ""));
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
    }

    private Dialog dialog2 = null;

    /**
     * Builds the two-column industry picker. In the first column, "不限" clears industryId and
     * reloads, while any other row requests its children, which setWorkType3 puts into the second
     * column. Picking a child sets the title text, resolves its id through getIndustry, and
     * reloads page 1 for the active mode.
     */
    private void showSignLXDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_releas_zw_type, null);
        //得到加载view的布局文件
        dialog2 = new Dialog(getActivity());
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        //设置View的宽度
        WindowManager.LayoutParams p = dialog2.getWindow().getAttributes();
        p.width = display.getWidth(); //设置dialog的宽度为当前手机屏幕的宽度
        dialog2.getWindow().setAttributes(p);
        dialog2.getWindow().setContentView(view);
        // lv1 and lv2 are stored in fields because setWorkType3 sets lv2's adapter later, when the
        // children arrive.
        lv1 = view.findViewById(R.id.lv1);

        // The first column is built from workZWType as it stands when the dialog opens. If
        // setWorkType has not arrived yet, the list holds no rows at that moment.
        ReleaseZWTypeAdapter adapter1 = new ReleaseZWTypeAdapter(getActivity(), workZWType);
        lv1.setAdapter(adapter1);
        lv2 = view.findViewById(R.id.lv2);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is recognised by the "不限" label rather than by position 0, so any row
                // with exactly that name takes this branch.
                if (workZWType.get(position).getName().equals("不限")) {
                    dialog2.dismiss();
                    tvZW.setText("不限");
                    industryId="";
                    page = 1;
                    pagejz = 1;
                    if (rb1.isChecked()) {
                        strUpate = "update";
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    } else if (rb2.isChecked()) {
                        strUpate = "update";
                        // In rb2 mode this sends page rather than pagejz. Both were just reset to
                        // 1, so the request asks for page 1 either way.
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    }
                } else {
                    // Children are requested with a fixed first argument "1" and the clicked row's
                    // id as the parent. The dialog stays open so the second column can be used.
                    workTypePresenter.getWorkType3("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
                }
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order matters: tvZW must hold the chosen name before getIndustry runs,
                // because getIndustry matches on tvZW's text.
                tvZW.setText(workZWType2.get(position).getName());
                dialog2.dismiss();
                industryId=getIndustry();

                page = 1;
                pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                }
            }
        });
    }

    /**
     * Maps the name shown in tvZW back to an id by scanning the last setWorkType3 response. The
     * scan runs to the end, so the last matching item wins, and the result is "" when workType is
     * null or nothing matches. For example, children {id A, name N} and {id B, name N} with tvZW
     * showing "N" return B.
     */
    private String getIndustry() {
        String industry="";
        if(workType!=null){
            for(int i=0;i<workType.getData().getCurrentPageData().size();i++){
                if(workType.getData().getCurrentPageData().get(i).getName().equals(tvZW.getText().toString())){
                    industry=workType.getData().getCurrentPageData().get(i).getId();
                }
            }
        }
        return industry;
    }


    private Dialog dialog = null;

    /**
     * Builds the more-filters dialog with rows for education (XL), experience (JY) and RZ options.
     * Labels come from the option lists filled by setAllInfo. Highlights are restored from
     * slectMore, which survives between openings, while strMore is reset here. Confirm turns the
     * chosen labels into eduId and yearId and reloads page 1; cancel resets everything and reloads
     * with empty filters.
     */
    private void showSignDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragmentzw_more, null);
        //得到加载view的布局文件
        ImageView iv_back = view.findViewById(R.id.iv_back);
        // The lambda reads the dialog field at click time, so it works even though the Dialog is
        // assigned only below. ivDilogBack later finds this same view, and its listener replaces
        // this one.
        iv_back.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        //设置View的宽度
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = display.getWidth(); //设置dialog的宽度为当前手机屏幕的宽度
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setContentView(view);
        // strMore is reset to "不限" each time, but the highlight calls below overwrite its first
        // two entries with the text of the restored selection.
        strMore[0] = "不限";
        strMore[1] = "不限";
        strMore[2] = "不限";
        tvXL1 = view.findViewById(R.id.xl1);
        tvXL2 = view.findViewById(R.id.xl2);
        tvXL3 = view.findViewById(R.id.xl3);
        tvXL4 = view.findViewById(R.id.xl4);
        tvXL5 = view.findViewById(R.id.xl5);
        tvXL6 = view.findViewById(R.id.xl6);
        tvJY0 = view.findViewById(R.id.jy_0);
        tvJY1 = view.findViewById(R.id.jy_1);
        tvJY2 = view.findViewById(R.id.jy_2);
        tvJY3 = view.findViewById(R.id.jy_3);
        tvJY4 = view.findViewById(R.id.jy_4);
        tvJY5 = view.findViewById(R.id.jy_5);
        tvJY6 = view.findViewById(R.id.jy_6);
        tvJY7 = view.findViewById(R.id.jy_7);
        tvJY8 = view.findViewById(R.id.jy_8);
        tvRZ0 = view.findViewById(R.id.rz_0);
        tvRZ1 = view.findViewById(R.id.rz_1);
        tvRZ2 = view.findViewById(R.id.rz_2);
        tvRZ3 = view.findViewById(R.id.rz_3);
        tvRZ4 = view.findViewById(R.id.rz_4);
        tvRZ5 = view.findViewById(R.id.rz_5);
        tvRZ6 = view.findViewById(R.id.rz_6);
        tvRZ7 = view.findViewById(R.id.rz_7);
        tvRZ8 = view.findViewById(R.id.rz_8);
        tvCanle = view.findViewById(R.id.tv_canle);
        tvSure = view.findViewById(R.id.tv_sure);
        ivDilogBack = view.findViewById(R.id.iv_back);
        // Experience labels are offset by one: tvJY1 shows item 0 and tvJY8 shows item 7, while
        // tvJY0 keeps its layout text as the default choice. Education works the same way starting
        // at tvXL2, which leaves tvXL1 as its default. These calls must come before the highlight
        // restore, which copies the views' text into strMore.
        setOptionText(tvJY1, optionsJYItems, 0);
        setOptionText(tvJY2, optionsJYItems, 1);
        setOptionText(tvJY3, optionsJYItems, 2);
        setOptionText(tvJY4, optionsJYItems, 3);
        setOptionText(tvJY5, optionsJYItems, 4);
        setOptionText(tvJY6, optionsJYItems, 5);
        setOptionText(tvJY7, optionsJYItems, 6);
        setOptionText(tvJY8, optionsJYItems, 7);
        setOptionText(tvXL2, optionsXLItems, 0);
        setOptionText(tvXL3, optionsXLItems, 1);
        setOptionText(tvXL4, optionsXLItems, 2);
        setOptionText(tvXL5, optionsXLItems, 3);
        setOptionText(tvXL6, optionsXLItems, 4);
        // Restores the previous highlight. slectMore starts as {0, 0}: changeXLColor(0) matches no
        // case and highlights nothing, and changeJYColor(0) highlights tvJY0. After a refresh or a
        // cancel the pair is {1, 0}, which highlights tvXL1 and tvJY0.
        changeXLColor(slectMore[0]);
        changeJYColor(slectMore[1]);
        // Each option click only records and highlights the choice. Nothing is sent until tvSure
        // is pressed.
        tvXL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(1);
            }
        });
        tvXL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(2);
            }
        });
        tvXL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(3);
            }
        });
        tvXL4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(4);
            }
        });
        tvXL5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(5);
            }
        });
        tvXL6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeXLColor(6);
            }
        });
        tvJY0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(0);
            }
        });
        tvJY1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(1);
            }
        });
        tvJY2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(2);
            }
        });
        tvJY3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(3);
            }
        });
        tvJY4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(4);
            }
        });
        tvJY5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(5);
            }
        });
        tvJY6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(6);
            }
        });
        tvJY7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(7);
            }
        });
        tvJY8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeJYColor(8);
            }
        });
        // RZ clicks update strMore[2] and the highlight but store no index. showSignDialog
        // restores highlights only for the XL and JY rows.
        tvRZ0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(0);
            }
        });
        tvRZ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(1);
            }
        });
        tvRZ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(2);
            }
        });
        tvRZ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(3);
            }
        });
        tvRZ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(4);
            }
        });
        tvRZ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(5);
            }
        });
        tvRZ6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(6);
            }
        });
        tvRZ7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(7);
            }
        });
        tvRZ8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeRZColor(8);
            }
        });
        // Confirm maps a "不限" label to id "0" and looks up any other label by name; a label with
        // no match in the option list gives "". For example, with tvXL3 selected, strMore[0] holds
        // the name of education item 1, and getEduId returns that item's id.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strMore[0].equals("不限")) {
                    eduId = "0";
                } else {
                    eduId = getEduId(strMore[0]);
                }
                if (strMore[1].equals("不限")) {
                    yearId = "0";
                } else {
                    yearId = getYearId(strMore[1]);
                }
                // Both counters reset before page 1 is requested for the active mode. The
                // PositionJz branch sends page rather than pagejz, and the two are equal after
                // this reset.
                page = 1;
                pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                }
                dialog.dismiss();
            }
        });
        // Cancel clears the search box, the dialog selections, eduId and yearId, and resets three
        // spinners to position 0. It then reloads page 1 with every filter argument empty except
        // industryId, which keeps the industry picked in the other dialog.
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText(null);
                dialog.dismiss();
                slectMore[0] = 1;
                slectMore[1] = 0;
                strMore[0] = "不限";
                strMore[1] = "不限";
                strMore[2] = "不限";
                changeXLColor(slectMore[0]);
                changeJYColor(slectMore[1]);
                eduId = "0";
                yearId = "0";
                spAddress.setSelection(0, true);
                spMoney.setSelection(0, true);
                spTime.setSelection(0, true);
                if (rb1.isChecked()) {
                    page = 1;
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), industryId,String.valueOf(page), "20");
                    xrefreshview.onFinishFreshAndLoad();
                } else if (rb2.isChecked()) {
                    pagejz = 1;
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), industryId,String.valueOf(pagejz), "20");
                    xrefreshview.onFinishFreshAndLoad();
                }
            }
        });
        ivDilogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * slectMore[0] is the education option index (1 to 6, with 0 meaning none highlighted), and
     * slectMore[1] is the experience index (0 to 8). Both persist across dialog openings and drive
     * the highlight restore.
     */
    private int[] slectMore = new int[2];
    /**
     * strMore holds the selected labels for education, experience and RZ. tvSure reads entries 0
     * and 1 to work out eduId and yearId.
     */
    private String[] strMore = new String[3];
    /**
     * Option views of the current more-filters dialog, replaced each time showSignDialog runs.
     * They stay null until it first runs, which is why the refresh path guards its highlight
     * calls.
     */
    private TextView tvXL1;
    private TextView tvXL2;
    private TextView tvXL3;
    private TextView tvXL4;
    private TextView tvXL5;
    private TextView tvXL6;
    private TextView tvJY0;
    private TextView tvJY1;
    private TextView tvJY2;
    private TextView tvJY3;
    private TextView tvJY4;
    private TextView tvJY5;
    private TextView tvJY6;
    private TextView tvJY7;
    private TextView tvJY8;
    private TextView tvRZ0;
    private TextView tvRZ1;
    private TextView tvRZ2;
    private TextView tvRZ3;
    private TextView tvRZ4;
    private TextView tvRZ5;
    private TextView tvRZ6;
    private TextView tvRZ7;
    private TextView tvRZ8;
    private TextView tvCanle;
    private TextView tvSure;
    private ImageView ivDilogBack;

    /**
     * Selects education option i (1 to 6): it records the label in strMore[0] and the index in
     * slectMore[0], paints the option with the dialog_checked color and background, and paints the
     * other five black on the unchecked background. Any other i changes nothing. All six views
     * must be non-null, so this works only after showSignDialog has built them.
     */
    private void changeXLColor(int i) {
        switch (i) {
            case 1:
                strMore[0] = tvXL1.getText().toString();
                slectMore[0] = 1;
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[0] = tvXL2.getText().toString();
                slectMore[0] = 2;
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[0] = tvXL3.getText().toString();
                slectMore[0] = 3;
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[0] = tvXL4.getText().toString();
                slectMore[0] = 4;
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[0] = tvXL5.getText().toString();
                slectMore[0] = 5;
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[0] = tvXL6.getText().toString();
                slectMore[0] = 6;
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * Same selection logic for the nine experience options, with i from 0 to 8, writing strMore[1]
     * and slectMore[1]. Values outside that range change nothing.
     */
    private void changeJYColor(int i) {
        switch (i) {
            case 0:
                strMore[1] = tvJY0.getText().toString();
                slectMore[1] = 0;
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 1:
                strMore[1] = tvJY1.getText().toString();
                slectMore[1] = 1;
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[1] = tvJY2.getText().toString();
                slectMore[1] = 2;
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[1] = tvJY3.getText().toString();
                slectMore[1] = 3;
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[1] = tvJY4.getText().toString();
                slectMore[1] = 4;
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[1] = tvJY5.getText().toString();
                slectMore[1] = 5;
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[1] = tvJY6.getText().toString();
                slectMore[1] = 6;
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 7:
                strMore[1] = tvJY7.getText().toString();
                slectMore[1] = 7;
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 8:
                strMore[1] = tvJY8.getText().toString();
                slectMore[1] = 8;
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * Same highlight logic for the nine RZ options, with i from 0 to 8, but only the label is
     * recorded, in strMore[2].
     */
    private void changeRZColor(int i) {
        switch (i) {
            case 0:
                strMore[2] = tvRZ0.getText().toString();
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 1:
                strMore[2] = tvRZ1.getText().toString();
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[2] = tvRZ2.getText().toString();
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[2] = tvRZ3.getText().toString();
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[2] = tvRZ4.getText().toString();
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[2] = tvRZ5.getText().toString();
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[2] = tvRZ6.getText().toString();
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 7:
                strMore[2] = tvRZ7.getText().toString();
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 8:
                strMore[2] = tvRZ8.getText().toString();
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }

    /**
     * Copies the name at index into the view only when the list has that many items; otherwise the
     * view keeps its layout text. For example, with three education items, tvXL2 to tvXL4 get
     * server names, and tvXL5 and tvXL6 keep their layout text.
     */
    private void setOptionText(TextView textView, List<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> items, int index) {
        if (index < items.size()) {
            textView.setText(items.get(index).getName());
        }
    }

    /**
     * Finds the experience id whose name equals the selected label. The scan runs to the end, so a
     * duplicate name yields the last item's id, and no match or an empty list yields "".
     */
    private String getYearId(String s) {
        String yearId = "";
        if(optionsJYItems!=null) {
            for (int i = 0; i < optionsJYItems.size(); i++) {
                if (optionsJYItems.get(i).getName().equals(s)) {
                    yearId = optionsJYItems.get(i).getId();
                }
            }
        }
        return yearId;
    }

    /**
     * Same name-to-id lookup over the education options.
     */
    private String getEduId(String s) {
        String eduId = "";
        if(optionsXLItems!=null) {
            for (int i = 0; i < optionsXLItems.size(); i++) {
                if (optionsXLItems.get(i).getName().equals(s)) {
                    eduId = optionsXLItems.get(i).getId();
                }
            }
        }
        return eduId;
    }

    /**
     * Option lists filled by setAllInfo. The more-filters dialog shows their names, and the
     * confirm button maps names back to ids. Both start empty, so before the response arrives no
     * labels are replaced and every lookup returns "".
     */
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsJYItems = new ArrayList<>();//经验
    private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsXLItems = new ArrayList<>();//学历
    private AllInfoPresenter allInfoPresenter;
    @Override
    public void setAllInfo(AllInfoEntry allInfoEntry) {
        optionsXLItems.clear();
        optionsJYItems.clear();
        optionsXLItems.addAll(allInfoEntry.getData().getCurrentPageData().get(4).getKey().getSonInfo());
        optionsJYItems.addAll(allInfoEntry.getData().getCurrentPageData().get(6).getKey().getSonInfo());
    }


    @Override
    public void setAllInfoMessage(String message) {

    }



    /**
     * Prompt shown when the publish check fails. It is non-null while a prompt is showing, which
     * keeps repeated failed checks from stacking dialogs.
     */
    private Dialog redPacketDialog;
    private IsCanAddInfPresenter isCanAddInfPresenter;

    @Override
    public void IsCanAddInfMessage(String msg) {

    }

    @Override
    public void IsCanAddInf(CommonEntry1 bean) {
        Log.d("测试人才发布信息", "IsCanAddInf");
        if (bean.getStatus().equals("1")) {
            if (FBtype.equals("QZ")) {
                startActivity(new Intent(getActivity(), ReleaseQZActivity.class));
            }
            if (FBtype.equals("JZ")) {
                startActivity(new Intent(getActivity(), ReleaseJZActivity.class));
            }
        } else {
            if (redPacketDialog == null) {
                redPacketDialog = new Dialog(getContext(), R.style.dialog);
                // cancel(), including a cancel from the back button, fires this listener. Clearing
                // the field lets the next failed check build a fresh dialog.
                redPacketDialog.setOnCancelListener(d -> redPacketDialog = null);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_send, null);
                ImageView iv_red_packet = (ImageView) view.findViewById(R.id.iv_red_packet);
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                redPacketDialog.setContentView(view);
                redPacketDialog.show();
                iv_red_packet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image is disabled at once, so a second tap cannot send another order
                        // request while the first is pending.
                        iv_red_packet.setEnabled(false);
                        iv_red_packet.setClickable(false);
                        ReleaseZF();
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss closes the window, cancel fires the cancel listener, and the
                        // field is also cleared directly.
                        redPacketDialog.dismiss();
                        redPacketDialog.cancel();
                        redPacketDialog = null;
                    }
                });
                // The window attributes are set after show, so the prompt fills the screen in both
                // directions.
                Window win = redPacketDialog.getWindow();
                WindowManager.LayoutParams params = win.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                win.setAttributes(params);
            }
        }
    }

    /**
     * Creates an order through ModuleVIPOrder with the user id and a fixed argument of 3.0. On
     * success it opens PayActivity with the returned data under "OrderInfo", dismisses the prompt
     * if it is still present, and finishes the host activity, so this fragment goes away with it.
     */
    private void ReleaseZF() {
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(), 3.0), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean bean) {
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("OrderInfo", bean.getData());
                startActivity(intent);
                // The null check is needed because iv_close may have cleared the field while the
                // request was running.
                if (redPacketDialog != null) redPacketDialog.dismiss();
                getActivity().finish();
            }
        });
    }

}
