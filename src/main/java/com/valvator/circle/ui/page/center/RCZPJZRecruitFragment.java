/*
 * Shows a paged, pull-to-refresh list of PositionJz records in a RecyclerView inside a SpringView.
 * onResume and the spring header's refresh set page to 1 and request through
 * CenterPresenter.getPositionRCZPJZ, while the footer's load-more raises page and requests again.
 * The presenter answers through setCenterRCZPJZ, which reads strUpate to pick a branch, refills
 * beanJzList and builds a fresh BaseRecyclerAdapter over it. Each row can open a TUIKit chat with
 * the record's poster or ZWJZDetailActivity for that record.
 */
package com.valvator.circle.ui.page.center;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.module.PositionJZContract;
import com.lorritor.presenter.PositionJzPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class RCZPJZRecruitFragment extends BaseFragment implements CenterContract.RCZPView, PositionJZContract.View {

    /**
     * Per instance, read from the fragment arguments in onViewCreated.
     */
    private String uid,mSubId;

    /**
     * Writes the arguments into a Bundle, so a fragment re-created by the system gets them back.
     */
    public static RCZPJZRecruitFragment getInstance(String uid,String mSubId) {
        Log.d("测试全职兼职", "兼职：" + "SubId=" + mSubId);
        RCZPJZRecruitFragment fragment = new RCZPJZRecruitFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("subId", mSubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_recruit_rczp;
    }

    /**
     * Filled by RCZPJZRecruitFragment_ViewBinding before onViewCreated runs; it sets the field to
     * null again on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;

    /**
     * Only this presenter issues the list requests; its callbacks arrive in setCenterRCZPJZ.
     */
    private CenterPresenter centerPresenter;

    private PositionJzPresenter positionJzPresenter;

     /**
      * One-based page number sent with each request: set to 1 by refresh and onResume, raised by
      * one on load-more and never lowered, even when a load-more page comes back empty.
      */
     int page=1;
     /**
      * Mode flag read by setCenterRCZPJZ: "update_more" selects the load-more branch, and any
      * other value selects the refresh branch. It must be set before the first response arrives,
      * which onResume does before its request.
      */
     private String strUpate;

     /**
      * The adapter holds this same list object, so clearing it here also empties whatever the
      * current adapter shows.
      */
     List<PositionJz.DataBean.CurrentPageDataBean> beanJzList=new ArrayList<>();

     /**
      * Replaced by a new adapter on every non-empty response; it stays null until the first
      * non-empty page arrives.
      */
     BaseRecyclerAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            mSubId = getArguments().getString("subId");
        }
        // The layout manager is built on the application context from CircleApplication.getContent
        // rather than on the hosting activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(layoutManager);

        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));

        // The listener is registered before centerPresenter exists; this works because its
        // callbacks only fire on a user gesture, after this method has returned.
        setClient();


        centerPresenter = new CenterPresenter(getActivity(), this);
        positionJzPresenter=new PositionJzPresenter(getActivity(), this);
    }


    /**
     * Connects the SpringView gestures to the requests; both callbacks set page and strUpate
     * before requesting, so the response handler sees the matching mode.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                strUpate = "update";
                // The user id from SpUtils, the static uid, the literal "10" and the page are
                // passed to the presenter as they stand.
                centerPresenter.getPositionRCZPJZ(SpUtils.getInstance().getUserId(), uid, "10",page);
                // Ends the spring animation as soon as the request has been issued, not when the
                // response comes back.
                xrefreshview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // For example, after a refresh (page 1), two load-more gestures request pages 2
                // and then 3.
                page += 1;
                strUpate = "update_more";
                centerPresenter.getPositionRCZPJZ(SpUtils.getInstance().getUserId(), uid, "10",page);
                xrefreshview.onFinishFreshAndLoad();
            }
        });

    }




    @Override
    public void setCenterRCZP(Position beanDate) {

    }

    /**
     * Turns one response page into the list. The load-more branch appends the returned rows to
     * beanJzList and the refresh branch replaces them, then both rebind a new adapter. They also
     * differ when the page is empty and in the name used for chat.
     */
    @Override
    public void setCenterRCZPJZ(PositionJz beanDate) {
        if (strUpate.equals("update_more")) {
            if (beanDate.getData().getCurrentPageData().size() > 0) {
                // The new page is added to the earlier rows.
                for (int i = 0; i < beanDate.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(beanDate.getData().getCurrentPageData().get(i));
                }
                // Rows use R.layout.resume_item; convert fills one row from one record, and the
                // view holder keeps no state between calls.
                mAdapter = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void convert(BaseViewHolder holder, PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader,itemBean.getInviteName());
                        holder.setText(R.id.tvMoney,itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak,itemBean.getBalanceTypeName());
                        holder.setText(R.id.tvAddress,itemBean.getcName()+"·"+itemBean.getAddress());
                        Log.d("测试ComName","ComName:"+itemBean.getComName());
                        // A null company name is not equal to "", so it takes the visible branch.
                        if (!"".equals(itemBean.getComName())){
                            holder.setVisibility(R.id.tvImage1,View.VISIBLE);
                            holder.setText(R.id.tvImage1,itemBean.getComName());
                        }else {
                            holder.setVisibility(R.id.tvImage1,View.GONE);
                        }
                        // Keeps only the text before the first space of the release time (or the
                        // whole string if there is none) and passes it to MainUtil.formatDate.
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime().split(" ")[0]));
                        // The top flag shows only for the exact literal "是"; any other value hides
                        // it.
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        // Opens a chat keyed on the record's addUser value, named with relUserName
                        // in this branch.
                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));
                                chatInfo.setChatName(itemBean.getRelUserName());
                                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                                // from the application context of TUIKit.getAppContext, not from
                                // an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });

                        // Opens ZWJZDetailActivity with the record id as a string under
                        // "resourceId" and the tag "2".
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                    intent.putExtra("resourceId", "" + itemBean.getId());
                                    intent.putExtra("tag","2");
                                startActivity(intent);
                            }
                        });
                    }
                };

                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty load-more page leaves the list and the adapter untouched.
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cleared before the size check, so an empty refresh page empties the list that any
            // earlier adapter still wraps.
            beanJzList.clear();
            if (beanDate.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < beanDate.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(beanDate.getData().getCurrentPageData().get(i));
                }
                mAdapter = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void convert(BaseViewHolder holder, PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                        holder.setText(R.id.tvAddress, itemBean.getcName() + "·" + itemBean.getAddress());
                        Log.d("测试ComName2", "ComName:" + itemBean.getComName());
                        if ("".equals(itemBean.getComName())) {
                            holder.setVisibility(R.id.tvImage1, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tvImage1, View.VISIBLE);
                        }
                        holder.setText(R.id.tvImage1, itemBean.getComName());
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime().split(" ")[0]));
                        if (itemBean.getIsTop().equals("是")) {
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));
                                // This branch names the chat with relName instead of relUserName.
                                chatInfo.setChatName(itemBean.getRelName());
                                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                intent.putExtra("resourceId", "" + itemBean.getId());
                                intent.putExtra("tag","2");
                                startActivity(intent);

                            }
                        });
                    }
                };
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
            // When the page was empty this rebinds the previous adapter over the cleared list, so
            // the screen shows no rows.
            recyclerView.setAdapter(mAdapter);
            // No adapter exists yet when the very first page comes back empty
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setCenterRCZPnMessage(String beanDate) {

    }

    @Override
    public void setPositionJZMessage(String beanDate) {

    }

    @Override
    public void setRPositionJZ(PositionJz beanDate) {

    }

    /**
     * Reloads from page 1 each time the fragment resumes, so returning from a detail or chat
     * screen drops any loaded-more position.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("测试全职兼职切换","兼职");
        page=1;
        strUpate = "update";
        centerPresenter.getPositionRCZPJZ(SpUtils.getInstance().getUserId(), uid, "10",page);

    }
}
