/*
 * Shows the user's own news entries in a list that reloads on pull-down and pages on pull-up, and
 * opens each entry on tap. onViewCreated binds a UserCenterAdapter over mList. An item tap first
 * fetches the entry's detail through getKXDetail and then picks the screen from the item's news
 * type. A tap on a child view plays the entry's video in VideoActivity. reFresh and loadMore page
 * through getKXDataInfo with the same currentPage rules as the other list fragments here. Both
 * paging methods are public, so other classes can call them too.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity;
import com.valvator.circle.ui.page.home.activity.JNNewsDetailsActivity2;
import com.valvator.circle.ui.page.home.activity.VideoActivity;
import com.valvator.circle.ui.page.home.adapter.UserCenterAdapter;
import com.valvator.circle.ui.page.home.bean.JNNewsBean;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNewsFragment extends BaseFragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The single list behind the adapter. The click handlers index into it by adapter position, so
     * it must stay in step with what the adapter shows.
     */
    List<JNNewsBean.CurrentPageDataBean> mList = new ArrayList<>();
    private UserCenterAdapter mAdapter;
    private int currentPage =1;
    private int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the click listeners and the first reFresh, all of which depend on it.
        mAdapter = new UserCenterAdapter(getContext(),mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Read at tap time and captured for the callback, which runs only after the detail
                // request returns.
                final JNNewsBean.CurrentPageDataBean item = mList.get(position);
                // Only onSuccess is overridden here, so a failed detail request opens no screen.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDetail(SpUtils.getInstance().getUserId(), item.getId()), new SObserver<JNNewsDetailBean>() {
                    @Override
                    public void onSuccess(JNNewsDetailBean data) {
                        // The branch uses the list item's news type, not the fetched detail's.
                        // Types 4 and 5 get their own screens, and every other value falls to the
                        // default.
                        switch (item.getNewsType()){
                            case 4:
                                Intent intent4 = new Intent(getContext(), JNNewsDetailsActivity2.class);
                                // The detail travels as an extra under the key "JNNewsDetailBean";
                                // the receiving activity has to read the same key.
                                intent4.putExtra("JNNewsDetailBean",data.getCurrentPageData());
                                startActivity(intent4);
                                break;
                            case 5:
                                // the news content names the activity class to open
                                Class c = null;
                                try {
                                    c = Class.forName(data.getCurrentPageData().getNewsContent());
                                    Intent intent5 = new Intent(getContext(), c);
                                    startActivity(intent5);
                                } catch (ClassNotFoundException e) {
                                    // When the name matches no class, the error is only printed
                                    // and nothing opens.
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                // The default for every type other than 4 and 5, with the same
                                // extra key as type 4.
                                Intent intent = new Intent(getContext(), JNNewsDetailsActivity.class);
                                intent.putExtra("JNNewsDetailBean",data.getCurrentPageData());
                                startActivity(intent);
                                break;
                        }
                    }
                });

            }
        });

        // Fires for child views inside a row, as set up in the adapter, and is separate from the
        // whole-row tap above.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                // The item's video path is appended to a fixed host prefix, and the result is
                // passed as the "url" extra.
                intent.putExtra("url","http://www.app-host.example/" + mList.get(position).getVideoUrl());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reFresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        reFresh();
    }

    public void reFresh(){
        // The user id is sent twice, once as stored and once parsed to int. It must therefore hold
        // a plain decimal number, or parseInt throws before any request is made.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(), Integer.parseInt(SpUtils.getInstance().getUserId()),1,pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean data) {
                // Stopped on both success and error, so the pull-down always completes.
                smartRefreshLayout.finishRefresh();
                // Afterwards, the next loadMore requests page 2 again.
                currentPage =1;
                mList.clear();
                mList.addAll(data.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    public void loadMore(){
        // Advanced before the call so it targets the next page, for example 2 becomes 3.
        currentPage++;
        RetrofitUtil.execute2(new BaseRepository().getApiService().getKXDataInfo(SpUtils.getInstance().getUserId(),Integer.parseInt(SpUtils.getInstance().getUserId()),currentPage,pageSize), new SObserver<JNNewsBean>() {
            @Override
            public void onSuccess(JNNewsBean data) {
                smartRefreshLayout.finishLoadMore();
                if (data.getCurrentPageData().size() > 0) {
                    mList.addAll(data.getCurrentPageData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty page adds nothing and steps the counter back, so the next pull asks
                    // for that page again.
                    currentPage--;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                smartRefreshLayout.finishLoadMore();
                // A failed page is requested again on the next load-more, because the counter
                // returns to the last page that loaded.
                currentPage--;
            }
        });
    }

    @Override
    public int resourceId() {
        // Uses its own layout, which must still define the recyclerView and smartRefreshLayout ids
        // bound above.
        return R.layout.fragment_my_news;
    }
}
