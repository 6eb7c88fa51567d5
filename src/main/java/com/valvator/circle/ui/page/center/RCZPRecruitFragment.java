/*
 * Shows a paged, pull-to-refresh list of Position records in a RecyclerView inside a SpringView.
 * onResume and the header's refresh set page to 1 and request through
 * CenterPresenter.getPositionRCZP, while the footer's load-more raises page and requests again.
 * The presenter answers through setCenterRCZP, which uses strUpate to pick a branch, refills
 * beanList and binds a new BaseRecyclerAdapter over it. Tapping a row opens ZWQZDetailActivity for
 * that record. The static uid and the page/strUpate pair are the state shared between the request
 * side and the response side.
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
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.presenter.PositionJzPresenter;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class RCZPRecruitFragment extends BaseFragment implements CenterContract.RCZPView {

    /**
     * Per instance, read from the fragment arguments set by getInstance.
     */
    private String uid,mSubId;

    /**
     * Stores the arguments in the fragment arguments, then returns the instance.
     */
    public static RCZPRecruitFragment getInstance(String uid,String mSubId) {
        Log.d("测试全职兼职", "全职：" + "SubId=" + mSubId);
        RCZPRecruitFragment fragment = new RCZPRecruitFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("mSubId", mSubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_recruit_rczp;
    }

    /**
     * Assigned by the generated binding class before onViewCreated is called.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;

    /**
     * Issues every list request made here; its responses come back through setCenterRCZP.
     */
    private CenterPresenter centerPresenter;

    private PositionJzPresenter positionJzPresenter;

     /**
      * One-based page sent with each request: reset to 1 by refresh and onResume, increased by one
      * per load-more, and not reduced after an empty page.
      */
     int page=1;
     /**
      * Read by setCenterRCZP: "update_more" picks the load-more branch, and anything else picks
      * the refresh branch. onResume sets it before its first request.
      */
     private String strUpate;

     /**
      * Shared by reference with the adapter, so clearing it also empties whatever rows the current
      * adapter shows.
      */
     List<Position.DataBean.CurrentPageDataBean> beanList=new ArrayList<>();
     /**
      * Null until a non-empty page arrives, then rebuilt for each non-empty response.
      */
     BaseRecyclerAdapter mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            mSubId = getArguments().getString("mSubId");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(layoutManager);

        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));

        // The SpringView listener is installed before centerPresenter is assigned; this works only
        // because the listener fires on user gestures after setup has finished.
        setClient();


        centerPresenter = new CenterPresenter(getActivity(), this);
    }


    /**
     * Both gestures set page and strUpate first, then request with the user id from SpUtils, uid,
     * the literal "9" and the page.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                strUpate = "update";
                centerPresenter.getPositionRCZP(SpUtils.getInstance().getUserId(),uid, "9",page);
                // Finishes the spring animation right after the request is issued, without waiting
                // for the response.
                xrefreshview.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // From page 1, each load-more asks for the next page: 2, then 3, and so on.
                page += 1;
                strUpate = "update_more";
                centerPresenter.getPositionRCZP(SpUtils.getInstance().getUserId(),uid, "9",page);
                xrefreshview.onFinishFreshAndLoad();
            }
        });

    }


    /**
     * Handles one response page. The refresh branch replaces beanList with the returned rows, the
     * load-more branch appends them, and both bind a new adapter. The load-more branch ignores an
     * empty page; the refresh branch clears the list
     * even then.
     */
    @Override
    public void setCenterRCZP(Position beanDate) {
        if (strUpate.equals("update_more")) {
            if (beanDate.getData().getCurrentPageData().size() > 0) {
                // Appends the newly fetched page after the earlier rows.
                for (int i = 0; i < beanDate.getData().getCurrentPageData().size(); i++) {
                    beanList.add(beanDate.getData().getCurrentPageData().get(i));
                }
                // Rows use R.layout.resumeqz_item; convert writes every field of one record into
                // the recycled holder.
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, Position.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        // An empty work-years or education name is replaced by a fixed placeholder
                        // text; a null value would throw here.
                        if (itemBean.getWorkYearsName().equals("")){
                            holder.setText(R.id.tvNianxian, "不限");
                        }else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if (itemBean.getEduName().equals("")){
                            holder.setText(R.id.tvXueli, "不限");
                        }else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }
                        // The top flag appears only when isTop is exactly the literal "是".
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        // Unlike the other list, the full release time string is passed to
                        // MainUtil.formatDate.
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime()));
                        holder.setText(R.id.tvCompName,itemBean.getComName());
                        holder.setText(R.id.tv_visits,itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum,itemBean.getpName());
                        // Loads the logo URL into the ivHead image through the holder, using the
                        // activity as context.
                        holder.setImage(getActivity(),R.id.ivHead,itemBean.getLogoUrl());
                        holder.setText(R.id.tvArea,itemBean.getCName());
                        // Splits the comma-separated welfare text and fills up to three tags.
                        // tvFL11 is visible only for two or more items and tvFL22 only for three
                        // or more. For "a,b,c,d" the length is 4, so a, b and c are shown and d is
                        // dropped.
                        if (itemBean.getWelfareItem() != null) {
                            String[] strMoney = itemBean.getWelfareItem().split(",");
                            // Length 0 only happens for a string made of commas alone, such as
                            // ",,", because split drops trailing empty strings. An empty string
                            // gives one empty element instead, so it takes the length-1 branch.
                            if (strMoney.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strMoney.length == 1) {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strMoney.length == 2) {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setText(R.id.tvFL2, strMoney[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setText(R.id.tvFL2, strMoney[1]);
                                holder.setText(R.id.tvFL3, strMoney[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);
                            }
                        }else {
                            holder.setVisibility(R.id.tvFL11, View.GONE);
                            holder.setVisibility(R.id.tvFL22, View.GONE);
                        }
                        // Opens ZWQZDetailActivity with the record id as a string under
                        // "resourceId" and the tag "1".
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                    intent.putExtra("resourceId", "" + itemBean.getId());
                                    intent.putExtra("tag","1");
                                startActivity(intent);
                            }
                        });
                    }
                };

                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                // An empty load-more page keeps the current list and adapter and only shows a
                // toast.
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cleared before checking the size, so an empty refresh also empties the list still
            // held by any earlier adapter.
            beanList.clear();
            if (beanDate.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < beanDate.getData().getCurrentPageData().size(); i++) {
                    beanList.add(beanDate.getData().getCurrentPageData().get(i));
                }
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, Position.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        holder.setText(R.id.tv_dis, itemBean.getDis());
                        if (itemBean.getWorkYearsName().equals("")){
                            holder.setText(R.id.tvNianxian, "不限");
                        }else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if (itemBean.getEduName().equals("")){
                            holder.setText(R.id.tvXueli, "不限");
                        }else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        holder.setText(R.id.tvDate, MainUtil.formatDate(itemBean.getReleaseTime()));
                        holder.setText(R.id.tvCompName,itemBean.getComName());
                        holder.setText(R.id.tv_visits,itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum,itemBean.getpName());
                        holder.setImage(getActivity(),R.id.ivHead,itemBean.getLogoUrl());
                        holder.setText(R.id.tvArea,itemBean.getCName());
                        // In this branch a null welfare string hides both extra tag rows.
                        if (itemBean.getWelfareItem() != null) {
                            String[] strMoney = itemBean.getWelfareItem().split(",");
                            if (strMoney.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strMoney.length == 1) {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (strMoney.length == 2) {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setText(R.id.tvFL2, strMoney[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, strMoney[0]);
                                holder.setText(R.id.tvFL2, strMoney[1]);
                                holder.setText(R.id.tvFL3, strMoney[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);
                            }
                        }else {
                            holder.setVisibility(R.id.tvFL11, View.GONE);
                            holder.setVisibility(R.id.tvFL22, View.GONE);
                        }
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                    intent.putExtra("resourceId", "" + itemBean.getId());
                                    intent.putExtra("tag","1");
                                startActivity(intent);
                            }
                        });
                    }
                };
            } else {
                // The refresh branch shows a different message from the load-more branch when no
                // rows come back.
                Toast.makeText(getActivity(), "未查询到相关信息...", Toast.LENGTH_SHORT).show();
            }
            // After an empty refresh this rebinds the old adapter, which now wraps the cleared
            // list, so no rows are shown.
            recyclerView.setAdapter(mAdapter);
            // No adapter exists yet when the very first page comes back empty
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setCenterRCZPJZ(PositionJz beanDate) {

    }

    @Override
    public void setCenterRCZPnMessage(String beanDate) {

    }


    /**
     * Runs a fresh page-1 load on every resume, so any pages loaded with load-more are replaced
     * when the user comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("测试全职兼职切换","全职");
        page=1;
        strUpate = "update";
        centerPresenter.getPositionRCZP(SpUtils.getInstance().getUserId(),uid, "9",page);

    }
}
