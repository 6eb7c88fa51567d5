/*
 * Shows a paged vertical list of local services for parent type 4, which the parent home screen
 * refreshes and extends through refresh and loadMore. The list field is shared by the adapter and
 * by both network callbacks, and currentPage records the last page appended. Tapping a row opens
 * the details screen for a result. When a returned item is handled in onActivityResult, its
 * collect flag is copied onto the matching row in place.
 */
package com.zentefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.adapter.LocalServicesAdapter;
import com.zentefen.bean.LocalServicesBean;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.RecyclerFragment;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseMovingFragment extends RecyclerFragment {

    /**
     * Backing data for the adapter. It is only mutated in place, never replaced, so the adapter
     * always sees the current contents.
     */
    List<LocalServicesBean.CurrentPageDataBean> list = new ArrayList<>();
    private LocalServicesAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Sent as the parent type filter on every request. It is the same id the home grid assigns to
     * its second entry.
     */
    private int parentServerType = 4;
    private int servicesType = 0;
    /**
     * Number of the last page loaded. refresh resets it to 1, and loadMore moves it forward.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // The adapter must exist before the first refresh below, because onSuccess calls
        // notifyDataSetChanged on it.
        mAdapter = new LocalServicesAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), LocalServiceDetailsActivity.class);
                intent.putExtra("CurrentPageDataBean", list.get(position));
                // Started through the host activity with request code 128. onActivityResult checks
                // for that code.
                getActivity().startActivityForResult(intent, 128);
            }
        });
        // Loads the first page on creation. No callback is passed because no spinner is running
        // yet.
        refresh(null);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return null;
    }

    /**
     * Always requests page 1 with pageSize items. currentPage is reset only on success, and the
     * callback runs on both success and error so the caller can end its refresh animation.
     */
    public void refresh(final View.OnClickListener onClickListener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(),
                0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, "", 0, parentServerType, servicesType, 1, pageSize)
                , new SObserver<LocalServicesBean>() {

                    @Override
                    public void onSuccess(LocalServicesBean bean) {
                        currentPage = 1;
                        // Clears and refills the list, so a refresh replaces the old rows instead
                        // of appending to them.
                        list.clear();
                        list.addAll(bean.getCurrentPageData());
                        mAdapter.notifyDataSetChanged();
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    }
                });
    }

    public void loadMore(final View.OnClickListener onClickListener) {
        // The counter moves forward before the request is made, so the request asks for the next
        // page. For example, after a refresh it asks for page 2. If the response is empty or the
        // call fails, the counter steps back to 1, and the next attempt asks for page 2 again.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(SpUtils.getInstance().getUserId(),
                0, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 0, "", 0, parentServerType, servicesType, currentPage, pageSize)
                , new SObserver<LocalServicesBean>() {

                    @Override
                    public void onSuccess(LocalServicesBean bean) {
                        // An empty page means there is nothing further to load, so the counter is
                        // rolled back rather than left pointing past the end.
                        if (bean.getCurrentPageData().size() > 0) {
                            list.addAll(bean.getCurrentPageData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }

                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        currentPage--;
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 128 with result code 120, and only when the returned data
        // carries a non-null parcelable under "mCurrentPageDataBean".
        if (requestCode == 128 && resultCode == 120 && data != null && data.getParcelableExtra("mCurrentPageDataBean") != null) {
            LocalServicesBean.CurrentPageDataBean bean = data.getParcelableExtra("mCurrentPageDataBean");
            for (LocalServicesBean.CurrentPageDataBean bean1 : list) {
                // Matches rows by id and copies just the collect flag onto the first matching row.
                // The loop then stops.
                if (bean1.getId() == bean.getId()) {
                    bean1.setIsCollect(bean.getIsCollect());
                    break;
                }
            }
        }
    }
}
