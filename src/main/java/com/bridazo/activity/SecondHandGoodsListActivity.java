/*
 * Shows a searchable, pageable list of second-hand goods filtered by keyword, area and price
 * range. Every query goes through the same getOldObjectDataInfo call, built from the search box
 * text plus the areaId, priceStart and priceEnd fields. Each filter control only updates its field
 * and then calls refresh. refresh replaces mList with page 1, while loadMore appends later pages
 * and tracks currentPage. The adapter is handed mList itself, so changing that list and calling
 * notifyDataSetChanged is what updates the screen, and tapping an item opens its details by id.
 */
package com.bridazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prilevo.architecture.utils.BarUtils;
import com.bridazo.adapter.SecondHandGoodsListFragmentAdapter;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.KeyboardUtils;

/**
 * 二手物品列表
 */
public class SecondHandGoodsListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_condition)
    TextView tvPrice;
    @BindView(R.id.view2)
    View view2;
    /**
     * Built once, after the area list first loads, then reused on later taps.
     */
    OptionsPickerView mAreaPickerView;
    /**
     * Created on the first price tap and kept, so its inputs still hold the last entered bounds
     * when reopened.
     */
    BasePopupWindow selectPricePopupWindow;

    SecondHandGoodsListFragmentAdapter mAdapter;

    /**
     * Stays 0 until an area is picked, and is sent as is in every query.
     */
    private int areaId = 0;
    /**
     * priceStart and priceEnd stay 0 until the price popup confirms both values.
     */
    private int priceStart;
    private int priceEnd;

    /**
     * Page number of the last page shown. loadMore raises it before asking and lowers it again
     * when nothing new arrives.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    private List<SecondHandGoodBean.CurrentPageDataBean> mList = new ArrayList<>();
    /**
     * Only filled from the launching intent. Queries read the search box directly, so this value
     * matters only through the text it puts there.
     */
    private String keyWords;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must come before any view field is touched, including the search box prefill
        // just below.
        ButterKnife.bind(this);
        // A keyword passed in is copied into the search box and the type label is hidden. The
        // first refresh then searches for that keyword.
        if (getIntent().getStringExtra("keyWords") != null) {
            keyWords = getIntent().getStringExtra("keyWords");
            etSearch.setText(keyWords);
            tvTypeName.setVisibility(View.GONE);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);

        // init runs before refresh, so the adapter and listeners already exist when the first
        // response arrives.
        init();
        refresh();
    }

    private void init() {
        tvPrice.setText("价格");

        // The adapter shares mList, so list edits below become visible after notifyDataSetChanged.
        mAdapter = new SecondHandGoodsListFragmentAdapter(SecondHandGoodsListActivity.this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(SecondHandGoodsListActivity.this));
        recyclerView.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                boolean flag = false;
                // Only the key-down Enter event is handled. A null event or key-up returns false,
                // so one press starts at most one search.
                if (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == 0) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(SecondHandGoodsListActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        refresh();
                    }
                    // Returns true even when the box is empty, so the Enter press is consumed
                    // after the prompt is shown.
                    flag = true;
                }
                return flag;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SecondHandGoodsListActivity.this, SecondHandGoodDetailsActivity.class);
                // The position indexes mList directly. This is valid because the adapter displays
                // that same list.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing null means no completion callback is run.
                loadMore(null);
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Always asks for page 1 using the current filters and the location stored in SpUtils.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(),
                0, 0, 0, etSearch.getText().toString().trim(),
                areaId, priceStart, priceEnd, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(),
                1, pageSize), new SObserver<SecondHandGoodBean>() {
            @Override
            public void onSuccess(SecondHandGoodBean bean) {
                smartRefreshLayout.finishRefresh();
                // Resetting here makes the next loadMore ask for page 2.
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the current list is kept and only the refresh indicator stops.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMore(View.OnClickListener listener) {
        // Raised before the request, so it asks for the next page. After a refresh it goes from 1
        // to 2. If the page comes back empty or fails it is lowered back to 1, and the next
        // attempt asks for page 2 again.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(),
                0, 0, 0, etSearch.getText().toString().trim(),
                areaId, priceStart, priceEnd, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(),
                currentPage, pageSize), new SObserver<SecondHandGoodBean>() {
            @Override
            public void onSuccess(SecondHandGoodBean bean) {
                smartRefreshLayout.finishLoadMore();
                // An empty page is treated as the end of the data, so nothing is appended.
                if (bean.getCurrentPageData().size() > 0) {
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    currentPage--;
                }
                // The listener runs after either outcome and receives a null view.
                if (listener != null) {
                    listener.onClick(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                currentPage--;
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    /**
     * 选择地区
     */
    private void selectArea() {
        // If the area request fails, the picker stays null, so the next tap tries the request
        // again.
        if (mAreaPickerView == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> list) {
                    mAreaPickerView = new OptionsPickerBuilder(SecondHandGoodsListActivity.this,
                            (options1, options2, options3, v) -> {
                                //返回的分别是三个级别的选中位置
                                tvArea.setText(list.getCurrentPageData().get(options1).getAreaName());
                                // Only the first-level index is used. Its string id is parsed into
                                // areaId before refresh so the new query includes it.
                                areaId = Integer.parseInt(list.getCurrentPageData().get(options1).getId());
                                refresh();
                            })
                            .build();

                    mAreaPickerView.setPicker(list.getCurrentPageData());
                    // The first tap both loads the areas and opens the picker.
                    mAreaPickerView.show();
                }
            });
        } else {
            mAreaPickerView.show();
        }
    }

    /**
     * 选择价格
     */
    private void selectPirce() {
        if (selectPricePopupWindow == null) {
            selectPricePopupWindow = new BasePopupWindow(SecondHandGoodsListActivity.this) {
                @Override
                public View onCreateContentView() {
                    return createPopupById(R.layout.popup_window_price);
                }
            };

            // Both inputs are looked up once and captured by the listener for the popup's
            // lifetime.
            EditText etPriceStart = selectPricePopupWindow.getContentView().findViewById(R.id.et_price_start);
            EditText etPriceEnd = selectPricePopupWindow.getContentView().findViewById(R.id.et_price_end);
            etPriceEnd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // Only the Done action is checked. Any other action falls through to return
                    // false.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        String priceStartStr = etPriceStart.getText().toString().trim();
                        String priceEndStr = etPriceEnd.getText().toString().trim();
                        if (TextUtils.isEmpty(priceStartStr)) {
                            Toast.makeText(SecondHandGoodsListActivity.this, "请输入最低价格", Toast.LENGTH_SHORT).show();
                            etPriceStart.requestFocus();
                            // Returning true keeps the popup open and moves focus to the empty
                            // minimum field.
                            return true;
                        }
                        if (TextUtils.isEmpty(priceEndStr)) {
                            Toast.makeText(SecondHandGoodsListActivity.this, "请输入最高价格", Toast.LENGTH_SHORT).show();
                            return true;
                        }

                        // With inputs "100" and "500", the label becomes "100-500" and the next
                        // query filters from 100 to 500.
                        int start;
                        int end;
                        try {
                            start = Integer.parseInt(priceStartStr);
                            end = Integer.parseInt(priceEndStr);
                        } catch (NumberFormatException e) {
                            Toast.makeText(SecondHandGoodsListActivity.this, "请输入正确的价格", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        priceStart = start;
                        priceEnd = end;

                        tvPrice.setText(priceStart + "-" + priceEnd );
                        selectPricePopupWindow.dismiss();
                        refresh();
                    }
                    // Also reached after a successful submit, once the popup is dismissed and
                    // refresh has been called.
                    return false;
                }
            });

            selectPricePopupWindow.setPopupGravity(Gravity.BOTTOM); // 底部显示
            selectPricePopupWindow.setAlignBackground(true);
            selectPricePopupWindow.setAlignBackgroundGravity(Gravity.TOP);
        }
        // Anchored to view2, and the soft keyboard is opened every time the popup is shown.
        selectPricePopupWindow.showPopupWindow(view2);
        KeyboardUtils.open(SecondHandGoodsListActivity.this); //开启软键盘
    }

    @OnClick({R.id.iv_back, R.id.tv_area, R.id.tv_condition})
    public void onViewClicked(View view) {
        // Single handler for the back, area and price views, whose clicks are wired by the binding
        // class.
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;

            case R.id.tv_area: //地区
                selectArea();
                break;

            case R.id.tv_condition: //价格
                selectPirce();
                break;
        }
    }


}
