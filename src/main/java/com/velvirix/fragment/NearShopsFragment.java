/*
 * Shows a paged list of places from getEatDrinkDataInfo, filtered by keyword, area, parentType,
 * type and the stored latitude and longitude. refresh loads page 1 into mList and loadMore appends
 * later pages. mList is the list given to the adapter, so each update changes it in place and then
 * calls notifyDataSetChanged. A tap fetches one item's details and opens AmusementDetailsActivity,
 * and onActivityResult copies the collect flag back onto the matching row.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.adapter.AmusementListAdapter;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class NearShopsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AmusementListAdapter mAdapter;
    private List<AmusementInfoDetailsBean.CurrentPageDataBean> mList = new ArrayList<>();

    @Override
    public int resourceId() {
        return R.layout.fragment_near_shops;
    }


    /**
     * These filters go out with every list request. The setters below only store them, so a change
     * applies to the next refresh or loadMore, or to the first load if it is set before the view
     * is created.
     */
    private int parentType;
    private int type;
    private String keyWords = "";
    /**
     * Last page that returned rows. refresh resets it to 1, and loadMore steps it back when a page
     * is empty or fails.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private int areaId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new AmusementListAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        // The first load starts as soon as the adapter is attached, using whatever filters were
        // set beforehand.
        refresh(null);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requests details by the tapped row's id with every other filter zeroed. The
                // first entry of the response is passed on as a Parcelable extra, and 123 is the
                // request code that onActivityResult checks.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), mList.get(position).getId(), 0,
                        "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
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
    }

    public void refresh(View.OnClickListener listener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), 0, 0,
                keyWords, areaId, parentType, type, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 1, pageSize), new SObserver<AmusementInfoDetailsBean>() {
            @Override
            public void onSuccess(AmusementInfoDetailsBean bean) {
                // The listener gets a null view only as a finished signal. It is called on success
                // and on error alike, before the list is touched.
                if (listener != null) {
                    listener.onClick(null);
                }
                // currentPage is reset only once page 1 succeeds, so a failed refresh leaves
                // paging where it was.
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    public void loadMore(View.OnClickListener listener) {
        // This is incremented before the request so it names the page being asked for. For
        // example, after pages 1 to 3 have loaded, currentPage goes from 3 to 4 and page 4 is
        // requested.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), 0, 0,
                keyWords, areaId, parentType, type, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), currentPage, pageSize), new SObserver<AmusementInfoDetailsBean>() {
            @Override
            public void onSuccess(AmusementInfoDetailsBean bean) {
                if (listener != null) {
                    listener.onClick(null);
                }
                if(bean.getCurrentPageData().size()>0){
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                }else {
                    // An empty page rolls back to 3 in that example, so the next loadMore asks for
                    // page 4 again instead of skipping to 5.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment so a retry asks for the same page.
                currentPage--;
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that come back with request code 123 and result code 120 are applied.
        if (requestCode == 123 && resultCode == 120) {
            if (data != null && data.getParcelableExtra("mCurrentPageDataBean") != null) {
                AmusementInfoDetailsBean.CurrentPageDataBean mCurrentPageDataBean = data.getParcelableExtra("mCurrentPageDataBean");
                // Rows are matched by id, and only the first match takes the returned isCollect
                // value.
                for (AmusementInfoDetailsBean.CurrentPageDataBean bean : mList) {
                    if (bean.getId() == mCurrentPageDataBean.getId()) {
                        bean.setIsCollect(mCurrentPageDataBean.getIsCollect());
                        break;
                    }
                }
            }
        }
    }
}
