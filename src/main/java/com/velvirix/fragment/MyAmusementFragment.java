/*
 * Shows the current user's own special-project entries in a vertical list and lets them open, edit
 * or delete each one. reload fills the list when the view is created. It runs again whenever an
 * EventBus String event equal to "MyAmusementFragment" arrives. mList is the one list shared with
 * the adapter, so every change is made to it in place and then signalled to the adapter. Opening
 * and editing both fetch the entry's detail by id first and hand the first returned record to the
 * target activity.
 */
package com.velvirix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.activity.DaliySpecialDetailActivity;
import com.velvirix.activity.ReleaseDaliySpecialActivity;
import com.velvirix.bean.DailySpecialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zentefen.adapter.MyDaliySpcialAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布娱乐
 */
public class MyAmusementFragment extends BaseFragment {
    /**
     * ButterKnife view binding, so it is only usable once the view exists; all list setup
     * therefore happens in onViewCreated.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyDaliySpcialAdapter mAdapter;
    /**
     * Handed to the adapter by reference; reload and delete mutate this same list instead of
     * replacing it, so the adapter keeps seeing the current data.
     */
    List<DailySpecialBean.CurrentPageDataBean> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events can arrive for the whole fragment
        // lifetime, not only while the view is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built on each view creation, but over the same mList, so entries
        // already loaded are kept.
        mAdapter = new MyDaliySpcialAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //获取详情
                RetrofitUtil.execute2(new BaseRepository().getApiService().getSpecialProjectDetail(mList.get(position).getId()), new SObserver<DailySpecialBean>() {
                    @Override
                    public void onSuccess(DailySpecialBean result) {
                        // The detail call returns a page wrapper; an empty page means there is
                        // nothing to show, so no activity is started.
                        if (result.getCurrentPageData().isEmpty()) return;
                        Intent intent = new Intent(getContext(), DaliySpecialDetailActivity.class);
                        intent.putExtra("DailySpecialBean", result.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });

            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both tv_edit and tv_delete route here; edit fetches the detail like a row tap
                // but opens ReleaseDaliySpecialActivity with the record.
                switch (view.getId()) {
                    case R.id.tv_edit://编辑
                        //获取详情
                        RetrofitUtil.execute2(new BaseRepository().getApiService().getSpecialProjectDetail(mList.get(position).getId()), new SObserver<DailySpecialBean>() {
                            @Override
                            public void onSuccess(DailySpecialBean result) {
                                if (result.getCurrentPageData().isEmpty()) return;
                                Intent intent = new Intent(getContext(), ReleaseDaliySpecialActivity.class);
                                intent.putExtra("DailySpecialBean", result.getCurrentPageData().get(0));
                                startActivity(intent);
                            }
                        });

                        break;
                    case R.id.tv_delete://删除

                        new TUIKitDialog(getActivity())
                                .builder()
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setTitle("确认要删除此条数据？")
                                .setDialogWidth(0.75f)
                                .setPositiveButton("确定", (v) -> {
                                    // The item is captured at confirm time, not just its position,
                                    // because mList may be reloaded before the delete returns;
                                    // onSuccess then finds this object again.
                                    final DailySpecialBean.CurrentPageDataBean delItem = mList.get(position);
                                    RetrofitUtil.execute2(new BaseRepository().getApiService().specialProjectDel(SpUtils.getInstance().getUserId(), delItem.getId()), new SObserver<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            int index = mList.indexOf(delItem);
                                            // Not found means the list was replaced in between, so
                                            // there is no row to remove locally.
                                            if (index < 0) return;
                                            mList.remove(index);
                                            mAdapter.notifyItemRemoved(index);
                                            // Rebinds the rows after the gap so their stored
                                            // positions match their new places, e.g. removing
                                            // index 1 of 5 leaves 4 rows and refreshes rows 1 to 3
                                            // (count 4 - 1 = 3).
                                            mAdapter.notifyItemRangeChanged(index, mList.size() - index);
                                        }
                                    });

                                })
                                .setNegativeButton("取消", (v) -> {

                                })
                                .show();

                        break;
                }
            }
        });
        reload();
    }

    @Override
    public void reload() {
        // Replaces the whole list with what this single call returns; there is no paging in this
        // fragment.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMySpecialProjectDataInfo(), new SObserver<DailySpecialBean>() {
            @Override
            public void onSuccess(DailySpecialBean result) {
                mList.clear();
                mList.addAll(result.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String tag) {
        // Only this exact tag triggers a reload; any other String posted on the bus is ignored.
        if (tag.equals("MyAmusementFragment")) {
            reload();
        }
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_my_local_services;
    }
}
