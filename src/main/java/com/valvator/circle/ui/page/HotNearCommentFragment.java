/*
 * 首页"热门点评"Tab：两列瀑布流列出热门点评（getCommentDataInfo，isHot=1，不限分类和关键字），
 * 点一条由 HotCommentAdapter 打开 HotNearCommentDetailActivity。HomeFragment 下拉刷新时调用 refresh，
 * 列表底部上拉时调用 loadMore，两者结束时回调传入的 listener。
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.HotCommentAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.velvirix.bean.CommentsBean;

import java.util.ArrayList;
import java.util.List;

public class HotNearCommentFragment extends BaseFragment {
    RecyclerView recyclerView;

    private HotCommentAdapter mAdapter;
    /**
     * Passed to the adapter when it is built, then changed in place by refresh and loadMore, each
     * time followed by notifyDataSetChanged.
     */
    List<CommentsBean.CurrentPageDataBean> mList = new ArrayList<>();
    /**
     * Highest page loaded so far. It starts at 1, and loadMore raises it before its request and
     * lowers it again on an empty or failed response.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public int resourceId() {
        return R.layout.fragment_hot_comments;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        mAdapter = new HotCommentAdapter(getActivity(), getContext(), mList);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        // The first load runs here with a null listener, so nothing is told when it ends.
        refresh(null);
    }

    //    刷新数据
    public void refresh(View.OnClickListener listener) {
        // Page 1 with the same fixed filter arguments that loadMore sends; only the page number
        // differs between the two requests.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(),
                1, 0, 0, "", 1, pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                // The listener is called with a null View purely as an end signal, before the list
                // changes, on success and on error alike.
                if (listener != null) {
                    listener.onClick(null);
                }
                // Resets the counter and replaces the whole list, so earlier pages are dropped;
                // e.g. after pages 1–3 (30 items) the list goes back to the 10 items of page 1.
                currentPage = 1;
                mList.clear();
                mList.addAll(commentsBean.getCurrentPageData());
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

    //    加载下一页数据
    public void loadMore(View.OnClickListener listener) {
        // Raised before the request so it asks for the next page; e.g. right after refresh it is
        // 1, so this requests page 2.
        currentPage = currentPage + 1;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(),
                1, 0, 0, "", currentPage, pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                if (listener != null) {
                    listener.onClick(null);
                }
                // An empty page is treated as the end of the list. The counter goes back, so the
                // next loadMore asks for the same page again instead of skipping one.
                if (commentsBean.getCurrentPageData().size() > 0) {
                    mList.addAll(commentsBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    currentPage = currentPage - 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onClick(null);
                }
                // Undo the increment so a retry requests the same page.
                currentPage = currentPage - 1;
            }
        });
    }
}
