/*
 * Shows a paged feed of Circle items in a pull-to-refresh list, requesting pages from the API with
 * the stored user id and coordinates. refresh reloads page 1 and replaces the list, while loadMore
 * advances currentPage before its request and steps it back when the reply is empty or fails.
 * Refresh runs when the view is created, on the pull gesture, and from two EventBus subscriptions
 * that are live between onCreate and onDestroy.
 */
package com.evvanix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.page.RecyclerFragment;
import com.valvator.circle.ui.page.UserDetailActivity;
import com.valvator.circle.ui.page.circle.CircleActivity;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleListFragment extends RecyclerFragment {

    /**
     * Index of the last page loaded; it starts at 1 to match the page that refresh always asks
     * for.
     */
    private int currentPage = 1;
    /**
     * Sent with every request, from both refresh and loadMore.
     */
    private int pageSize = 10;

    /**
     * Stores the position under the "position" key of the arguments bundle; nothing in this class
     * reads it back.
     */
    public static CircleListFragment newInstance(int Position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", Position);
        CircleListFragment fragment = new CircleListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Created in initAdapter; refresh writes its results straight into it.
     */
    CircleAdapter circleAdapter;

    @Override
    public BaseQuickAdapter initAdapter() {
        circleAdapter = new CircleAdapter();
        // Child clicks are routed by view id: the avatar opens the poster's user detail, and the
        // video view opens VideoActivity with the item's video url. Other child ids do nothing.
        circleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_head) {
                UserDetailActivity.newUserDetailActivity(getActivity(),((Circle)adapter.getData().get(position)).getAdd_userid());
            }else if (view.getId() == R.id.v_video) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);

                intent.putExtra("url", ((Circle)adapter.getData().get(position)).getVideo());
                getActivity().startActivity(intent);
            }
        });

        // A click on the row itself opens the full Circle item.
        circleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleActivity.newIntent(getActivity(), (Circle) adapter.getData().get(position));
            }
        });
        return circleAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so both subscriber methods receive events only
        // during the fragment's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getSmartRefreshLayout().setEnableRefresh(true);
        getSmartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        getSmartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Loads the first page as soon as the view exists, before any pull gesture.
        refresh();
    }

    public void refresh() {
        // Always asks for page 1 rather than currentPage, so a refresh drops any pages that
        // loadMore added.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList2(SpUtils.getInstance().getUserId(),1,pageSize, SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                Log.d("测试附近人","UserId:"+SpUtils.getInstance().getUserId()+"/isSelf:"+0+"/isAndroid:"+1+"/currentPage:"+1+"/pageSize:"+pageSize+"/" +
                        "Lat"+ SpUtils.getInstance().getLat()+"/Lon"+SpUtils.getInstance().getLon());
                Log.d("测试附近人","CurrentPage:"+model.getCurrentPage()+"/PageRecoderCount:"+model.getCurrentPageRecoderCount()+"/RecoderCount:"+model.getRecoderCount());
                getSmartRefreshLayout().finishRefresh();
                // Reset only on success; if the request fails, currentPage keeps its old value.
                currentPage = 1;
                // Replaces the list instead of appending to it.
                circleAdapter.setNewData(model.getCurrentPageData());
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                // Stops the refresh indicator on failure as well, so it does not keep spinning.
                getSmartRefreshLayout().finishRefresh();
            }
        });
    }

    public void loadMore() {
        // Incremented before the request so that the next page is fetched; for example, right
        // after a refresh currentPage goes from 1 to 2 and page 2 is requested.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getDynamicList2(SpUtils.getInstance().getUserId(),currentPage,pageSize,SpUtils.getInstance().getLat(),SpUtils.getInstance().getLon()), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                getSmartRefreshLayout().finishLoadMore();
                if (model.getCurrentPageData().size() > 0) {
                    // Appends the new items to the existing list and then redraws the whole list.
                    mAdapter.getData().addAll(model.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // empty page: step back so the same page is requested next time
                    currentPage--;
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                // Undoes the increment so the same page is tried again on the next load-more; for
                // example, it goes from 2 back to 1.
                currentPage--;
                getSmartRefreshLayout().finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // Reloads only for a MessageEvent whose page is "refresh", and only once the adapter and
        // its data exist.
        if (msg.getPage().equals("refresh") && mAdapter != null && mAdapter.getData() != null) {
            refresh();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("发布新动态")) {
            refresh();
        }
    }
}
