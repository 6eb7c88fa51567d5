/*
 * Builds the user's "mine" profile page from the user data in an activity-scoped UserViewModel,
 * and routes taps to other screens. When each user object arrives, the observer fills the header,
 * copies balances, counts and ids into static Constant fields and rebuilds the tab pager from
 * those counts; showPublisSheet and onHiddenChanged later read those same fields. Separately,
 * onCreate asks ResumeExistPresenter whether a resume exists, and the status it returns decides
 * which resume screen a tap opens. Pull-to-refresh just re-runs the view model's init, so the same
 * observer path does the update.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.activity.AmusmentSelectTypeActivity;
import com.velvirix.fragment.MyAmusementFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnono.choose.ChooseStatusActivity;
import com.velnono.mine.MineHouseFragment;
import com.zentefen.activity.SelectLocalServicesTypeActivity;
import com.zentefen.fragment.MyLocalServicesFragment;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ChooseZWStatusActivity;
import com.lorritor.activity.ResumeChangeDetailActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.SendWorkActivity;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeItem;
import com.lorritor.fragment.MineZPFragment;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.module.ResumeListContract;
import com.lorritor.presenter.ResumeExistPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvetra.fragment.MyCarFragment;
import com.bridazo.activity.EditSecondHandGoodActivity;
import com.bridazo.fragment.MySecondGoodsFragment;
import com.valvator.circle.R;
import com.valvator.circle.SettingActivity;
import com.valvator.circle.bridge.UserViewModel;
import com.valvator.circle.ui.adapter.MineAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.CollectActivity;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.friend.MyFriendFragment2;
import com.valvator.circle.ui.page.friend.MyGroupFragment;
import com.valvator.circle.ui.page.mine.activity.MyCommentsActivity;
import com.valvator.circle.ui.page.mine.activity.MyWalletActivity;
import com.valvator.circle.ui.page.user.UserInfoEditFragment;
import com.valvator.circle.ui.page.user.UserVisitorFragment;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.talredor.activity.ChooseLssueTransferActivity;
import com.talredor.fragment.MineSYZRFragment;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the resume-list, activity-go and resume-exist contracts, so presenters
 * deliver their results through the set... callbacks below.
 */
public class MineFragment extends BaseFragment implements ResumeListContract.View, ActivityGoContract.View, ResumeExistContract.View {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.collapseLayout)
    CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.iv_friend)
    ImageView ivFriend;
    @BindView(R.id.tv_firend)
    TextView tvFirend;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_jianli)
    ImageView ivJianli;
    @BindView(R.id.tv_jinali)
    TextView tvJinali;
    @BindView(R.id.iv_jindu)
    ImageView ivJindu;
    @BindView(R.id.iv_shouchang)
    ImageView ivShouchang;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.tv_shouchang)
    TextView tvShouchang;
    @BindView(R.id.iv_renzeng)
    ImageView ivRenzeng;
    @BindView(R.id.tv_renzeng)
    TextView tvRenzeng;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.publish_bt)
    ImageView publishBt;

    /**
     * Obtained from the activity's provider in onViewCreated, so the user data is shared with the
     * activity's other fragments rather than owned by this one.
     */
    UserViewModel mUserViewModel;
    //简历详情和是否存在添加
    ResumeExistPresenter resumeExistPresenter;
    MineAdapter mMineAdapter;
    /**
     * Only ever appended to by setRResumeList; nothing here clears it, so repeated successful
     * responses accumulate.
     */
    List<ResumeItem.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * fragmentList and titleList are index-aligned: the tab at position n shows fragmentList[n]
     * titled titleList[n]; initViewPager clears and refills both together.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    BottomSheetDialog bottomSheetDialog;

    /**
     * Stays null until the publish sheet first needs its amusement row, which lets showPublisSheet
     * tell whether that row's click listener has been attached yet.
     */
    LinearLayout lLAmusement;

    /**
     * Resume-exist status; it stays "0" until setResumeExist stores the server's value, so resume
     * taps made before that response arrives open the edit screen.
     */
    private String status = "0";

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is sent in onCreate, before the view exists; this works because
        // setResumeExist only stores a string and touches no views.
        resumeExistPresenter = new ResumeExistPresenter(getActivity(), this);
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.findViewById(R.id.ll_setting).setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            // Started through the host activity rather than the fragment, so the result goes to
            // the activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, 382);
        });
        // The same settings action is wired on both title bars so it is reachable from either one.
        commonTitleBar.findViewById(R.id.ll_setting).setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            getActivity().startActivityForResult(intent, 382);
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // mUserViewModel is assigned further down in this method, but a refresh can only
                // fire after onViewCreated has finished, so it is set by then; the result comes
                // back through the observer below, which ends the refresh.
                mUserViewModel.init(SpUtils.getInstance().getUserId());
            }
        });
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset, 0 when expanded and negative as it
                // collapses. With a 600px collapsing layout and a 150px toolbar the threshold is
                // 450: offset -300 gives 300 < 450 and hides the toolbar, while offset -450 shows
                // it, so the toolbar appears only once the header is fully collapsed.
                if (-i < (collapseLayout.getHeight() - toolbar.getHeight())) {
                    toolbar.setVisibility(View.GONE);

                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
        mUserViewModel = getActivityViewModelProvider((AppCompatActivity) getActivity()).get(UserViewModel.class);

        // Observing with the view lifecycle owner stops delivery when the view is destroyed;
        // because the view model belongs to the activity, a recreated view gets the latest user
        // again at once.
        mUserViewModel.getUserLive().observe(getViewLifecycleOwner(), user -> {

            // Ends the spinner only when this update came from a pull-to-refresh; the first load
            // leaves the refresh layout alone.
            if (smartRefreshLayout.isRefreshing()) smartRefreshLayout.finishRefresh();
            SpUtils.getInstance().setMobile(user.getMobile());
            SpUtils.getInstance().setUserName(user.getRelName());
            tvName.setText(user.getRelName());
            XUtils.loadHear(this, user.getHead(), ivHead);
            tvDesc.setText(user.getWeibo());
            Constant.userName = user.getRelName();
            Constant.headUrl = user.getHead();
            // The server sends these amounts and counts as strings; each is parsed here, so a
            // non-numeric value throws from inside the observer before initViewPager runs.
            Constant.remainderTotal = Float.parseFloat(user.getRemainderTotal());
            Constant.totalMoney = Float.parseFloat(user.getTotalMoney());
            Constant.inviteCount = Integer.parseInt(user.getInviteCount());
            Constant.houseCount = Integer.parseInt(user.getHouseCount());
            Constant.businessTransferCount = Integer.parseInt(user.getBusinessTransferCount());
            Constant.carsCount = Integer.parseInt(user.getCarsCount());
            Constant.localServerCount = Integer.parseInt(user.getLocalServerCount());
            Constant.oldObjectCount = Integer.parseInt(user.getOldObjectCount());
            Constant.eatDrinkShoperId = user.getEatDrinkShoperId();
            Constant.expressId = user.getExpressId();
            Constant.recycleDotId = user.getRecycleDotId();
            // Rebuilds the tabs on every delivery, so a refresh that changes any count also
            // changes which tabs appear.
            initViewPager();
        });
        // Called after the observer is registered so the loaded user reaches it.
        mUserViewModel.init(SpUtils.getInstance().getUserId());
    }

    /**
     * Adds a tab for each listing kind with a positive count, in a fixed order. For example,
     * inviteCount 2, houseCount 1, every other count 0 and eatDrinkShoperId "0" give two tabs,
     * MineZPFragment then MineHouseFragment. With no tabs the pager and tab strip are hidden and
     * the scroll view is shown.
     */
    private void initViewPager() {
        fragmentList.clear();
        titleList.clear();
        if (Constant.inviteCount > 0) {
            titleList.add("人才招聘");
            fragmentList.add(MineZPFragment.getInstance());
        }
        if (Constant.houseCount > 0) {
            titleList.add("房屋租赁");
            fragmentList.add(MineHouseFragment.getInstance());
        }
        if (Constant.carsCount > 0) {
            titleList.add("二手车网");
            fragmentList.add(MyCarFragment.getInstance());
        }
        if (Constant.businessTransferCount > 0) {
            titleList.add("生意转让");
            fragmentList.add(MineSYZRFragment.getInstance());
        }
        if (Constant.localServerCount > 0) {
            titleList.add("本地服务");
            fragmentList.add(new MyLocalServicesFragment());
        }
        // This tab depends on an id rather than a count: any value other than "0" adds it. equals
        // is called on the field, so the field must have been set non-null by the observer first.
        if (!Constant.eatDrinkShoperId.equals("0")) {
            titleList.add("吃喝玩乐");
            fragmentList.add(new MyAmusementFragment());
        }
        if (Constant.oldObjectCount > 0) {
            titleList.add("二手闲置");
            fragmentList.add(new MySecondGoodsFragment());
        }
        if (fragmentList.size() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            // A new adapter is made on each rebuild, because the fragment list may have changed
            // length or order.
            mMineAdapter = new MineAdapter(getContext(), getChildFragmentManager(), fragmentList, titleList);
            viewPager.setAdapter(mMineAdapter);
            viewPager.setOffscreenPageLimit(1);
            tabLayout.setViewPager(viewPager);
            // Selecting tab 0 after setViewPager and then notifying refreshes the strip's titles
            // to match the new list.
            tabLayout.setCurrentTab(0);
            tabLayout.notifyDataSetChanged();
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the bottom sheet once and reuses it; only the amusement row is re-evaluated on every
     * call, because eatDrinkShoperId can change after a refresh.
     */
    void showPublisSheet() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setContentView(R.layout.publish_bottom_layout);
            bottomSheetDialog.findViewById(R.id.cancle_bt).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
            });
            bottomSheetDialog.findViewById(R.id.house_bt).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), ChooseStatusActivity.class));

            });
            bottomSheetDialog.findViewById(R.id.ll_rczp).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), ChooseZWStatusActivity.class));
            });
            bottomSheetDialog.findViewById(R.id.car_btn).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), com.lorvetra.activity.ChooseStatusActivity.class));
            });
            bottomSheetDialog.findViewById(R.id.ll_syzr).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), ChooseLssueTransferActivity.class));
            });

            bottomSheetDialog.findViewById(R.id.ll_local_service).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), SelectLocalServicesTypeActivity.class));
            });
            bottomSheetDialog.findViewById(R.id.ll_second_good).setOnClickListener(view -> {
                bottomSheetDialog.cancel();
                startActivity(new Intent(getContext(), EditSecondHandGoodActivity.class));
            });
            // On first build with id "0" the row is looked up, shown and wired here; the block
            // below then finds lLAmusement already set and only keeps it visible.
            if (Constant.eatDrinkShoperId.equals("0")) {
                lLAmusement = bottomSheetDialog.findViewById(R.id.ll_amusement);
                lLAmusement.setVisibility(View.VISIBLE);
                lLAmusement.setOnClickListener(view -> {
                    bottomSheetDialog.cancel();
                    startActivity(new Intent(getContext(), AmusmentSelectTypeActivity.class));
                });
            }
        }
        // Three cases on each show: id "0" and the row not yet wired (the sheet was built while
        // the id was non-"0"), so find and wire it now; id "0" and already wired, so just show it;
        // any other id with a wired row, so hide it. When the id is not "0" and the row was never
        // wired, its visibility is left as it is.
        if (Constant.eatDrinkShoperId.equals("0")) {
            if (lLAmusement == null) {
                lLAmusement = bottomSheetDialog.findViewById(R.id.ll_amusement);

                lLAmusement.setOnClickListener(view -> {
                    bottomSheetDialog.cancel();
                    startActivity(new Intent(getContext(), AmusmentSelectTypeActivity.class));
                });
            }
            lLAmusement.setVisibility(View.VISIBLE);
        } else if (lLAmusement != null) {
            lLAmusement.setVisibility(View.GONE);
        }
        bottomSheetDialog.show();
    }


    @Override
    public int resourceId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setRResumeList(ResumeItem t) {
        // Rows are copied only when the response status is "1" and the record count is not the
        // string "0"; any other response leaves beanList unchanged.
        if (t.getStatus().equals("1") && !t.getData().getCurrentPageRecoderCount().equals("0")) {
            for (int i = 0; i < t.getData().getCurrentPageData().size(); i++) {
                beanList.add(t.getData().getCurrentPageData().get(i));
            }
        }
    }

    @Override
    public void setActivityGo(ActivityGo bean) {
        // The null check comes first because equals is called on the status; a null or non-"1"
        // status opens AdmissionSendActivityChange, and "1" opens SendWorkActivity.
        if (bean.getStatus() != null && bean.getStatus().equals("1")) {
            startActivity(new Intent(getActivity(), SendWorkActivity.class));
        } else {
            startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
        }
    }

    @Override
    public void setActivityGoMessage(String string) {

    }

    @Override
    public void setRResumeListMessage(String s) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the two balance labels are redrawn from the
        // values the last user delivery stored in Constant.
        if (!hidden) {
            tvMoney.setText("充值余额：" + Constant.remainderTotal);
            tvGetMoney.setText("可提现余额：" + Constant.totalMoney);
        }

        // getInstance always builds a new MineFragment, so this check is always true and the log
        // line runs on every show.
        if (getInstance() != null) {
            if (!hidden) {
                Log.d("shuaxin", "刷新数据2");
            }
        }
    }

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setResumeExist(ResumeExist t) {
        // Stores the raw status string; the resume taps in onViewClicked compare it with "0".
        status = t.getStatus();
    }

    @Override
    public void setResumeExistMessage(String string) {
        Log.d("TAG", string);
    }

    @OnClick({R.id.iv_edit, R.id.iv_head, R.id.tv_name, R.id.iv_friend, R.id.tv_firend, R.id.iv_group, R.id.tv_group, R.id.iv_comment, R.id.tv_comment,
            R.id.publish_bt, R.id.tv_jindu, R.id.iv_jindu, R.id.tv_shouchang, R.id.iv_shouchang, R.id.iv_renzeng, R.id.tv_renzeng, R.id.ll_my_wallet, R
            .id.tv_my_comments, R.id.iv_my_comments, R.id.iv_jianli, R.id.tv_jinali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
            case R.id.iv_head:
            // Profile, friend, group and visitor screens are pushed through the parent fragment,
            // so this fragment must be hosted inside a MainFragment or the cast throws
            // ClassCastException.
            case R.id.tv_name:
                ((MainFragment) (getParentFragment())).startBrotherFragment(UserInfoEditFragment.newInstance());
                break;
            case R.id.iv_friend:
            case R.id.tv_firend:
                ((MainFragment) (getParentFragment())).startBrotherFragment(new MyFriendFragment2());
                break;
            case R.id.iv_group:
            case R.id.tv_group:
                ((MainFragment) (getParentFragment())).startBrotherFragment(MyGroupFragment.newInstance());
                break;
            case R.id.iv_comment:
            case R.id.tv_comment:
                ((MainFragment) (getParentFragment())).startBrotherFragment(UserVisitorFragment.newInstance());
                break;
            case R.id.iv_my_comments:
            case R.id.tv_my_comments:
                startActivity(new Intent(getContext(), MyCommentsActivity.class));
                break;
            case R.id.publish_bt:
                showPublisSheet();
                break;
            case R.id.iv_jindu:
            case R.id.tv_jindu:
            case R.id.iv_jianli:
            case R.id.tv_jinali:
                // Status "0" opens the resume editor; any other value, including null-free strings
                // such as "1", opens the resume detail screen.
                if (status.equals("0")) {
                    startActivity(new Intent(getActivity(), ResumeGRXXEditActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), ResumeChangeDetailActivity.class));
                }
                break;
            case R.id.tv_renzeng:
            case R.id.iv_renzeng:
                startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
                break;
            case R.id.iv_shouchang:
            case R.id.tv_shouchang:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            // The wallet row is bound by its layout id but has no bound field; the click alone
            // opens MyWalletActivity.
            case R.id.ll_my_wallet:
                startActivity(new Intent(getContext(), MyWalletActivity.class));

                break;
        }
    }
}
