/*
 * Lists local services page by page, filtered by the keyword in the search box and the type from
 * the intent, and opens a detail screen for a tapped item. refresh fetches page 1 and replaces the
 * list. loadMore advances currentPage and appends the results, rolling the counter back when the
 * page comes back empty or the request fails. Both read the search text at call time, so editing
 * the box and pressing search restarts from page 1. The list is shared with the adapter, so it is
 * changed in place and then notifyDataSetChanged is called.
 */
package com.zentefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.zentefen.adapter.LocalServicesAdapter;
import com.zentefen.bean.LocalServicesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地服务列表：按关键字（"keyWords"）或类型（"parentServerType"、"typeName"）查询，下拉刷新、上拉加载
 */
public class LocalServicesListActivity extends BaseActivity {

    private EditText etSearch;
    private SmartRefreshLayout smartRefreshLayout;
    private LocalServicesAdapter mAdapter;
    private List<LocalServicesBean.CurrentPageDataBean> list = new ArrayList<>();
    /**
     * Stays 0 when the intent has no "parentServerType", and is passed to the query unchanged.
     */
    private int parentServerType = 0;
    /**
     * The last page that loaded; refresh resets it to 1 only when its request succeeds.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_services_list);
        etSearch = findViewById(R.id.et_search);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        TextView tvTypeName = findViewById(R.id.tv_type_name);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        parentServerType = getIntent().getIntExtra("parentServerType", 0);
        // getStringExtra returns null when the extra is absent; the box then stays empty and the
        // first refresh queries with "".
        if (getIntent().getStringExtra("keyWords") != null) {
            etSearch.setText(getIntent().getStringExtra("keyWords"));
        }
        // When the screen is opened by keyword, typeName may be null; TextView treats a null text
        // as empty.
        tvTypeName.setText(getIntent().getStringExtra("typeName"));

        mAdapter = new LocalServicesAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, LocalServiceDetailsActivity.class);
            // The item travels as a Parcelable, so the detail screen gets a rebuilt copy of the
            // bean rather than this list entry.
            intent.putExtra("CurrentPageDataBean", list.get(position));
            startActivity(intent);
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no key event, the IME action must be search or done; with one, only an
                // Enter key-down counts, so the key-up of the same press returns false.
                if (event == null ? actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE : KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        Toast.makeText(LocalServicesListActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    } else {
                        refresh();
                    }
                    // The action is consumed even when the box is empty, so the toast shows and no
                    // query runs.
                    return true;
                }
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
        // The first page loads as soon as the screen opens, using any keyword taken from the
        // intent.
        refresh();
    }

    public void refresh() {
        // The page argument is fixed at 1 and the size is pageSize, here 10 rows; the other
        // numeric arguments are passed as constants.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(),
                0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, etSearch.getText().toString().trim(), 0, parentServerType, 0, 1, pageSize),
                new SObserver<LocalServicesBean>() {
                    @Override
                    public void onSuccess(LocalServicesBean bean) {
                        // Reset only after success, so a failed refresh leaves the paging position
                        // unchanged.
                        currentPage = 1;
                        list.clear();
                        list.addAll(bean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    public void loadMore() {
        // Incremented before the request so the call asks for the next page; for example, 1
        // becomes 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(),
                0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, etSearch.getText().toString().trim(), 0, parentServerType, 0, currentPage, pageSize),
                new SObserver<LocalServicesBean>() {
                    @Override
                    public void onSuccess(LocalServicesBean bean) {
                        if (bean.getCurrentPageData().size() > 0) {
                            list.addAll(bean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page means there is no further data, so the counter steps
                            // back; for example, 3 returns to 2 and the next pull asks for 3
                            // again.
                            currentPage--;
                        }
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The same rollback happens on failure, so a retry requests the same page.
                        currentPage--;
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
