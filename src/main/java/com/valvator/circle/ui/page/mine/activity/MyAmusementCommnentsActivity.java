/*
 * Shows the signed-in user's own comments in a paged, pull-to-refresh list, opens the place a
 * comment refers to, and toggles a like on a comment. mList is shared by the adapter and every
 * network callback. refresh replaces it with page 1, loadMore appends the next page, and like
 * callbacks edit single entries in place and then update that row's views directly. currentPage
 * records the last page that loaded, so it steps back whenever a page request fails or returns
 * nothing. refresh runs once at the end of onCreate, after the adapter and listeners exist, so the
 * first results have somewhere to appear.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.velvirix.bean.CommentsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.MyCommentsAdapter;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyAmusementCommnentsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built on this same list object, and every load clears, fills or edits it in
     * place before telling the adapter to redraw.
     */
    private List<CommentsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private MyCommentsAdapter mAdapter;

    /** Ids of comments whose like request is still in flight. */
    private final Set<String> mPendingLikes = new HashSet<>();

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.view1)
    View view1;

    /**
     * Last page loaded so far. It stays 0 until the first refresh succeeds and sets it to 1, and
     * pageSize is sent with every page request.
     */
    private int currentPage = 0;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_amusement_commnents);
        ButterKnife.bind(this);

        // The title bar's left view closes the screen.
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new MyCommentsAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // Attaching the adapter to the RecyclerView lets getViewByPosition in the like callback
        // find a row's child views. Child clicks on the store picture, rating, consume text or
        // store name open details, and clicks on the thumb icon or count toggle a like.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_store_pic:
                    case R.id.ratingBar:
                    case R.id.tv_consume:
                    case R.id.tv_store_name:
                        //进入项目详情
                        String UserId = SpUtils.getInstance().getUserId();
                        RetrofitUtil.execute2(new BaseRepository().getApiService()
                                        .getEatDrinkDataInfo(UserId, mList.get(position).getResourceId(), 0, "", 0, 0, 0, 0.0, 0.0, 0, 0),
                                new SObserver<AmusementInfoDetailsBean>() {
                                    @Override
                                    public void onSuccess(AmusementInfoDetailsBean amusementInfoDetailsBean) {
                                        //跳转到详情页
                                        Intent intent = new Intent(MyAmusementCommnentsActivity.this, AmusementDetailsActivity.class);
                                        intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) amusementInfoDetailsBean.getCurrentPageData().get(0));
                                        startActivityForResult(intent, 123);
                                    }
                                });
                        break;
                    case R.id.iv_thumb:
                    case R.id.tv_thumb:
                        // A comment with a like request in flight ignores further taps on its
                        // icon or count, and the tapped view is disabled until the request ends.
                        final String likeId = String.valueOf(mList.get(position).getId());
                        if (!mPendingLikes.add(likeId)) {
                            break;
                        }
                        view.setClickable(false);
                        view.setEnabled(false);

                        // Sends 2 when the comment is already liked (selfLike 1), otherwise 1. For
                        // example, selfLike 1 with 5 likes sends 2, and on success the row shows
                        // the fabulous icon, the count becomes 4 and selfLike becomes 0.
                        int thump = mList.get(position).getSelfLike() == 1 ? 2 : 1;
                        RetrofitUtil.execute2(new BaseRepository()
                                        .getApiService()
                                        .thumbUp(SpUtils.getInstance().getUserId()
                                                , thump, String.valueOf(mList.get(position).getId()), 6),
                                new SObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        // Local like state flips only after the server accepts,
                                        // and it re-reads selfLike at that moment rather than
                                        // reusing thump.
                                        mPendingLikes.remove(likeId);
                                        if (mList.get(position).getSelfLike() == 1) {
                                            ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_thumb);
                                            if (imageView != null) {
                                                imageView.setImageResource(R.drawable.fabulous);
                                            }

                                            mList.get(position).setLikesCount(mList.get(position).getLikesCount() - 1);
                                            mList.get(position).setSelfLike(0);
                                        } else {
                                            ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.iv_thumb);
                                            if (imageView != null) {
                                                imageView.setImageResource(R.drawable.fabulous2);
                                            }

                                            mList.get(position).setLikesCount(mList.get(position).getLikesCount() + 1);
                                            mList.get(position).setSelfLike(1);
                                        }


                                        // The row is updated through getViewByPosition instead of
                                        // notifying the adapter. The bean fields were changed too,
                                        // so a later rebind of the row shows the same values.
                                        TextView textView = (TextView) adapter.getViewByPosition(position, R.id.tv_thumb);
                                        if (textView != null) {
                                            textView.setText(String.valueOf(mList.get(position).getLikesCount()));
                                        }


                                        view.setClickable(true);
                                        view.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the like state is left untouched and only the
                                        // tapped view is re-enabled.
                                        super.onError(e);
                                        mPendingLikes.remove(likeId);


                                        view.setClickable(true);
                                        view.setEnabled(true);
                                    }
                                });
                        break;
                }
            }
        });
        // First load of the list.
        refresh();

    }

    /**
     * Always asks for page 1 with pageSize items, passing the stored user id as both of the first
     * two arguments. On success it replaces the whole list and resets currentPage to 1; on failure
     * it only stops the refresh indicator and keeps the old rows.
     */
    private void refresh() {
        RetrofitUtil.execute2(new BaseRepository().getApiService()
                        .getCommentDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), 0,1,
                                1, pageSize),
                new SObserver<CommentsBean>() {
                    @Override
                    public void onSuccess(CommentsBean commentsBean) {
                        smartRefreshLayout.finishRefresh();
                        currentPage = 1;
                        mList.clear();
                        mList.addAll(commentsBean.getCurrentPageData());

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // The counter moves forward before the request so it asks for the next page. For example,
        // after pages 1 and 2 it asks for 3, and if page 3 comes back empty or the call fails, the
        // counter returns to 2 so the next pull asks for 3 again.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentDataInfo(SpUtils.getInstance().getUserId()
                , SpUtils.getInstance().getUserId(), 0,1, currentPage, pageSize),
                new SObserver<CommentsBean>() {
                    @Override
                    public void onSuccess(CommentsBean commentsBean) {
                        // finishLoadMore runs whether or not rows arrived, so the indicator always
                        // stops.
                        smartRefreshLayout.finishLoadMore();
                        if (commentsBean.getCurrentPageData().size() > 0) {
                            mList.addAll(commentsBean.getCurrentPageData());

                            mAdapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefreshLayout.finishLoadMore();
                        currentPage--;
                    }
                });
    }
}
