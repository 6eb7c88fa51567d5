/*
 * Shows a paged news feed in a list and routes taps to detail, user and video screens. Once the
 * view exists it loads the first page, and scrolling to the end loads further pages; both fill the
 * shared mList and then tell mAdapter to redraw. currentPage tracks the last page received:
 * refresh resets it to 1, and loadMore moves it forward only when a non-empty page actually
 * arrives.
 */
package com.valvator.circle.ui.page.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.page.RecyclerFragment;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity2;
import com.valvator.circle.ui.page.home.activity.UserNewsListActivity;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.ui.page.home.adapter.JNNewsAdapter;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class JNNewsFragment extends RecyclerFragment {
    JNNewsAdapter                     mAdapter;
    /**
     * Rows shown by mAdapter; refresh replaces them and loadMore appends to them.
     */
    List<JNNewsBean.CurrentPageDataBean> mList = new ArrayList<>();
    /**
     * 1-based number of the last page loaded; loadMore builds its page index from it.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request, by both refresh and loadMore.
     */
    private int pageSize    = 10;

    public JNNewsFragment() {
    }

    //返回一个带有参数的的fragment实例
    public static JNNewsFragment newInstance(int position) {
        // The position is stored under the key "position" in the fragment arguments, which the
        // system keeps when it recreates the fragment.
        Bundle          args     = new Bundle();
        args.putInt("position", position);
        JNNewsFragment fragment = new JNNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // mAdapter stays null until this runs, and onViewCreated, refresh and loadMore all use it.
        mAdapter = new JNNewsAdapter(getContext(), mList);
        return mAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A row tap first fetches that item's detail for the current user, then picks the screen
        // from the list item's newsType rather than from the fetched detail.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDetail(SpUtils.getInstance().getUserId(), mList.get(i).getId()), new SObserver<JNNewsDetailBean>() {
                @Override
                public void onSuccess(JNNewsDetailBean jnNewsDetailBean) {
                    switch (mList.get(i).getNewsType()) {
                        // Type 4 opens the second detail screen with the fetched page data as an
                        // extra.
                        case 4:
                            Intent intent = new Intent(getContext(), JNNewsDetailsActivity2.class);
                            intent.putExtra("JNNewsDetailBean", jnNewsDetailBean.getCurrentPageData());
                            startActivity(intent);
                            break;
                        // Type 5 takes the detail's newsContent as a class name and starts it as
                        // an activity; if no such class exists, the stack trace is printed and
                        // nothing opens.
                        case 5:
                            //动态创建类对象
                            try {
                                Class<?> c = Class.forName(jnNewsDetailBean.getCurrentPageData().getNewsContent());
                                Intent   i = new Intent(getContext(), c);
                                startActivity(i);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Every other type, including any unknown value, opens the first detail
                        // screen.
                        default:
                            Intent intent1 = new Intent(getContext(), JNNewsDetailsActivity.class);
                            intent1.putExtra("JNNewsDetailBean", jnNewsDetailBean.getCurrentPageData());
                            startActivity(intent1);
                            break;
                    }
                }
            });

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                // The avatar opens that user's post list with id, nickname and picture; the video
                // area plays the item's videoUrl appended to a fixed host prefix.
                switch (view.getId()) {
                    case R.id.circleImageView:
                        Intent intent = new Intent(getContext(), UserNewsListActivity.class);
                        intent.putExtra("userId", mList.get(i).getAdd_userid());
                        intent.putExtra("userName", mList.get(i).getAddUserNickname());
                        intent.putExtra("userPic", mList.get(i).getAddUserImg());
                        startActivity(intent);
                        break;
                    case R.id.view_video:
                        Intent intent1 = new Intent(getActivity(), VideoActivity.class);
                        intent1.putExtra("url", "http://www.app.example/" + mList.get(i).getVideoUrl());
                        getActivity().startActivity(intent1);
                        break;

                }
            }
        });
        // The first page is loaded as soon as the view is ready, with no completion callback.
        refresh(null);
        getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(null);
            }
        });
    }


    /**
     * Always asks for page 1 with pageSize rows; a given listener is called with a null view once
     * the request ends, whether it succeeded or failed.
     */
    public void refresh(final View.OnClickListener listener) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), 0,1, pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean jnNewsBean) {
                if (listener != null) {
                    listener.onClick(null);
                }
                // Reset only after a page arrives, so a failed refresh leaves paging where it was;
                // after success the next loadMore asks for page 2.
                currentPage=1;
                mList.clear();
                mList.addAll(jnNewsBean.getCurrentPageData());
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

    public void loadMore(final View.OnClickListener listener) {
        // Advanced before the request so it names the page being asked for, e.g. from 3 the
        // request is for page 4.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), 0,currentPage, pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean jnNewsBean) {
                // The load-more footer is finished on both the success and the error path.
                getSmartRefreshLayout().finishLoadMore();
                if (listener != null) {
                    listener.onClick(null);
                }
                if (jnNewsBean.getCurrentPageData().size() > 0) {
                    mList.addAll(jnNewsBean.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page means no further rows, so the counter steps back, e.g. 4 back
                    // to 3, and the next load-more asks for page 4 again.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getSmartRefreshLayout().finishLoadMore();
                if (listener != null) {
                    listener.onClick(null);
                }
                // The advance is undone on failure so the same page is requested next time.
                currentPage--;
            }
        });
    }

}
