/*
 * Shows the user's wallet: balances read from Constant, and a paged, pull-to-refresh list of one
 * month's bills filtered by account type and by income or expense. The query state lives in time,
 * accountType, orderType and currentPage. Every picker callback and the refresh listener resets
 * currentPage to 1, clears mList and calls getData(false); load-more calls getData(true), which
 * advances the page. getData sends the current state and appends the returned page to mList, which
 * the adapter shows directly, so clearing before a fresh query keeps old rows out.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_expend)
    TextView tvExpend;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * Each picker is created on first use and then reused, so it keeps its last selection between
     * openings. accountTypePickerView ends up holding the income/expense picker built in
     * selectOrderType.
     */
    OptionsPickerView accountTypePickerView;
    OptionsPickerView orderTypePickerView;
    TimePickerView pvTime;
    /**
     * The month being queried, formatted as yyyy-MM. It is set in init and by the time picker, and
     * sent with every request.
     */
    private String time;

    int accountType = 1;  //1：充值余额账单     2：可提现账单
    int orderType = 0;   //0全部、1收入、2支出
    /**
     * A 1-based page index. Load-more increments it before the request and rolls it back when
     * nothing new arrives.
     */
    int currentPage = 1;
    int pageSiz = 10;
    private int requestGeneration = 0;

    /**
     * The backing list shared with mAdapter. Pages are appended to it, so it must be cleared
     * whenever the query changes.
     */
    List<MyBillBean.CurrentPageDataBean> mList = new ArrayList<>();
    MyWalletAdapter mAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);


        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        commonTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyWalletActivity.this, MyBillsActivity.class);
                startActivity(i);
            }
        });

        tvUserName.setText(Constant.userName);
        // Name and avatar are read once here, unlike the balances, which are refreshed in
        // onResume.
        Glide.with(this).load(Constant.headUrl).into(circleImageView);

        init();
        // First load of page 1 for the current month with the default filters: recharge-balance
        // bills, all orders.
        getData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balances are re-read on every resume, so a change to Constant made while another
        // screen was on top shows on return.
        tvMoney.setText(String.valueOf(Constant.remainderTotal));
        tvGetMoney.setText(String.valueOf(Constant.totalMoney));
    }

    private void init() {
        // The query starts at the current month.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        time = formatter.format(date);
        tvTime.setText(time);

        mAdapter = new MyWalletAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(MyWalletActivity.this, BillDetailsActivity.class);
                // The position indexes mList directly, which works because the adapter was given
                // that same list.
                i.putExtra("MyBillBean.CurrentPageDataBean", mList.get(position));
                startActivity(i);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to the first page and empty the list before requesting, because onSuccess
                // appends rather than replaces.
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

    private void getData(boolean isLoadMore) {
        if (isLoadMore) {
            // Advance before the request so it asks for the next page; for example, after pages 1
            // and 2 are shown, currentPage goes from 2 to 3.
            currentPage++;
        } else {
            requestGeneration++;
        }
        final int generation = requestGeneration;

        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserAccountInfo(SpUtils.getInstance().getUserId(),
                accountType, orderType, time, currentPage, pageSiz), new SObserver<MyBillBean>() {
            @Override
            public void onSuccess(MyBillBean bean) {
                if (generation != requestGeneration) {
                    if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The monthly expense and income totals come with every page, so they are
                // rewritten on each response.
                tvExpend.setText("支出￥" + bean.getMonthReduceTotal());
                tvIncome.setText("收入￥" + bean.getMonthSumTotal());

                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();

                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore();
                    // An empty page means the end was reached. Undoing the increment keeps
                    // currentPage on the last page that had data, for example 3 back to 2, so the
                    // next load-more asks for page 3 again.
                    if (bean.getCurrentPageData().size() == 0) {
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
                // A failed load-more undoes its increment so a retry asks for the same page. A
                // failed refresh leaves page 1 and an empty list.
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
        if (pvTime == null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are 0-based, so month 0 is January; the selectable range runs from
            // this start up to today.
            startDate.set(2020, 0, 1,0,0);
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());

            //时间选择器
            pvTime = new TimePickerBuilder(this, (date, v) -> {
                // Runs when a month is confirmed: it becomes the new query month and the list
                // restarts from page 1.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                time = formatter.format(date);
                tvTime.setText(time);

                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();

                getData(false);
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setLabel("年", "月", "", "", "", "")
                    .isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setTitleText("日期")// 标题文字
                    .build();
        }
        pvTime.show();
    }

    private void selectOrderType() {
        if (accountTypePickerView == null){
            List<String> list = new ArrayList<>();
            list.add("支出");
            list.add("收入");
            list.add("全部");

            // Option indexes map to orderType as follows: 0 (expense) to 2, 1 (income) to 1 and 2
            // (all) to 0, so the list order differs from the code values.
            accountTypePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                tvOrderType.setText(list.get(options1));

                if (options1 == 0) {
                    orderType = 2;
                } else if (options1 == 1) {
                    orderType = 1;
                } else {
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
        if (orderTypePickerView == null) {
            List<String> list = new ArrayList<>();
            list.add("可提现账单");
            list.add("充值余额账单");

            // Index 0, withdrawable bills, maps to accountType 2; index 1, recharge-balance bills,
            // maps to 1.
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

    @OnClick({R.id.tv_time, R.id.tv_account_type, R.id.tv_order_type, R.id.view_money, R.id.view_get_money})
    public void onViewClicked(View view) {
        // Clicks arrive through the bindings made for the ids listed in @OnClick. The two balance
        // areas open MoneyActivity with accountType 1 for the recharge balance or 2 for the
        // withdrawable one.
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
            case R.id.view_money: {
                Intent i = new Intent(this, MoneyActivity.class);
                i.putExtra("accountType", 1);
                startActivity(i);
            }
            break;
            case R.id.view_get_money: {
                Intent i = new Intent(this, MoneyActivity.class);
                i.putExtra("accountType", 2);
                startActivity(i);
            }
            break;
        }
    }
}
