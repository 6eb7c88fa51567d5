/*
 * Shows the current user's own local service posts in a list and acts on the row buttons that the
 * adapter reports through a single callback carrying the bean, an action string and the position.
 * The list is loaded once in onViewCreated into mList, which the adapter shares, so every change
 * is made in place and then announced to the adapter. Editing, the "去发布" action and some detail
 * clicks first fetch the full record by the row's id with getLocalServerDataInfo and only then
 * open the editor or detail screen. Delete, refresh and top each act on a single post.
 */
package com.zentefen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.dashang.DaShangActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.activity.ReleaseLocalServicesActivity;
import com.zentefen.adapter.MyLocalServicesAdapter;
import com.zentefen.bean.LocalServicesBean;
import com.zentefen.bean.MyLocalServicesBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.talredor.activity.TopPlacementActivity;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Before mAdapter exists, rows come only from getMyLocalServerDataInfo for the user id stored in
 * SpUtils.
 */
public class MyLocalServicesFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyLocalServicesAdapter mAdapter;
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled rather than replaced;
     * otherwise the adapter would keep showing the old list.
     */
    List<MyLocalServicesBean.CurrentPageDataBean> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new MyLocalServicesAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Dispatches on the action string; an unknown string falls through the switch and nothing
        // happens.
        mAdapter.setOnHandleClick((bean, type, position) -> {
            switch (type) {
                case "edit":
                    // A fresh bottom sheet is built on every "edit" click, offering edit and
                    // delete for this one row.
                    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    dialog.setContentView(R.layout.dialog_bottom);
                    dialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row's id must be a numeric string, because Integer.parseInt
                            // throws otherwise; the trailing zeros and empty string are passed
                            // unchanged to this lookup.
                            RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                                    SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId()), SpUtils.getInstance().getLat(),
                                    SpUtils.getInstance().getLon(), 0, "", 0, 0, 0, 0, 0),
                                    new SObserver<LocalServicesBean>() {
                                        @Override
                                        public void onSuccess(LocalServicesBean result) {
                                            // An empty result means the server returned no record
                                            // for the id, so nothing opens, and get(0) is never
                                            // reached on an empty list.
                                            if (result.getCurrentPageData().isEmpty()) return;
                                            edit(result.getCurrentPageData().get(0));
                                        }
                                    });
                            // The sheet closes right after the request is sent, without waiting
                            // for the reply.
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing is deleted until the confirmation dialog's confirm callback
                            // runs, and both confirm and cancel close the bottom sheet.
                            new AlertDialogUtil(getActivity()).showDialog("是否确认删除该条信息", new AlertDialogCallBack() {
                                @Override
                                public void confirm() {
                                    dialog.dismiss();
                                    RetrofitUtil.execute(new BaseRepository().getApiService().localServerDel(
                                            SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId())),
                                            new SObserver() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    Toast.makeText(mActivity, "已删除", Toast.LENGTH_SHORT).show();
                                                    // The row is looked up again when the reply arrives,
                                                    // because the list may have been reloaded or shifted
                                                    // during the request; a result of -1 leaves the list
                                                    // untouched. For example, if the bean is now at
                                                    // index 2, only index 2 is removed and animated out.
                                                    int index = mList.indexOf(bean);
                                                    if (index < 0) return;
                                                    mList.remove(index);
                                                    mAdapter.notifyItemRemoved(index);
                                                }

                                            });
                                }

                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }
                            });


                        }
                    });

                    dialog.show();
                    break;
                case "up":
                    top(bean);
                    break;
                case "refresh":
                    refresh(bean);
                    break;

                case "detail":
                    // The pay state decides the screen: 0 reopens the editor, 1 and 2 open the
                    // detail page, and any other value does nothing.
                    int isPay = mList.get(position).getIsPay();
                    switch (isPay) {
                        case 0:
                            RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                                    SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId()), SpUtils.getInstance().getLat(),
                                    SpUtils.getInstance().getLon(), 0, "", 0, 0, 0, 0, 0),
                                    new SObserver<LocalServicesBean>() {
                                        @Override
                                        public void onSuccess(LocalServicesBean result) {
                                            if (result.getCurrentPageData().isEmpty()) return;
                                            edit(result.getCurrentPageData().get(0));
                                        }
                                    });
                            break;
                        case 1:
                        case 2://详情页
                            RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                                    SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId()), SpUtils.getInstance().getLat(),
                                    SpUtils.getInstance().getLon(), 0, "", 0, 0, 0, 0, 0),
                                    new SObserver<LocalServicesBean>() {
                                        @Override
                                        public void onSuccess(LocalServicesBean result) {
                                            if (result.getCurrentPageData().isEmpty()) return;
                                            Intent intent = new Intent(getContext(), LocalServiceDetailsActivity.class);
                                            intent.putExtra("CurrentPageDataBean", result.getCurrentPageData().get(0));
                                            // This is started on the host activity with request
                                            // code 126, so the result is delivered to the
                                            // activity's onActivityResult rather than to this
                                            // fragment's.
                                            getActivity().startActivityForResult(intent, 126);
                                        }
                                    });
                            break;
                    }
                    break;
                case "去发布":
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getLocalServerDataInfo(
                            SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId()), SpUtils.getInstance().getLat(),
                            SpUtils.getInstance().getLon(), 0, "", 0, 0, 0, 0, 0),
                            new SObserver<LocalServicesBean>() {
                                @Override
                                public void onSuccess(LocalServicesBean result) {
                                    if (result.getCurrentPageData().isEmpty()) return;
                                    edit(result.getCurrentPageData().get(0));
                                }
                            });
                    break;
                case "打赏":
                    // Opens DaShangActivity with typeId fixed at 16 and the row's id as
                    // resourceId, without first fetching the full record.
                    Intent intent = new Intent(getContext(), DaShangActivity.class);
                    intent.putExtra("typeId", 16);
                    intent.putExtra("resourceId", mList.get(position).getId());
                    getActivity().startActivity(intent);
                    break;
            }
        });
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyLocalServerDataInfo(
                SpUtils.getInstance().getUserId()), new SObserver<MyLocalServicesBean>() {
            @Override
            public void onSuccess(MyLocalServicesBean result) {
                // Runs only on success. The clear and add replace the whole content, so a reload
                // cannot leave duplicates behind.
                mList.clear();
                mList.addAll(result.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens TopPlacementActivity with the post's serverId as resourceId and the row id as
     * recoderId. newResourcetype is converted to a String before it is passed.
     */
    private void top(MyLocalServicesBean.CurrentPageDataBean bean) {
        startActivity(new Intent(getActivity(), TopPlacementActivity.class)
                .putExtra("resourceId", bean.getServerId())
                .putExtra("newResourcetype", String.valueOf(bean.getNewResourcetype()))
                .putExtra("recoderId", bean.getId())
        );
    }

    /**
     * Asks the server to refresh this one post and shows a toast on success; mList is not reloaded
     * afterwards.
     */
    private void refresh(MyLocalServicesBean.CurrentPageDataBean bean) {
        RetrofitUtil.execute2(new BaseRepository().getApiService().localServerRefresh(
                SpUtils.getInstance().getUserId(), Integer.parseInt(bean.getId())),
                new SObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        showShortToast("刷新成功");
                    }
                });
    }

    /**
     * Takes the full LocalServicesBean record rather than the shorter list row, and passes it to
     * the editor under the key "mCurrentPageDataBean".
     */
    final void edit(LocalServicesBean.CurrentPageDataBean mCurrentPageDataBean) {
        Intent intent = new Intent(getContext(), ReleaseLocalServicesActivity.class);
        intent.putExtra("mCurrentPageDataBean", mCurrentPageDataBean);
        startActivity(intent);
    }


    @Override
    public int resourceId() {
        // Layout inflated by BaseFragment; it must contain R.id.recyclerView for the bound field.
        return R.layout.fragment_my_local_services;
    }
}
