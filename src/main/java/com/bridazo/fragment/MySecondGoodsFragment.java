/*
 * Lists the signed-in user's second-hand goods and routes each row action to an editor, detail
 * page, tip page, top-placement page, a server refresh or a deletion. onViewCreated builds the
 * adapter over the shared mList, registers one callback that switches on the action string, and
 * then loads the user's items from the server. The list fills when that load succeeds and shrinks
 * by one row when a delete succeeds. Every server call goes through RetrofitUtil with an SObserver
 * whose onSuccess runs the follow-up step.
 */
package com.bridazo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.dashang.DaShangActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentefen.adapter.MySecondGoodsListAdapter;
import com.bridazo.activity.EditSecondHandGoodActivity;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.talredor.activity.TopPlacementActivity;
import com.tencent.qcloud.tim.uikit5.component.dialog.TUIKitDialog;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MySecondGoodsFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MySecondGoodsListAdapter mAdapter;

    /**
     * Backing list shared by reference with the adapter, so changes here only appear after one of
     * the adapter's notify calls.
     */
    List<SecondHandGoodBean.CurrentPageDataBean> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int resourceId() {
        return R.layout.fragment_my_local_services;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built here rather than in onCreate because it is wired to recyclerView,
        // which is bound to the inflated view.
        mAdapter = new MySecondGoodsListAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // The callback receives the row bean, an action key and the row position i; some branches
        // read the row through mList.get(i) instead of bean, so i must match the current list.
        mAdapter.setOnHandleClick((bean, s, i) -> {
            switch (s) {
                case "edit":
                    // Builds a bottom sheet from dialog_bottom, which must contain tv_edit and
                    // tv_delete or findViewById returns null here.
                    BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    dialog.setContentView(R.layout.dialog_bottom);
                    dialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fetches the full record for this id with every other query argument
                            // fixed at zero or empty, then opens the editor with the first element
                            // of currentPageData; that list must hold at least one item or get(0)
                            // throws.
                            RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), mList.get(i).getId() ,0, 0, "", 0, 0, 0,  0.0, 0.0, 0, 0), new SObserver<SecondHandGoodBean>() {
                                @Override
                                public void onSuccess(SecondHandGoodBean bean) {
                                    Intent intent = new Intent(getContext(), EditSecondHandGoodActivity.class);
                                    intent.putExtra("SecondHandGoodBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }
                            });

                            // The sheet closes as soon as the request is sent, so the editor opens
                            // later, only when onSuccess fires.
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming here calls delete, which shows its own second dialog, so
                            // a deletion needs two confirmations.
                            new AlertDialogUtil(getActivity()).showDialog("是否确认删除该条信息", new AlertDialogCallBack() {
                                @Override
                                public void confirm() {
                                    dialog.dismiss();
                                    delete(bean, i);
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
                // Follows the same fetch-then-edit path as the sheet's edit option, without the
                // bottom sheet.
                case "去发布":
                    RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), mList.get(i).getId(), 0, 0, "", 0, 0, 0,0.0, 0.0, 0, 0), new SObserver<SecondHandGoodBean>() {
                        @Override
                        public void onSuccess(SecondHandGoodBean bean) {
                            Intent intent = new Intent(getContext(), EditSecondHandGoodActivity.class);
                            intent.putExtra("SecondHandGoodBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });

                    break;
                // Tip page for this row; typeId 18 is passed as an int, while top sends the same
                // 18 as the string extra newResourcetype.
                case "打赏":
                    Intent intent = new Intent(getContext(), DaShangActivity.class);
                    intent.putExtra("typeId", 18);
                    intent.putExtra("resourceId", mList.get(i).getId());
                    getActivity().startActivity(intent);
                    break;
                case "detail":
                    // isPay chooses the target: 0 fetches the record and opens the editor, 1 or 2
                    // opens the read-only details page by id, and any other value does nothing.
                    switch (mList.get(i).getIsPay()){
                        case 0:
                            RetrofitUtil.execute2(new BaseRepository().getApiService().getOldObjectDataInfo(SpUtils.getInstance().getUserId(), mList.get(i).getId() , 0, 0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<SecondHandGoodBean>() {
                                @Override
                                public void onSuccess(SecondHandGoodBean bean) {
                                    Intent intent = new Intent(getContext(), EditSecondHandGoodActivity.class);
                                    intent.putExtra("SecondHandGoodBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }
                            });
                            break;
                        case 1:
                        case 2:
                            // Reuses the intent variable declared in the tip case, which is legal
                            // because all switch cases share one scope; here it is assigned, not
                            // redeclared.
                            intent = new Intent(getContext(), SecondHandGoodDetailsActivity.class);
                            intent.putExtra("id", mList.get(i).getId());
                            startActivity(intent);
                            break;
                    }
                    break;
            }

        });

        // Loads the user's items once per view creation and replaces the whole list; no onError
        // override is given, so a failed load leaves the list as it was.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getMyOldObjectDataInfo(SpUtils.getInstance().getUserId()), new SObserver<SecondHandGoodBean>() {
            @Override
            public void onSuccess(SecondHandGoodBean bean) {
                mList.clear();
                mList.addAll(bean.getCurrentPageData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Opens the top-placement page with the id and the resource type 18, both converted to
     * strings.
     */
    private void top(SecondHandGoodBean.CurrentPageDataBean bean){
        Intent intent = new Intent(getActivity(), TopPlacementActivity.class);
        intent.putExtra("resourceId", String.valueOf(bean.getId()));
        intent.putExtra("newResourcetype", String.valueOf(18));
        startActivity(intent);
    }


    /**
     * Asks the server to refresh this item and shows the message it returns; the local list and
     * adapter stay unchanged.
     */
    private void refresh(SecondHandGoodBean.CurrentPageDataBean bean){
        RetrofitUtil.execute3(new BaseRepository().getApiService().oldObjectRefresh(SpUtils.getInstance().getUserId(), bean.getId()), new SObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                showShortToast(response.getMsg());
            }
        });
    }

    /**
     * Shows the final confirmation; on a successful delete the row at i is removed and only that
     * position is notified, so i must still point at the same item when the response arrives.
     */
    final void delete(SecondHandGoodBean.CurrentPageDataBean bean, int i){
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确认要删除此条数据？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", (view) -> {
                    // Uses a raw SObserver, so onSuccess receives a plain Object that is ignored
                    // apart from triggering the local removal.
                    RetrofitUtil.execute(new BaseRepository().getApiService().oldObjectDel(SpUtils.getInstance().getUserId(), bean.getId()), new SObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            Toast.makeText(mActivity, "已删除", Toast.LENGTH_SHORT).show();
                            mList.remove(i);
                            mAdapter.notifyItemRemoved(i);
                        }
                    });
                })
                .setNegativeButton("取消", (v)->{})
                .show();
    }
}
