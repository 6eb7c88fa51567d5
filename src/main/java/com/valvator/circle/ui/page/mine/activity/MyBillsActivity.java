/*
 * Lists the user's account bill entries for one month, filtered by account type and order type,
 * with pull-to-refresh and paging, and shows the month's expense and income totals from each
 * response. The filters live in time, accountType and orderType. Every filter change and every
 * refresh resets currentPage to 1, clears mList and calls getData(false), which appends the
 * server's rows. Load-more calls getData(true), which advances the page first and rolls it back
 * when nothing arrives. The month and option pickers are built on first use and reused afterwards.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.MyWalletAdapter;
import com.valvator.circle.ui.page.mine.bean.MyBillBean;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyBillsActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    MyWalletAdapter mAdapter;
    List<MyBillBean.CurrentPageDataBean> mList = new ArrayList<>();

    OptionsPickerView accountTypePickerView;
    OptionsPickerView orderTypePickerView;
    TimePickerView pvTime;
    private String time;
    int accountType = 1;//1充值余额2可提现
    int orderType = 0;//1收入2支出0是全部
    /**
     * Page sent with the next request. Only refresh and filter changes reset it to 1; load-more
     * moves it up and may step it back.
     */
    int currentPage = 1;
    int pageSiz = 10;
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bills);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Defaults to 1 when the extra is absent; any other value also changes the account type
        // label.
        accountType = getIntent().getIntExtra("accountType", 1);
        if (accountType != 1) {
            tvAccountType.setText("可提现账单");
        }

        init();
        getData(false);
    }

    private void init() {
        // Month filter, a four-digit year, a dash and a two-digit month, starting at the current
        // month.
        time = new SimpleDateFormat("yyyy-MM").format(new Date());
        tvTime.setText(time);
        mAdapter = new MyWalletAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);

        // Opens BillDetailsActivity with the bean at the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(MyBillsActivity.this, BillDetailsActivity.class);
            intent.putExtra("MyBillBean.CurrentPageDataBean", mList.get(position));
            startActivity(intent);
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before getData matters because getData always appends; without it the
                // fresh first page would be added below the old rows.
                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData(false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
    }

    /**
     * Sends the current filters and page. On success it always appends rows and updates both
     * totals, so callers that start over must clear mList first. Only load-more steps currentPage
     * back on an empty page or an error: for example, with page 2 loaded, load more asks for 3,
     * and an empty result returns the counter to 2.
     */
    private void getData(final boolean isLoadMore) {

        if (isLoadMore) {
            currentPage++;
        } else {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserAccountInfo
                        (SpUtils.getInstance().getUserId(), accountType, orderType, time, currentPage, pageSiz),
                new SObserver<MyBillBean>() {
                    @Override
                    public void onSuccess(MyBillBean myBillBean) {
                        if (generation != requestGeneration) {
                            if (isLoadMore) {
                                smartRefreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        // Both totals are replaced by every response, load-more pages included.
                        tvExpend.setText("支出￥" + myBillBean.getMonthReduceTotal());
                        tvIncome.setText("收入￥" + myBillBean.getMonthSumTotal());
                        mList.addAll(myBillBean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                            if (myBillBean.getCurrentPageData().size() == 0) {
                                currentPage--;
                            }
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (generation != requestGeneration) {
                            if (isLoadMore) {
                                smartRefreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                            currentPage--;
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void selectTime() {
        // Built once. Its range runs from the first day of 2020 to the moment the picker is first
        // created, it shows only the year and month columns, and it opens on that end month.
        if (pvTime == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2020, 0, 1, 0, 0);
            Calendar endDate = Calendar.getInstance();
            Date date = new Date();
            endDate.setTime(date);
            pvTime = new TimePickerBuilder(MyBillsActivity.this, (date1, v1) -> {
                // The chosen date becomes the new month filter and the list restarts from page 1.
                time = new SimpleDateFormat("yyyy-MM").format(date1);
                tvTime.setText(time);
                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData(false);

            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setDate(endDate)
                    .setLabel("年", "月", "", "", "", "")
                    .isCenterLabel(false)
                    .setTitleText("日期")
                    .build();
        }
        pvTime.show();
    }

    private void selectOrderType() {

        // This order-type picker is cached in accountTypePickerView. Positions map to orderType as
        // 0 to 2, 1 to 1 and 2 to 0, in line with the field note that 1 is income, 2 is expense
        // and 0 is all.
        if (accountTypePickerView == null) {
            final List<String> list = new ArrayList<>();
            list.add("支出");
            list.add("收入");
            list.add("全部");
            accountTypePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                tvOrderType.setText(list.get(options1));
                if (options1 == 0) {//支出
                    orderType = 2;
                } else if (options1 == 1) {
                    orderType = 1;
                } else {//全部
                    orderType = 0;
                }
                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData(false);
            }).build();
            accountTypePickerView.setPicker(list);
        }
        accountTypePickerView.show();
    }

    private void selectAccountType() {

        // This account-type picker is cached in orderTypePickerView. Position 0 gives accountType
        // 2 and position 1 gives 1, the same values the intent extra uses.
        if (orderTypePickerView == null) {
            final List<String> list = new ArrayList<>();
            list.add("可提现账单");
            list.add("充值余额账单");
            orderTypePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                tvAccountType.setText(list.get(options1));
                if (options1 == 0) {
                    accountType = 2;
                } else {
                    accountType = 1;
                }
                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getData(false);
            }).build();
            orderTypePickerView.setPicker(list);
        }
        orderTypePickerView.show();
    }


    /**
     * The generated binding routes clicks on the three filter labels here, and each label opens
     * its own picker.
     */
    @OnClick({R.id.tv_time, R.id.tv_account_type, R.id.tv_order_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                selectTime();
                break;
            case R.id.tv_account_type:
                selectAccountType();
                break;
            case R.id.tv_order_type:
                selectOrderType();
                break;
        }
    }
}
