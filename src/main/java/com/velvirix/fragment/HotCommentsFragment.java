/*
 * Shows hot comments in a two-column staggered grid and pages through them from the server.
 * refresh reloads page 1 and replaces the list. loadMore requests the next page and appends it,
 * rolling currentPage back when that page is empty or the request fails. Both take an optional
 * listener that is called once the response arrives, on success or error, which the parent uses to
 * stop its indicator. The first refresh runs when the view is created, with no listener.
 */
package com.velvirix.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.velvirix.bean.CommentsBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.HotCommentAdapter;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门点评
 */
public class HotCommentsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HotCommentAdapter mAdapter;
    /**
     * Cleared and appended in place, followed by notifyDataSetChanged each time.
     */
    List<CommentsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private int parentType;
    private int type;
    private String keyWords = "";
    /**
     * The last page loaded successfully. It starts at 1 and moves only through refresh and
     * loadMore.
     */
    private int currentPage = 1;
    private int pageSize = 10;


    @Override
    public int resourceId() {
        return R.layout.fragment_hot_comments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The filters set by these setters are sent with every request. They must be set before the
     * view is created if the first load is to use them.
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new HotCommentAdapter(getActivity(), getContext(), mList);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // The initial load passes null because no refresh indicator is waiting to be closed.
        refresh(null);
    }

    //    刷新数据
    public void refresh(View.OnClickListener listener) {
        SObserver observer = new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                // The listener runs before the list is updated, so the parent's indicator stops as
                // soon as the response arrives.
                if (listener != null) {
                    listener.onClick(null);
                }
                // The request always asks for page 1, so currentPage returns to 1 and the old
                // items are replaced rather than kept.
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
        };
        // 请求热门评论数据
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(),
                1, parentType, type, keyWords, 1, pageSize), observer);

    }

    //    加载下一页数据
    public void loadMore(View.OnClickListener listener) {
        // The page number is advanced before the request. For example, from 3 it asks for page 4.
        currentPage = currentPage + 1;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId(),
                1, parentType, type, keyWords, currentPage, pageSize), new SObserver<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                if (listener != null) {
                    listener.onClick(null);
                }
                // Only a non-empty page is appended. An empty page means there are no more
                // results.
                if (commentsBean.getCurrentPageData().size() > 0) {
                    mList.addAll(commentsBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the advance, so the next loadMore asks for the same page again: 4
                    // goes back to 3, and the next attempt requests 4 once more.
                    currentPage = currentPage - 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (listener != null) {
                    listener.onClick(null);
                }
                // A failed request also rolls back, so a retry asks for the same page instead of
                // skipping it.
                currentPage = currentPage - 1;
            }
        });
    }


}
