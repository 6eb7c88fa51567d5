/*
 * Lists the signed-in user's own postings in a RecyclerView and lets the user act on each one.
 * onCreateView builds three presenters and asks one of them for the list; its setMineRCZP callback
 * rebuilds the adapter from scratch. Each row's buttons lead to publish/edit, reward,
 * top-placement, resume and detail screens, or call the delete and refresh presenters. A
 * successful delete triggers a full reload through the list presenter. A successful refresh only
 * shows the server's message. The token and user id come from SpUtils on every request.
 */
package com.lorritor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.dashang.DaShangActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorritor.activity.ComResumeDataInfoActivity;
import com.lorritor.activity.ReleaseJZActivity;
import com.lorritor.activity.ReleaseQZActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.MineRCZPEntry;
import com.lorritor.bean.ResumeSendThere;
import com.lorritor.module.DeleteZWContract;
import com.lorritor.module.MineRCZPContract;
import com.lorritor.module.RefreshZWContract;
import com.lorritor.presenter.DeleteZWPresenter;
import com.lorritor.presenter.MineRCZPPresenter;
import com.lorritor.presenter.RefreshZWPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.talredor.activity.TopPlacementActivity;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.util.ArrayList;

public class MineZPFragment extends Fragment implements MineRCZPContract.View, DeleteZWContract.View, RefreshZWContract.View {

    /**
     * Holds the ButterKnife binding made in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.resume_list_recyclerview)
    RecyclerView recyclerview;
    View view;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MineRCZPPresenter presenter;
    BaseRecyclerAdapter mAdapter;
    private DeleteZWPresenter deleteZWPresenter;
    private RefreshZWPresenter refreshZWPresenter;
    /**
     * Written by the bottom sheet's delete click and read later inside the confirm callback, so
     * they carry the chosen row's type and resource id across the confirm dialog.
     */
    String inviteType = "";
    String inviteId = "";

    /**
     * Takes no arguments; everything the fragment shows is fetched after its view is created.
     */
    public static MineZPFragment getInstance() {
        MineZPFragment fragment = new MineZPFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zp_mine, container, false);
        // Binding must happen before recyclerview or smartRefreshLayout is touched, or both fields
        // are still null.
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL);
        Drawable mDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.global_divider);
        divider.setDrawable(mDrawable);
        recyclerview.addItemDecoration(divider);
        // Both pull-to-refresh and load-more are off, so the list only changes when getMineRCZP
        // runs again, on creation or after a delete.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The delete and refresh presenters are built before any row exists, so every button
        // handler can rely on them being set.
        deleteZWPresenter = new DeleteZWPresenter(getActivity(), this);
        refreshZWPresenter = new RefreshZWPresenter(getActivity(), this);
        presenter = new MineRCZPPresenter(getActivity(), this);
        presenter.getMineRCZP(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields so the fragment does not keep the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void setMineRCZP(MineRCZPEntry MineRCZPEntry) {
        // Copies only the current page's items into a raw list. An empty page gives an empty list
        // and an empty RecyclerView.
        final ArrayList list = new ArrayList<>();
        for (int i = 0; i < MineRCZPEntry.getData().getCurrentPageData().size(); i++) {
            list.add(MineRCZPEntry.getData().getCurrentPageData().get(i));
        }
        // A new adapter is built on every callback and replaces the previous one, so a reload
        // after a delete shows exactly the server's current page.
        mAdapter = new BaseRecyclerAdapter<MineRCZPEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_person, list) {
            @Override
            public void convert(BaseViewHolder holder, final MineRCZPEntry.DataBean.CurrentPageDataBean itemBean) {
                //是否付费（0-未支付，1-已支付）
                switch (itemBean.getKey().getIsPay()) {
                    // isPay picks which action buttons show. With 0, only tv_delete shows,
                    // labelled to publish in red. With 1, all three show and tv_delete becomes the
                    // reward button in black. With 2, tv_delete is hidden. Any other value matches
                    // no case and leaves the three views as this recycled holder last had them.
                    case 0:
                        holder.setVisibility(R.id.tv_zhiding, View.GONE);
                        holder.setVisibility(R.id.tv_shuaxin, View.GONE);
                        holder.setVisibility(R.id.tv_delete, View.VISIBLE);
                        holder.setText(R.id.tv_delete, "去发布");
                        TextView tv_delete = holder.getView(R.id.tv_delete);
                        tv_delete.setTextColor(Color.parseColor("#F32525"));
                        break;
                    case 1:
                        holder.setVisibility(R.id.tv_zhiding, View.VISIBLE);
                        holder.setVisibility(R.id.tv_shuaxin, View.VISIBLE);
                        holder.setVisibility(R.id.tv_delete, View.VISIBLE);
                        holder.setText(R.id.tv_delete, "打赏");
                        TextView tv_delete1 = holder.getView(R.id.tv_delete);
                        tv_delete1.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 2:
                        holder.setVisibility(R.id.tv_zhiding, View.VISIBLE);
                        holder.setVisibility(R.id.tv_shuaxin, View.VISIBLE);
                        holder.setVisibility(R.id.tv_delete, View.GONE);
                        break;
                }


                holder.setText(R.id.tvHeader, itemBean.getKey().getTitle());
                holder.setText(R.id.tv_money, itemBean.getKey().getSalaryName());
                holder.setText(R.id.tv_address, itemBean.getKey().getAreaName());
                holder.setText(R.id.tv_nianxian, itemBean.getKey().getWorkYearsName());
                holder.setText(R.id.tv_xueli, itemBean.getKey().getEduName());
                holder.setText(R.id.tv_jl, itemBean.getKey().getResumeCount() + "");
                holder.setText(R.id.tv_ll, itemBean.getKey().getViews() + "");
                // getNewCounts is a String compared against "0". The badge is hidden at "0" and
                // shows the count otherwise; equals is called on the returned value, so it must
                // not be null.
                if (itemBean.getKey().getNewCounts().equals("0")) {
                    holder.setVisibility(R.id.tv_new_jl, View.GONE);

                } else {
                    holder.setVisibility(R.id.tv_new_jl, View.VISIBLE);
                    holder.setText(R.id.tv_new_jl, itemBean.getKey().getNewCounts());

                }
                // The top-placement button's label depends on whether isTop equals the exact
                // string used here; any other value shows the not-yet-placed label.
                if (itemBean.getKey().getIsTop().equals("是")) {
                    holder.setText(R.id.tv_zhiding, "已置顶");
                } else {
                    holder.setText(R.id.tv_zhiding, "置顶");
                }

                // Reward when paid, otherwise open the publish/edit screen
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The branch is chosen by the button's visible text rather than by isPay,
                        // so the label set in case 1 must match this string exactly. Any other
                        // label, such as the publish label from case 0, falls through to the edit
                        // screen.
                        if (((TextView) view).getText().toString().equals("打赏")) {
                            Intent intent = new Intent(getContext(), DaShangActivity.class);
                            // typeId 1 is sent on as 9 and typeId 2 as 10. Any other typeId adds
                            // no typeId extra, but resourceId is still sent; here that is the
                            // record id from getId, not getResourceId.
                            switch (itemBean.getKey().getTypeId()) {
                                case 1:
                                    intent.putExtra("typeId", 9);
                                    break;
                                case 2:
                                    intent.putExtra("typeId", 10);
                                    break;
                            }
                            intent.putExtra("resourceId", itemBean.getKey().getId());
                            getActivity().startActivity(intent);

                        } else {
                            // typeId 1 opens the ReleaseQZActivity editor, and every other typeId
                            // opens ReleaseJZActivity; the whole row bean travels as the ZW_EDIT
                            // extra.
                            if (itemBean.getKey().getTypeId() == 1) {
                                Intent intent = new Intent(getActivity(), ReleaseQZActivity.class);
                                intent.putExtra("ZW_EDIT", itemBean);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ReleaseJZActivity.class);
                                intent.putExtra("ZW_EDIT", itemBean);
                                startActivity(intent);
                            }
                        }
                    }
                });
                //编辑
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom);
                        // These ids are looked up in the dialog_bottom layout inside the sheet,
                        // not in the row, even though the row uses the same id names.
                        bottomSheetDialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemBean.getKey().getTypeId() == 1) {
                                    Intent intent = new Intent(getActivity(), ReleaseQZActivity.class);
                                    intent.putExtra("ZW_EDIT", itemBean);
                                    startActivity(intent);
                                } else {

                                    Intent intent = new Intent(getActivity(), ReleaseJZActivity.class);
                                    intent.putExtra("ZW_EDIT", itemBean);
                                    startActivity(intent);
                                }
                                bottomSheetDialog.dismiss();
                            }
                        });
                        bottomSheetDialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both values are stored as strings because the delete presenter
                                // takes them that way, with type before id.
                                inviteType = itemBean.getKey().getTypeId() + "";
                                inviteId = itemBean.getKey().getResourceId() + "";
                                new AlertDialogUtil(getActivity()).showDialog("是否确认删除该条信息", new AlertDialogCallBack() {
                                    @Override
                                    public void confirm() {
                                        // The sheet is dismissed before the request, and cancel
                                        // dismisses it too, so the sheet closes whichever way the
                                        // dialog is answered.
                                        bottomSheetDialog.dismiss();
                                        deleteZWPresenter.getDeleteZW(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), inviteType, inviteId);
                                    }

                                    @Override
                                    public void cancel() {
                                        bottomSheetDialog.dismiss();
                                    }
                                });

                            }
                        });
                        bottomSheetDialog.show();
                    }
                });
                //刷新职位
                holder.setOnClickListener(R.id.tv_shuaxin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The refresh request takes resource id before type, the opposite of the
                        // delete call's order.
                        refreshZWPresenter.RefreshZW(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), itemBean.getKey().getResourceId() + "", itemBean.getKey().getTypeId() + "");
                    }
                });
                holder.setOnClickListener(R.id.ll_jl, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ComResumeDataInfoActivity.class);
                        intent.putExtra("itemBean", itemBean);
                        startActivity(intent);
                        // Setting newCounts to "0" and notifying this row makes convert run again
                        // and take the hide branch for the new-resume badge. The row is found from
                        // holder.getAdapterPosition at click time.
                        itemBean.getKey().setNewCounts("0");
                        mAdapter.notifyItemChanged(holder.getAdapterPosition());
                    }
                });

                holder.setOnClickListener(R.id.tv_zhiding, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // All three extras are strings. recoderId carries getId, the record id,
                        // which is distinct from the resourceId passed alongside it.
                        Intent intent = new Intent(getActivity(), TopPlacementActivity.class);
                        intent.putExtra("resourceId", itemBean.getKey().getResourceId() + "");
                        intent.putExtra("newResourcetype", itemBean.getKey().getNewResourcetype() + "");
                        intent.putExtra("recoderId", itemBean.getKey().getId() + "");
                        startActivity(intent);
                    }
                });

                // Unpaid items open the edit screen, others the detail screen
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (itemBean.getKey().getIsPay()) {
                            // isPay 0 opens the same editor as the publish button. Values 1 and 2
                            // open the detail screen with tag "2". Any other value matches no
                            // case, so the row click does nothing.
                            case 0:
                                if (itemBean.getKey().getTypeId() == 1) {
                                    Intent intent = new Intent(getActivity(), ReleaseQZActivity.class);
                                    intent.putExtra("ZW_EDIT", itemBean);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ReleaseJZActivity.class);
                                    intent.putExtra("ZW_EDIT", itemBean);
                                    startActivity(intent);
                                }
                                break;
                            case 1:
                            case 2:
                                if (itemBean.getKey().getTypeId() == 1) {
                                    Intent intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                    intent.putExtra("resourceId", itemBean.getKey().getResourceId() + "");
                                    intent.putExtra("tag", "2");
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                    intent.putExtra("resourceId", itemBean.getKey().getResourceId() + "");
                                    intent.putExtra("tag", "2");
                                    startActivity(intent);
                                }
                                break;
                        }

                    }
                });


            }
        };
        // setAdapter already makes the list redraw; scrolling to 0 afterwards starts each reload
        // at the first item.
        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        recyclerview.scrollToPosition(0);


    }

    @Override
    public void setMineRCZPMessage(String message) {

    }

    @Override
    public void setDeleteZW(ResumeSendThere result) {
        // The returned result is not inspected; the whole list is fetched again instead of
        // removing the row locally.
        presenter.getMineRCZP(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
    }

    @Override
    public void setDeleteZWMessage(String message) {
        // Delete failures are only logged, so the user sees no feedback and the list stays as it
        // was.
        Log.d("TAG", "setDeleteZWMessage-->" + message);
    }

    @Override
    public void setRefreshZW(ResumeSendThere ResumeSendThere) {
        // Shows the server's message text; the list is not reloaded after a refresh.
        Toast.makeText(getActivity(), ResumeSendThere.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRefreshZWMessage(String message) {

    }
}
