/*
 * Shows the details of one event passed in the launching Intent, lets the user fill a sign-up form
 * and request an SMS code, and lists earlier events' photo galleries in a paged two-column grid.
 * onCreate binds the views, reads the event bean and calls init(). init() fills the header
 * (countdown, joined avatars, conditions, addresses), sets up the grid and paging, and then calls
 * reFresh() for page 1; loadMore() fetches later pages. The static HomeFragment.sexId controls the
 * form: 0 locks text input and makes the code and join buttons refuse with a toast. A 60-second
 * CountDownTimer locks the code button after a send, and onDestroy cancels it.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvanix.SpaceItemDecoration.SpaceItemDecoration2;
import com.evvanix.adapter.PartyAdapter;
import com.evvanix.bean.ActiveBean;
import com.evvanix.bean.PartyPicsBean;
import com.evvanix.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class ApplyForEvvaNixActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_girl4)
    CircleImageView ivGirl4;
    @BindView(R.id.iv_girl3)
    CircleImageView ivGirl3;
    @BindView(R.id.iv_girl1)
    CircleImageView ivGirl1;
    @BindView(R.id.iv_girl2)
    CircleImageView ivGirl2;
    @BindView(R.id.iv_boy4)
    CircleImageView ivBoy4;
    @BindView(R.id.iv_boy3)
    CircleImageView ivBoy3;
    @BindView(R.id.iv_boy2)
    CircleImageView ivBoy2;
    @BindView(R.id.iv_boy1)
    CircleImageView ivBoy1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_day_1)
    TextView tvDay1;
    @BindView(R.id.tv_day_2)
    TextView tvDay2;
    @BindView(R.id.tv_hour_1)
    TextView tvHour1;
    @BindView(R.id.tv_hour_2)
    TextView tvHour2;
    @BindView(R.id.tv_minute_1)
    TextView tvMinute1;
    @BindView(R.id.tv_minute_2)
    TextView tvMinute2;
    @BindView(R.id.tv_already_num)
    TextView tvAlreadyNum;
    @BindView(R.id.tv_conditions)
    TextView tvConditions;
    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.tv_time_address)
    TextView tvTimeAddress;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_tel_num)
    EditText etTelNum;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.btn_join0)
    Button btnJoin0;
    @BindView(R.id.tv_join_info)
    TextView tvJoinInfo;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    /**
     * Event shown on this screen, read from the Intent in onCreate. It must be non-null before
     * init() runs, because init(), setTime(), reFresh(), loadMore() and the picker callback all
     * dereference it.
     */
    ActiveBean.CurrentPageDataBean mCurrentPageDataBean;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private PartyAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. reFresh() and loadMore() append to it, and the item-click
     * handler indexes it by adapter position, so its order must match what the grid shows.
     */
    private List<ActiveBean.CurrentPageDataBean> mActiveList = new ArrayList<>();
    /**
     * Last page number requested. It starts at 1 because reFresh() always asks for page 1.
     * loadMore() increments it before the request and decrements it on an empty page or an error,
     * so the next attempt asks for the same page again. Example: after the first load it is 1,
     * loadMore asks for 2, and if page 2 is empty it returns to 1.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every request. In reFresh() a page of exactly this many items is taken
     * to mean more may exist, which is when the footer is added.
     */
    private int pageSize = 10;
    /**
     * Footer shown under a full first page. Tapping it removes the footer, switches load-more on
     * and starts a load.
     */
    View footerView;
    /**
     * Built lazily on the first selectSex() call and reused on later calls.
     */
    OptionsPickerView mSexPickerView;
    /**
     * Selected gender code: 1 or 2, set in init() from HomeFragment.sexId or by the picker. It
     * stays at 0 while the profile gender is unset and nothing has been picked.
     */
    private int sexType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the @BindView fields stay null.
        setContentView(R.layout.activity_apply_for_blind_date);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The Intent must carry a Parcelable under this exact key; without it mCurrentPageDataBean
        // is null and init() fails on its first line.
        mCurrentPageDataBean = getIntent().getParcelableExtra("ActiveBean.CurrentPageDataBean");
        // With no profile gender, TYPE_NULL stops the soft keyboard from offering text input, so
        // name, phone and code cannot be typed.
        if (HomeFragment.sexId == 0) {//0未完全填写性别
            etTelNum.setInputType(InputType.TYPE_NULL);
            etName.setInputType(InputType.TYPE_NULL);
            etCode.setInputType(InputType.TYPE_NULL);
        }
        // init() runs last because it needs both the bound views and the bean read above.
        init();
    }

    /**
     * Fills every part of the screen from mCurrentPageDataBean, wires the grid, footer and
     * load-more listener, then starts the first page request. It is called once from onCreate, and
     * calling it again would add a second item decoration and load page 1 again into the same
     * list.
     */
    public void init() {
        // The detail image path from the bean is relative, so it is joined to a fixed host prefix
        // before Glide loads it into the header.
        Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getDetailImg()).into(ivHead);
        tvArea.setText("距离" + mCurrentPageDataBean.getAreaName() + "区活动报名结束");
        // Called only here, so the countdown digits are a snapshot taken when the screen opens and
        // do not tick down.
        setTime();
        tvAlreadyNum.setText("已有" + mCurrentPageDataBean.getJoin_totalCount() + "人报名，限" + mCurrentPageDataBean.getBoysCount() + "名男士" + mCurrentPageDataBean.getGirlsCount() + "名女士");
        //display 4 of man's head photo at most
        if (mCurrentPageDataBean.getJoin_boysImgList().size() > 0) {
            // Slots fill from ivBoy4 downward. For two avatars, ivBoy4 and ivBoy3 load images, and
            // ivBoy2 and ivBoy1 turn INVISIBLE so the row keeps its width.
            switch (mCurrentPageDataBean.getJoin_boysImgList().size()) {
                case 1:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(0)).into(ivBoy4);
                    ivBoy3.setVisibility(View.INVISIBLE);
                    ivBoy2.setVisibility(View.INVISIBLE);
                    ivBoy1.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(0)).into(ivBoy4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(1)).into(ivBoy3);
                    ivBoy2.setVisibility(View.INVISIBLE);
                    ivBoy1.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(0)).into(ivBoy4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(1)).into(ivBoy3);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(2)).into(ivBoy2);
                    ivBoy1.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(0)).into(ivBoy4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(1)).into(ivBoy3);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(2)).into(ivBoy2);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_boysImgList().get(3)).into(ivBoy1);
                    break;
            }
        } else {
            // An empty list uses GONE rather than INVISIBLE, so the avatar row takes no space.
            ivBoy4.setVisibility(View.GONE);
            ivBoy3.setVisibility(View.GONE);
            ivBoy2.setVisibility(View.GONE);
            ivBoy1.setVisibility(View.GONE);
        }

        //display 4 of woman's head photo at most
        if (mCurrentPageDataBean.getJoin_girlsImgList().size() > 0) {
            // Same slot order as the boys' row: ivGirl4 is filled first, and unused slots stay in
            // the layout as INVISIBLE.
            switch (mCurrentPageDataBean.getJoin_girlsImgList().size()) {
                case 1:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(0)).into(ivGirl4);
                    ivGirl3.setVisibility(View.INVISIBLE);
                    ivGirl2.setVisibility(View.INVISIBLE);
                    ivGirl1.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(0)).into(ivGirl4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(1)).into(ivGirl3);
                    ivGirl2.setVisibility(View.INVISIBLE);
                    ivGirl1.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(0)).into(ivGirl4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(1)).into(ivGirl3);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(2)).into(ivGirl2);
                    ivGirl1.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(0)).into(ivGirl4);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(1)).into(ivGirl3);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(2)).into(ivGirl2);
                    Glide.with(this).load("http://www.app-host.example/" + mCurrentPageDataBean.getJoin_girlsImgList().get(3)).into(ivGirl1);
                    break;
            }
        } else {
            // No joined women, so all four slots collapse.
            ivGirl4.setVisibility(View.GONE);
            ivGirl3.setVisibility(View.GONE);
            ivGirl2.setVisibility(View.GONE);
            ivGirl1.setVisibility(View.GONE);

        }
        tvTitle.setText(mCurrentPageDataBean.getNeedTitle());
        // Each non-empty condition is numbered by its fixed slot, not by a running count. If need1
        // is empty and need2 is "A", the text starts "2.A". Blank lines separate items 1 to 5, and
        // item 6 has no trailing break.
        String needStr = "";
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed1())) {
            needStr = "1." + mCurrentPageDataBean.getNeed1() + "\n\n";

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed2())) {
            needStr = needStr + "2." + mCurrentPageDataBean.getNeed2() + "\n\n";

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed3())) {
            needStr = needStr + "3." + mCurrentPageDataBean.getNeed3() + "\n\n";

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed4())) {
            needStr = needStr + "4." + mCurrentPageDataBean.getNeed4() + "\n\n";

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed5())) {
            needStr = needStr + "5." + mCurrentPageDataBean.getNeed5() + "\n\n";

        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getNeed6())) {
            needStr = needStr + "6." + mCurrentPageDataBean.getNeed6();

        }
        tvConditions.setText(needStr);
        // Dinner address, entertainment address and event date are joined into one block with
        // blank lines between them.
        String str = "聚餐地址：" + mCurrentPageDataBean.getDinnerAddr() + "\n\n娱乐地址：" + mCurrentPageDataBean.getAmusementAddr() + "\n\n活动日期：" + mCurrentPageDataBean.getActiveDate();

        tvTimeAddress.setText(str);
        //如果已报名 则不能再次报名
        if (mCurrentPageDataBean.getIsJoin().equals("1")) {
            btnGetCode.setEnabled(false);
            btnGetCode.setClickable(false);
            btnJoin0.setEnabled(false);
            btnJoin0.setClickable(false);
            btnJoin0.setText("您已报名成功");
            btnJoin0.setBackgroundResource(R.drawable.bg_cdb0ff_radius5);
            btnJoin.setEnabled(false);
            btnJoin.setClickable(false);
            btnJoin.setText("您已报名成功");
            btnJoin.setBackgroundResource(R.drawable.bg_cdb0ff_radius5);
            etName.setText(mCurrentPageDataBean.getSelfJoinName());
            etTelNum.setText(mCurrentPageDataBean.getSelfJoinMobile());
            // A stored gender id of "1" shows 男, and any other value shows 女.
            if (mCurrentPageDataBean.getSelfJoinSexId().equals("1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            btnGetCode.setEnabled(false);
            btnGetCode.setClickable(false);

        } else {
            // Not yet joined: the form is seeded from the profile gender. Code 0 shows hints
            // pointing the user to the home screen. Code 1 sets sexType 1 and shows the amount
            // due. Any other code sets sexType 2 and leaves the amount text unset.
            if (HomeFragment.sexId == 0) {
                etName.setHint("请到首页完善个人资料");
                tvSex.setHint("请到首页完善个人资料");
            } else if (HomeFragment.sexId == 1) {
                tvSex.setText("男");
                sexType = 1;
                 tvShouldPay.setText("应付金额：" + mCurrentPageDataBean.getActiveMoney() + "元");
            } else {
                tvSex.setText("女");
                sexType = 2;
            }
        }

        mAdapter = new PartyAdapter(this, mActiveList);
        // Two columns, with a spacing decoration of 6 between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new SpaceItemDecoration2(6));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a gallery fetches its photo detail for the current user, and only on
                // success opens PartyPicsActivity. The title is built from the area name plus the
                // event date. The callback reads mActiveList again, so the list must still hold
                // that position when the reply arrives.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getPhotosDetail(SpUtils.getInstance().getUserId(), mActiveList.get(position).getId()), new SObserver<PartyPicsBean>() {
                    @Override
                    public void onSuccess(PartyPicsBean partyPicsBean) {
                        Intent intent = new Intent(ApplyForEvvaNixActivity.this, PartyPicsActivity.class);
                        intent.putExtra("partyPicsBean", partyPicsBean);
                        intent.putExtra("title", mActiveList.get(position).getAreaName() + mActiveList.get(position).getActiveDate());
                        startActivity(intent);
                    }
                });
            }
        });
        // Inflated with a null parent because BaseQuickAdapter attaches it as a footer later.
        footerView = LayoutInflater.from(this).inflate(R.layout.footerview_fragment_offline_parties, null);

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer is removed before load-more starts, so it is not shown alongside the
                // loading indicator. Later full pages do not add it back; paging then relies on
                // the SmartRefreshLayout gesture.
                mAdapter.removeAllFooterView();
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.autoLoadMore();
            }
        });
        // Every load-more, whether started from the footer or by scrolling, goes through
        // loadMore(), which tracks currentPage.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The first page is requested only after the adapter and the footer exist, because its
        // callback uses both.
        reFresh();
    }

    /**
     * Requests page 1 for the event's area and appends the result to mActiveList without clearing
     * it and without touching currentPage. An empty first page changes nothing. A page of exactly
     * pageSize items also adds the footer, and a shorter page means there is nothing more to
     * offer.
     */
    private void reFresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixPhotos(SpUtils.getInstance().getUserId(),
                mCurrentPageDataBean.getAreaId(),1, pageSize), new SObserver<ActiveBean>() {
            @Override
            public void onSuccess(ActiveBean activeBean) {
                if (activeBean.getCurrentPageData().size() > 0) {
                    if (activeBean.getCurrentPageData().size() == pageSize) {
                        mAdapter.addFooterView(footerView);
                    }
                    mActiveList.addAll(activeBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Requests the next page of the same area. currentPage is advanced before the call so the
     * request carries the new number, and it is rolled back when the page comes back empty or
     * fails.
     */
    private void loadMore() {
        currentPage++;

        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixPhotos(
                SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getAreaId(),currentPage,pageSize), new SObserver<ActiveBean>() {
            @Override
            public void onSuccess(ActiveBean activeBean) {
                // Stops the loading indicator before checking the data, so it ends whether or not
                // items came back.
                smartRefreshLayout.finishLoadMore();
                if (activeBean.getCurrentPageData().size() > 0) {
                    mActiveList.addAll(activeBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();

                } else {
                    // An empty page means the end was reached. Rolling back keeps currentPage on
                    // the last page that had data.
                    currentPage--;
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors also end the indicator and roll back the page, so the next load-more
                // retries the same page.
                smartRefreshLayout.finishLoadMore();
                currentPage--;
            }
        });

    }

    /**
     * Splits the time left until getActiveTimeStamp() into days, hours and minutes and writes each
     * as two digit boxes. Whole minutes are rounded up by adding 1, so 30 s left shows 00 00 01.
     * Example: 90,061,000 ms gives 1501 + 1 = 1502 minutes, then day 1, hour 25 − 24 = 1, minute
     * 1502 − 1440 − 60 = 2, shown as 01 01 02. When the time has passed (l ≤ 0), no box is written
     * and the layout text stays.
     */
    private void setTime() {
        long l = mCurrentPageDataBean.getActiveTimeStamp() - System.currentTimeMillis();
        if (l > 0) {
            long totalMinutes = l / 1000 / 60 + 1;
            int day = (int) (totalMinutes / 60 / 24);
            int hour = (int) (totalMinutes / 60 - day * 24);
            int minute = (int) (totalMinutes - day * 24 * 60 - hour * 60);
            long s1 = l / 1000;
            if (day == 0) {
                tvDay1.setText("0");
                tvDay2.setText("0");
            } else if (day < 10) {
                tvDay1.setText("0");
                tvDay2.setText(day + "");
            } else {
                String daysS = day + "";
                // For a value of 10 or more, the first character goes to the left box and the rest
                // of the string goes to the right box.
                tvDay1.setText(daysS.substring(0, 1));
                tvDay2.setText(daysS.substring(1));
            }
            if (hour == 0) {
                tvHour1.setText("0");
                tvHour2.setText("0");
            } else if (hour < 10) {
                tvHour1.setText("0");
                tvHour2.setText(hour + "");
            } else {
                String hoursS = hour + "";
                tvHour1.setText(hoursS.substring(0, 1));

                tvHour2.setText(hoursS.substring(1));
            }
            if (minute == 0) {
                tvMinute1.setText("0");
                tvMinute2.setText("0");
            } else if (minute < 10) {
                tvMinute1.setText("0");
                tvMinute2.setText(minute + "");
            } else {
                String minutesS = minute + "";
                tvMinute1.setText(minutesS.substring(0, 1));
                tvMinute2.setText(minutesS.substring(1));
            }
        }
    }

    /**
     * Collapses the AppBarLayout by setting its behavior offset directly to −(move − current
     * offset). Example: current offset −100 and move 400 give a new offset of −500. It does
     * nothing when the app bar's behavior is not an AppBarLayout.Behavior.
     */
    public void scrollToTop(int move) {
        // 获取AppBarLayout实例
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();        // 获取AppBarLayout的behavior
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;        // 获取behavior的当前偏移量
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // The offset is negative when collapsed, so subtracting it makes move count on top of
            // the scroll already applied.
            appBarLayoutBehavior.setTopAndBottomOffset(-(move - topAndBottomOffset));
        }
    }

    /**
     * Shows a two-entry gender picker, building it only on the first call. The keyboard is closed
     * only during that first build. Picking the first entry sets sexType 1 and shows the amount
     * due. Picking the second sets sexType 2 and hides the amount line.
     */
    private void selectSex() {
        if (mSexPickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("男");
            list.add("女");
            KeyboardUtils.close(ApplyForEvvaNixActivity.this);
            // options1 is the index into list, so list must stay in the same order as the entries
            // passed to setPicker below.
            mSexPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                tvSex.setText(list.get(options1));
                if (list.get(options1).equals("男")) {
                    sexType = 1;
                    tvShouldPay.setVisibility(View.VISIBLE);
                    tvShouldPay.setText("应付金额：" + mCurrentPageDataBean.getActiveMoney() + "元");
                } else {
                    sexType = 2;
                    tvShouldPay.setVisibility(View.GONE);
                }

            })
                    .setTitleText("性别")
                    .build();
            mSexPickerView.setPicker(list);
        }
        mSexPickerView.show();

    }


    @Override
    protected void onDestroy() {
        // Cancels the countdown so that onTick and onFinish do not update the button after the
        // Activity is gone. The timer field is created with the instance, so this is safe even if
        // no code was ever sent.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_join_info, R.id.iv_boy4, R.id.iv_boy3, R.id.iv_boy2, R.id.iv_boy1, R.id.tv_sex,
            R.id.btn_get_code, R.id.btn_join, R.id.btn_join0})

    public void onViewClicked(View view) {
        // The switch dispatches on the clicked view's id. Validation failures return early,
        // showing a toast and leaving the form as it is.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Checks profile gender, name, gender text and phone in that order, after trimming,
            // and stops at the first empty one. Only a successful send starts the countdown and
            // disables the button, so a failed request leaves the button usable.
            case R.id.btn_get_code:
                if (HomeFragment.sexId == 0) {
                    Toast.makeText(ApplyForEvvaNixActivity.this, "请完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etTelNum.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The phone number is sent trimmed, the same value that passed the empty
                    // check.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().sendMobileCode(etTelNum.getText().toString().trim(), 1), new SObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Toast.makeText(ApplyForEvvaNixActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                            // The button stays disabled until the timer's onFinish, which enables
                            // it again 60 seconds later.
                            timer.start();
                            btnGetCode.setEnabled(false);
                            btnGetCode.setClickable(false);
                        }
                    });
                }
                break;
            // Runs the same checks as the code button, plus a non-empty verification code, with
            // each missing field reported by its own toast.
            case R.id.btn_join:
                if (HomeFragment.sexId == 0) {
                    Toast.makeText(ApplyForEvvaNixActivity.this, "请到首页完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请填写姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etTelNum.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请填写手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                        Toast.makeText(ApplyForEvvaNixActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                break;
            // Scrolls the form into view. tvJoinInfo's on-screen top minus its own height gives
            // the distance passed to scrollToTop. Example: a top at y 1200 and a height of 60
            // collapse the app bar by 1140 more pixels.
            case R.id.btn_join0:
                if (HomeFragment.sexId == 0) {
                    Toast.makeText(ApplyForEvvaNixActivity.this, "请到首页完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    int[] xy = new int[2];
                    // getLocationOnScreen writes x into xy[0] and y into xy[1], measured from the
                    // screen's top-left corner.
                    tvJoinInfo.getLocationOnScreen(xy);
                    // 获取view距离屏幕顶部的目标距离
                    int targetY = xy[1];
                    scrollToTop(targetY-(tvJoinInfo.getBottom()-tvJoinInfo.getTop()));
                }

                break;


        }
    }

    /**
     * count down button and get V code
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Shows the remaining whole seconds, so 59,000 ms displays as "59s". Integer division
        // drops the fractional part.
        public void onTick(long millisUntilFinished) {
            btnGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        // Restores the button text and re-enables the button once the 60 seconds have run out.
        public void onFinish() {
            btnGetCode.setEnabled(true);
            btnGetCode.setClickable(true);
            btnGetCode.setText("发送验证码");
        }
    };


}
