/*
 * Shows a paged list of daily special offers from getSpecialProjectDataInfo, filtered by
 * parentType, type and keyWords. onViewCreated attaches the adapter and a divider, loads page 1,
 * and registers two taps. A child view opens the shop's detail screen and the row itself opens the
 * special's detail screen, each after a fetch. reFresh and loadMore share mList and currentPage,
 * undo the page step when a page fails or comes back empty, and signal completion through an
 * optional listener called with null.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.activity.DaliySpecialDetailActivity;
import com.velvirix.adapter.DailySpecialListAdapter;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.velvirix.bean.DailySpecialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日特价
 */
public class DailySpecialFragment extends BaseFragment {
    @Override
    public int resourceId() {
        return R.layout.fragment_daily_special;
    }

    private DailySpecialListAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<DailySpecialBean.CurrentPageDataBean> mList = new ArrayList<>();
    private int parentType;
    private int type;
    private String keyWords = "";
    private int currentPage = 1;
    private int pageSize = 10;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The filters are plain fields, not arguments. They must be set before onViewCreated runs its
     * first reFresh, and they revert to defaults if the framework recreates the fragment.
     */
    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new DailySpecialListAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        // Draws the divider drawable between the rows of the vertical list.
        DividerItemDecoration mDivider=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getContext().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(mDivider);
        // The first page is requested here with whatever filters were set by then.
        reFresh(null);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("测试今日特价","onItemChildClick");
                // Looks up the shop by the item's shopId with the other filters zeroed. It passes
                // the first entry of the response to the detail screen, so the response is
                // expected to hold at least one entry.
                RetrofitUtil.execute2(new BaseRepository().getApiService()
                        .getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), mList.get(position).getShopId(), 0, "", 0, 0,
                                0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                    @Override
                    public void onSuccess(AmusementInfoDetailsBean bean) {
                        if (bean.getCurrentPageData().isEmpty()) return;
                        Intent intent = new Intent(getContext(), AmusementDetailsActivity.class);
                        intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                        startActivityForResult(intent, 123);
                    }
                });
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.d("测试今日特价","onItemClick");
                // Fetches the special by its id and passes the first returned entry on; this
                // screen is started without a request code, so no result comes back.
                RetrofitUtil.execute2(new BaseRepository().getApiService()
                        .getSpecialProjectDetail(mList.get(position).getId()), new SObserver<DailySpecialBean>() {
                    @Override
                    public void onSuccess(DailySpecialBean bean) {
                        if (bean.getCurrentPageData().isEmpty()) return;
                        Intent intent = new Intent(getContext(), DaliySpecialDetailActivity.class);
                        intent.putExtra("DailySpecialBean", (Parcelable) bean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Requests page 1 with the current filters. The listener fires first; then, on success,
     * currentPage resets and the list is replaced. On error only the listener fires and the list
     * is kept.
     */
    public void reFresh(View.OnClickListener onClickListener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().
                getSpecialProjectDataInfo(parentType, type, keyWords, 1, pageSize), new SObserver<DailySpecialBean>() {
            @Override
            public void onSuccess(DailySpecialBean bean) {
                if (onClickListener != null) onClickListener.onClick(null);
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (onClickListener != null) onClickListener.onClick(null);
            }
        });
    }

    public void loadMore(View.OnClickListener onClickListener) {
        // Points at the next page before the request, so 1 becomes 2.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().
                getSpecialProjectDataInfo(parentType, type, keyWords, currentPage, pageSize), new SObserver<DailySpecialBean>() {
            @Override
            public void onSuccess(DailySpecialBean bean) {
                if (onClickListener != null) onClickListener.onClick(null);
                if (bean.getCurrentPageData().size() > 0) {
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page steps back: with currentPage 2 and no results it returns to 1,
                    // and the next call retries page 2.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (onClickListener != null) onClickListener.onClick(null);
                // An error rolls back the same way after the listener is notified.
                currentPage--;
            }
        });
    }
}
