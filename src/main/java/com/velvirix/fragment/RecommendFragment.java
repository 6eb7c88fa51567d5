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

                // Reads the eat list at index 1, so this line alone needs at least two eat
                // entries.
                Log.d("测试推荐数据","AddTime："+bean.getData().getEatInfo().get(1).getAddTime());

                // The list is rebuilt from scratch on each success, so a repeat refresh replaces
                // rows instead of appending them.
                mList.clear();
                // Each section: a "true" header marker followed by three items
                mList.add(0, "true");
                // Each category list must hold at least three entries, or get throws
                // IndexOutOfBoundsException before the adapter is notified. Section k (0-based)
                // starts at index 4k. The eat section is k = 2, with its marker at 8 and items at
                // 9 to 11. The server section is k = 6 at 24 to 27, giving 28 entries in all.
                mList.add(1,bean.getData().getInviteInfo().get(0));
                mList.add(2,bean.getData().getInviteInfo().get(1));
                mList.add(3,bean.getData().getInviteInfo().get(2));

                mList.add(4, "true");
                mList.add(5, bean.getData().getHouseInfo().get(0));
                mList.add(6, bean.getData().getHouseInfo().get(1));
                mList.add(7, bean.getData().getHouseInfo().get(2));

                mList.add(8, "true");
                mList.add(9, bean.getData().getEatInfo().get(0));
                mList.add(10, bean.getData().getEatInfo().get(1));
                mList.add(11, bean.getData().getEatInfo().get(2));

                mList.add(12, "true");
                mList.add(13, bean.getData().getOldInfo().get(0));
                mList.add(14, bean.getData().getOldInfo().get(1));
                mList.add(15,bean.getData().getOldInfo().get(2));

                mList.add(16, "true");
                mList.add(17, bean.getData().getBusiInfo().get(0));
                mList.add(18, bean.getData().getBusiInfo().get(1));
                mList.add(19, bean.getData().getBusiInfo().get(2));

                mList.add(20, "true");
                mList.add(21,bean.getData().getCarInfo().get(0));
                mList.add(22,bean.getData().getCarInfo().get(1));
                mList.add(23,bean.getData().getCarInfo().get(2));

                mList.add(24, "true");
                mList.add(25, bean.getData().getServerInfo().get(0));
                mList.add(26, bean.getData().getServerInfo().get(1));
                mList.add(27, bean.getData().getServerInfo().get(2));

                // These casts fix the types in those slots: index 1 must be an inviteInfoBean, and
                // index 9, the first eat entry, an AmusementInfoBean. Otherwise a
                // ClassCastException ends onSuccess before notifyDataSetChanged.
                RecommentBean.DataBean.inviteInfoBean inviteInfoBean=  ((RecommentBean.DataBean.inviteInfoBean) mList.get(1));
                RecommentBean.DataBean.AmusementInfoBean AmusementInfoBean=  ((RecommentBean.DataBean.AmusementInfoBean) mList.get(9));
                Log.d("测试推荐数据","getInviteInfo："+inviteInfoBean.getAddress());
                Log.d("测试推荐数据","getEatInfo："+AmusementInfoBean.getAddTime());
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
