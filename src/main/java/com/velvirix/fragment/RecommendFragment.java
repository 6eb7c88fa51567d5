/*
 * Builds a two-column recommendation grid from one getIndexMultipleInfo request, sent with the
 * stored user id and location. The response's seven categories are flattened into one List<Object>
 * of marker strings and beans. The adapter is built on that list and redraws after
 * notifyDataSetChanged. SpaceItemDecoration sets each cell's spacing from its view type. refresh
 * is public, so a caller can reload with a listener that is told when the request ends.
 */
package com.velvirix.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.adapter.RecommendRecyclerViewAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.home.bean.RecommentBean;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private GridLayoutManager mLayoutManager;

    RecommendRecyclerViewAdapter mAdapter;
    /**
     * String markers and beans of several types share this list, so code that reads it must cast
     * by position.
     */
    private List<Object> mList = new ArrayList<>();

    @Override
    public int resourceId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the grid before initData starts the request and before the adapter is attached
        // below.
        findView();
        initData();
        initMouble();
        mAdapter = new RecommendRecyclerViewAdapter(getContext(), mList, 2);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void findView() {
        // init RecyclerView
        mLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        // Gives every side an offset of 12; getItemOffsets shows how neighbouring offsets add up.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mRecyclerView.setLayoutManager(mLayoutManager);

    }

    private void initData() {
        refresh(null);
    }

    public void refresh(View.OnClickListener listener) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().getIndexMultipleInfo(
                SpUtils.getInstance().getUserId(), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<RecommentBean>() {
            @Override
            public void onSuccess(RecommentBean bean) {
                if (listener != null) {
                    listener.onClick(null);
                }

                // The list is rebuilt from scratch on each success, so a repeat refresh replaces
                // rows instead of appending them.
                mList.clear();
                // Each section: a "true" header marker followed by three items
                mList.add(0, "true");
                // Section k (0-based) starts at index 4k: its marker, then its first three rows; a kind
                // with fewer rows leaves null in the rest (the adapter shows those cells empty).
                mList.add(1,at(bean.getData().getInviteInfo(), 0));
                mList.add(2,at(bean.getData().getInviteInfo(), 1));
                mList.add(3,at(bean.getData().getInviteInfo(), 2));

                mList.add(4, "true");
                mList.add(5, at(bean.getData().getHouseInfo(), 0));
                mList.add(6, at(bean.getData().getHouseInfo(), 1));
                mList.add(7, at(bean.getData().getHouseInfo(), 2));

                mList.add(8, "true");
                mList.add(9, at(bean.getData().getEatInfo(), 0));
                mList.add(10, at(bean.getData().getEatInfo(), 1));
                mList.add(11, at(bean.getData().getEatInfo(), 2));

                mList.add(12, "true");
                mList.add(13, at(bean.getData().getOldInfo(), 0));
                mList.add(14, at(bean.getData().getOldInfo(), 1));
                mList.add(15,at(bean.getData().getOldInfo(), 2));

                mList.add(16, "true");
                mList.add(17, at(bean.getData().getBusiInfo(), 0));
                mList.add(18, at(bean.getData().getBusiInfo(), 1));
                mList.add(19, at(bean.getData().getBusiInfo(), 2));

                mList.add(20, "true");
                mList.add(21,at(bean.getData().getCarInfo(), 0));
                mList.add(22,at(bean.getData().getCarInfo(), 1));
                mList.add(23,at(bean.getData().getCarInfo(), 2));

                mList.add(24, "true");
                mList.add(25, at(bean.getData().getServerInfo(), 0));
                mList.add(26, at(bean.getData().getServerInfo(), 1));
                mList.add(27, at(bean.getData().getServerInfo(), 2));

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The listener is called on failure too, and mList keeps its previous rows.
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    /** row i of a kind, or null where the kind has fewer rows */
    private static Object at(List<?> rows, int i) {
        return i < rows.size() ? rows.get(i) : null;
    }

    private void initMouble() {

    }

    /*
     *   内部类 宫格间隔
     * */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Offset in pixels, as RecyclerView item offsets are.
         */
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With space 12, a view of type 0 gets top 6 and bottom 0, and any other type gets 12
            // above and below. The division is on integers, so a space of 13 also gives a top of
            // 6.
            if (parent.getChildViewHolder(view).getItemViewType() == 0) {
                outRect.bottom = 0;
                outRect.top = space / 2;
            } else {
                outRect.bottom = space;
                outRect.top = space;
            }
            // Every item pads both sides, so two neighbouring columns sit 24 apart while the outer
            // edges get 12. In the same way, two stacked items that are not type 0 sit 24 apart.
            outRect.right = space;
            outRect.left = space;
        }


    }
}
