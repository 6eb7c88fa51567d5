/*
 * 首页"附近动态"Tab：按当前位置列出附近的动态（HomeRepository.getDynamicList，按上一页最后一条的 id 翻页），
 * 点头像打开发布者主页，点视频播放，点一条打开动态详情。HomeFragment 下拉刷新时通过 EventBus
 * 发出 page 为 "refresh" 的 MessageEvent；发布新动态后收到 "发布新动态" 也刷新。
 */
package com.valvator.circle.ui.page.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.MessageEvent;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.HomeRepository;
import com.valvator.circle.ui.adapter.CircleAdapter;
import com.valvator.circle.ui.page.RecyclerFragment;
import com.valvator.circle.ui.page.UserDetailActivity;
import com.valvator.circle.ui.page.circle.CircleActivity;
import com.valvator.circle.ui.page.home.activity.VideoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class NearbydynamicsFrament extends RecyclerFragment {
    /**
     * circleAdapter stays null until initAdapter runs. The "refresh" event handler checks for that
     * before reloading.
     */
    CircleAdapter circleAdapter;

    @Override
    public BaseQuickAdapter initAdapter() {
        circleAdapter = new CircleAdapter();
        circleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are told apart by view id. The avatar opens the poster's detail page by
            // add_userid, and the video area starts VideoActivity with the clip's address as the
            // "url" extra. Any other child id does nothing.
            if (view.getId() == R.id.iv_head) {
                UserDetailActivity.newUserDetailActivity(getActivity(), ((Circle) adapter.getData().get(position)).getAdd_userid());
            } else if (view.getId() == R.id.v_video) {
                Intent intent = new Intent(getActivity(), VideoActivity.class);
                intent.putExtra("url", ((Circle) adapter.getData().get(position)).getVideo());
                getActivity().startActivity(intent);
            }
        });
        // A tap elsewhere on the row opens the detail screen, passing the whole Circle object.
        circleAdapter.setOnItemClickListener((adapter, view, position) ->
                CircleActivity.newIntent(getActivity(), (Circle) adapter.getData().get(position)));
        return circleAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime and not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-down is turned off here. Reloads come only from the first call below and from the
        // two events.
        getSmartRefreshLayout().setEnableRefresh(false);
        getSmartRefreshLayout().setOnLoadMoreListener(refreshLayout -> loadMore());
        refresh();
    }

    public void refresh() {
        // refresh sends the same arguments loadMore sends for an empty list. setNewData then
        // replaces whatever was shown.
        RetrofitUtil.execute2(HomeRepository.getInstance().getDynamicList("", 0), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                circleAdapter.setNewData(model.getCurrentPageData());
            }
        });
    }

    public void loadMore() {
        List<Circle> data = circleAdapter.getData();
        // The cursor is the id of the last item shown. For example, if the list ends with id 57,
        // "57" is sent and the result is appended after it.
        String lastId = data.isEmpty() ? "" : String.valueOf(data.get(data.size() - 1).getId());
        RetrofitUtil.execute2(HomeRepository.getInstance().getDynamicList(lastId, 0), new SObserver<PageList<Circle>>() {
            @Override
            public void onSuccess(PageList<Circle> model) {
                getSmartRefreshLayout().finishLoadMore();
                // An empty result only ends the load-more animation. There is no page counter to
                // roll back, because the cursor is always taken from the list itself.
                if (model.getCurrentPageData().size() > 0) {
                    circleAdapter.getData().addAll(model.getCurrentPageData());
                    circleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String e) {
                // On failure the animation is still finished, so the footer does not stay stuck.
                // The list is left as it was.
                super.onError(e);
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
        // Only events whose page is "refresh" count, and only once the adapter exists.
        if ("refresh".equals(msg.getPage()) && circleAdapter != null) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // A plain string event with exactly this text also reloads the list.
        if ("发布新动态".equals(event)) {
            refresh();
        }
    }
}
