/*
 * Lists the current user's records, fetched by MyBusiTransferDataInfoPresenter with the stored
 * token and user id, and gives each row buttons that open other screens or call the delete and
 * refresh presenters. Each fetch result arrives in setMyBusiTransferDataInfo, which builds a fresh
 * adapter over the returned page. A fetch runs in onCreateView, again on every onResume, and after
 * any delete or refresh whose status is "1", so the list is rebuilt after each successful change.
 * The shared resourceId field holds the id of the row last deleted or refreshed.
 */
package com.talredor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.talredor.activity.LssueTransferActivity;
import com.talredor.activity.TopPlacementActivity;
import com.talredor.activity.YSZRDetailActivity;
import com.talredor.bean.CommonEntry;
import com.talredor.bean.MyBusiTransferDataInfoEntry;
import com.talredor.model.BusiTransferDelContract;
import com.talredor.model.BusiTransferRefreshContract;
import com.talredor.model.MyBusiTransferDataInfoContract;
import com.talredor.presenter.BusiTransferDelPresenter;
import com.talredor.presenter.BusiTransferRefreshPresenter;
import com.talredor.presenter.MyBusiTransferDataInfoPresenter;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three presenter View contracts so that each presenter, built with this fragment
 * as its view, delivers its result or message back through the set* callbacks below.
 */
public class MineSYZRFragment extends Fragment implements MyBusiTransferDataInfoContract.View, BusiTransferDelContract.View, BusiTransferRefreshContract.View {
    View view;
    @BindView(R.id.resume_list_recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Replaced by a new adapter on every fetch result rather than updated in place.
     */
    BaseRecyclerAdapter mAdapter;
    private MyBusiTransferDataInfoPresenter myBusiTransferDataInfoPresenter;
    /**
     * Written as the string form of a row id just before a delete or refresh request, and read by
     * nothing else in this class.
     */
    String resourceId = "";
    private BusiTransferDelPresenter busiTransferDelPresenter;
    private BusiTransferRefreshPresenter busiTransferRefreshPresenter;

    public static MineSYZRFragment getInstance() {
        return new MineSYZRFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_zp_mine, container, false);
        // Must run before recyclerview and smartRefreshLayout are touched, since ButterKnife fills
        // those fields here; the returned Unbinder is what clears them again.
        unbinder = ButterKnife.bind(this, view);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.global_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerview.addItemDecoration(dividerItemDecoration);
        // Both pull-to-refresh and load-more are switched off, so the list only ever shows the
        // single page the fetch returns, and reloads come from onResume or the action callbacks
        // instead.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        myBusiTransferDataInfoPresenter = new MyBusiTransferDataInfoPresenter(this.getActivity(), this);
        // First fetch; the answer comes back asynchronously through setMyBusiTransferDataInfo or
        // setMyBusiTransferDataInfoMessage.
        myBusiTransferDataInfoPresenter.getMyBusiTransferDataInfo(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
        busiTransferDelPresenter = new BusiTransferDelPresenter(this.getActivity(), this);
        busiTransferRefreshPresenter = new BusiTransferRefreshPresenter(this.getActivity(), this);
        return view;
    }

    @Override
    public void setMyBusiTransferDataInfo(MyBusiTransferDataInfoEntry myBusiTransferDataInfoEntry) {
        // Copies the returned page into a new list for the adapter; an empty page yields an empty
        // list and so an empty RecyclerView.
        List<MyBusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> datas = new ArrayList<>();
        for (int i = 0; i < myBusiTransferDataInfoEntry.getData().getCurrentPageData().size(); i++) {
            datas.add(myBusiTransferDataInfoEntry.getData().getCurrentPageData().get(i));
        }
        mAdapter = new BaseRecyclerAdapter<MyBusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(this.getActivity(), R.layout.item_fragment_syzr_mine, datas) {
            @Override
            public void convert(BaseViewHolder holder, MyBusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                // isPay picks the row's buttons: 0 shows only tv_delete, relabelled "去发布" in red;
                // 1 shows pin, refresh and tv_delete relabelled "打赏" in black; 2 shows pin and
                // refresh and hides tv_delete.
                switch (itemBean.getIsPay()) {
                    case 0:
                        holder.getView(R.id.tv_zhiding).setVisibility(View.GONE);
                        holder.getView(R.id.tv_shuaxin).setVisibility(View.GONE);
                        holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_delete)).setText("去发布");
                        ((TextView) holder.getView(R.id.tv_delete)).setTextColor(Color.parseColor("#F32525"));
                        break;
                    case 1:
                        holder.getView(R.id.tv_zhiding).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_shuaxin).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.tv_delete)).setText("打赏");
                        ((TextView) holder.getView(R.id.tv_delete)).setTextColor(Color.parseColor("#000000"));
                        break;
                    case 2:
                        holder.getView(R.id.tv_zhiding).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_shuaxin).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                        break;
                }

                holder.setImage(getActivity(), R.id.img, itemBean.getImg1url());
                holder.setText(R.id.tvTitle, itemBean.getTransName());

                // The pin label depends on isTop being exactly the string "是"; any other value
                // shows the unpinned label "置顶".
                if (itemBean.getIsTop().equals("是")) {
                    holder.setText(R.id.tv_zhiding, "已置顶");
                } else {
                    holder.setText(R.id.tv_zhiding, "置顶");
                }

                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Chooses the action from the label convert set above rather than from
                        // isPay, so the "打赏" literal here must stay identical to the one set for
                        // isPay 1; every other label, in practice "去发布" for isPay 0, opens the
                        // editor.
                        if (((TextView) holder.getView(R.id.tv_delete)).getText().toString().equals("打赏")) {
                            Intent intent = new Intent(getContext(), DaShangActivity.class);
                            intent.putExtra("typeId", 15);
                            // The row id is parsed to an int for this screen, so it must be a
                            // decimal integer string, while the editor and detail screens receive
                            // it unparsed.
                            intent.putExtra("resourceId", Integer.parseInt(itemBean.getId()));
                            getActivity().startActivity(intent);
                        } else {//发布
                            Intent intent = new Intent(getActivity(), LssueTransferActivity.class);
                            intent.putExtra("resourceId", itemBean.getId());
                            intent.putExtra("TYPE", "EDIT");
                            startActivity(intent);
                        }

                    }
                });

                // tv_edit opens a bottom sheet whose own tv_edit and tv_delete views come from
                // dialog_bottom, not from the row layout, despite sharing ids with the row.
                holder.setOnClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                        bottomSheetDialog.setContentView(R.layout.dialog_bottom);
                        bottomSheetDialog.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialog.dismiss();
                                Intent intent = new Intent(getActivity(), LssueTransferActivity.class);
                                intent.putExtra("resourceId", itemBean.getId());
                                intent.putExtra("TYPE", "EDIT");
                                startActivity(intent);
                            }
                        });
                        bottomSheetDialog.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogUtil alertDialogUtil = new AlertDialogUtil(getActivity());
                                alertDialogUtil.showDialog("是否确认删除该条信息", new AlertDialogCallBack() {
                                    @Override
                                    public void confirm() {
                                        // The sheet is dismissed on both confirm and cancel, so
                                        // the user always returns straight to the list.
                                        bottomSheetDialog.dismiss();
                                        resourceId = itemBean.getId() + "";
                                        // The outcome arrives in setBusiTransferDel, which reloads
                                        // the list only on status "1".
                                        busiTransferDelPresenter.getBusiTransferDel(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), resourceId);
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

                holder.setOnClickListener(R.id.tv_shuaxin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resourceId = itemBean.getId() + "";
                        // The outcome arrives in setBusiTransferRefresh, which always toasts the
                        // server message and reloads on status "1".
                        busiTransferRefreshPresenter.getBusiTransferRefresh(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), resourceId);
                    }
                });

                holder.setOnClickListener(R.id.tv_zhiding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getActivity(), TopPlacementActivity.class);
                        // Two different ids travel here: transId is sent as resourceId while the
                        // row's own id goes as recoderId, unlike the other actions, which send the
                        // row id as resourceId.
                        intent.putExtra("resourceId",itemBean.getTransId()+"");
                        intent.putExtra("newResourcetype",itemBean.getNewResourcetype()+"");
                        intent.putExtra("recoderId",itemBean.getId()+"");
                        startActivity(intent);
                    }
                });

                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row body follows the same isPay split: 0 reopens the editor
                        // in EDIT mode, while 1 and 2 open the detail screen with the id as a
                        // String.
                        switch (itemBean.getIsPay()) {
                            case 0://去发布
                                Intent intent3 = new Intent(getActivity(), LssueTransferActivity.class);
                                intent3.putExtra("resourceId", itemBean.getId());
                                intent3.putExtra("TYPE", "EDIT");
                                startActivity(intent3);
                                break;
                            case 1:
                            case 2://详情
                                Intent intent2 = new Intent(getActivity(), YSZRDetailActivity.class);
                                intent2.putExtra("resourceId", String.valueOf(itemBean.getId()));
                                startActivity(intent2);
                                break;
                        }
                    }
                });

            }
        };
        // Setting a new adapter already makes the RecyclerView redraw everything; the following
        // notifyDataSetChanged only repeats that.
        recyclerview.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMyBusiTransferDataInfoMessage(String string) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so changes made in the editor, pin, tip or
        // detail screens appear on return; on the first show this runs right after the fetch in
        // onCreateView.
        myBusiTransferDataInfoPresenter.getMyBusiTransferDataInfo(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
    }

    @Override
    public void setBusiTransferDelMessage(String string) {

    }

    @Override
    public void setBusiTransferDel(CommonEntry commonEntry) {
        // Any status other than "1" leaves the list as it is and shows nothing, since
        // setBusiTransferDelMessage is empty.
        if (commonEntry.getStatus().equals("1")) {
            myBusiTransferDataInfoPresenter.getMyBusiTransferDataInfo(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
        }
    }

    @Override
    public void setBusiTransferRefreshMessage(String string) {

    }

    @Override
    public void setBusiTransferRefresh(CommonEntry commonEntry) {
        // The server message is shown whether or not the refresh succeeded; only status "1"
        // triggers a reload.
        Toast.makeText(getActivity(), commonEntry.getMsg(), Toast.LENGTH_SHORT).show();
        if (commonEntry.getStatus().equals("1")) {
            myBusiTransferDataInfoPresenter.getMyBusiTransferDataInfo(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId());
        }
    }
}
