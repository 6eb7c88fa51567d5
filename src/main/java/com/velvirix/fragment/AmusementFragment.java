/*
 * Shows a paged list of entries of one type, fetched through getEatDrinkDataInfo with the stored
 * user id and location, and opens a detail screen for a tapped entry. newInstance packs typeName,
 * parentTypeId and typeId into arguments, and onCreate reads them back. onViewCreated builds the
 * adapter over the shared mList and runs the first refresh. refresh and loadMore rewrite mList and
 * currentPage from async callbacks, and each reports completion by calling its optional listener
 * with null. A result from the detail screen copies the collect flag back onto the matching list
 * item.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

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

/**
 * 玩乐Fragment
 */
public class AmusementFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AmusementListAdapter mAdapter;
    /**
     * Owned by this fragment and handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AmusementInfoDetailsBean.CurrentPageDataBean> mList = new ArrayList<>();
    /**
     * The last page loaded into mList; loadMore raises it before its request and lowers it again
     * when nothing new arrives.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private String typeName;
    private int parentTypeId;
    private int typeId;

    /**
     * The values go into a Bundle rather than fields so the framework can restore them when it
     * recreates the fragment.
     */
    public static AmusementFragment newInstance(String typeName, int parentTypeId, int typeId) {
        AmusementFragment fragment = new AmusementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeName", typeName);
        bundle.putInt("parentTypeId", parentTypeId);
        bundle.putInt("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields keep their defaults, so typeId is 0 in every later
        // request.
        if (getArguments() != null) {
            typeName = getArguments().getString("typeName");
            parentTypeId = getArguments().getInt("parentTypeId");
            typeId = getArguments().getInt("typeId");
        }
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_amusement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new AmusementListAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the id of the tapped entry with every other filter zeroed; only the
                // success callback opens the detail screen, and it passes the tapped list item as
                // a Parcelable.
                RetrofitUtil.execute2(new BaseRepository().getApiService()
                        .getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), mList.get(position).getId(), 0, "", 0, 0,
                                0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                    @Override
                    public void onSuccess(AmusementInfoDetailsBean bean) {
                        Intent intent = new Intent(getContext(), AmusementDetailsActivity.class);
                        intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) mList.get(position));
                        // Request code 123 is matched in onActivityResult to pick up changes made
                        // on the detail screen.
                        startActivityForResult(intent, 123);
                    }
                });

            }
        });
        // Runs after the adapter is attached, so the first page fills the same list the adapter
        // shows.
        refresh(null);
    }

    /**
     * Always asks for page 1 with typeId, the saved latitude and longitude, and pageSize. On
     * success it resets currentPage and replaces the list; on error the old list and page stay.
     * The listener is called on both paths so a caller can stop its indicator.
     */
    public void refresh(View.OnClickListener onClickListener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                .getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), 0, 0, "", 0, 0,
                        typeId, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), 1, pageSize), new SObserver<AmusementInfoDetailsBean>() {
            @Override
            public void onSuccess(AmusementInfoDetailsBean bean) {
                currentPage = 1;
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
                if (onClickListener != null)
                    onClickListener.onClick(null);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (onClickListener != null)
                    onClickListener.onClick(null);
            }
        });
    }

    public void loadMore(View.OnClickListener onClickListener) {
        // Raised before the request so it names the page being asked for; after page 2 is shown,
        // this asks for 3.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                .getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), 0, 0, "", 0, 0,
                        typeId, SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon(), currentPage, pageSize), new SObserver<AmusementInfoDetailsBean>() {
            @Override
            public void onSuccess(AmusementInfoDetailsBean bean) {
                if (bean.getCurrentPageData().size() > 0) {
                    mList.addAll(bean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page undoes the step: with currentPage at 3 and nothing returned it
                    // goes back to 2, and the next call asks for 3 again.
                    currentPage--;
                }
                if (onClickListener != null) onClickListener.onClick(null);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed request is rolled back the same way, so currentPage stays equal to the
                // last page actually in the list.
                currentPage--;
                if (onClickListener != null) onClickListener.onClick(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result is ignored.
        if (requestCode == 123 && resultCode == 120) {
            if (data != null) {
                if (data.getParcelableExtra("mCurrentPageDataBean") != null) {
                    AmusementInfoDetailsBean.CurrentPageDataBean mCurrentPageDataBean = data.getParcelableExtra("mCurrentPageDataBean");
                    // Stops at the first item with the same id and copies only the collect flag;
                    // the adapter is not notified here.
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
}
