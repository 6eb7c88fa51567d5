/*
 * Binds rows of people with an avatar, name, a combined profile line, the position name and the
 * time. The avatar is fetched from a fixed server base address plus a relative image path. Taps on
 * the communicate-online button are not handled here but passed to the host's child-click
 * listener.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.DeliverManageBean;

import java.util.List;

public class DeliverManageAdapter extends BaseQuickAdapter<DeliverManageBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    public DeliverManageAdapter(Context context, List<DeliverManageBean.CurrentPageDataBean> currentPageData) {
        super(R.layout.item_deliver_manage, currentPageData);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliverManageBean.CurrentPageDataBean currentPageDataBean) {
        baseViewHolder.addOnClickListener(R.id.tv_communicate_online);
        // The stored image path is relative, so it is appended to the server base address before
        // Glide loads it into the round avatar.
        Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getImgUrl()).into((ImageView) baseViewHolder.getView(R.id.circleImageView));
        baseViewHolder.setText(R.id.tv_user_name,currentPageDataBean.getRelName());
        // Builds one slash-separated line of age with 岁, sex name, work years with 年 and education
        // name. For example, 25, a sex name, 3 and an education name give "25岁/…/3年/…".
        baseViewHolder.setText(R.id.tv_user_info,currentPageDataBean.getAge()+"岁"+"/"+currentPageDataBean.getSexName()+"/"+currentPageDataBean.getWorkYearsCount()+"年"+"/"+currentPageDataBean.getEduName());
        baseViewHolder.setText(R.id.tv_profession,currentPageDataBean.getInviteName());
        baseViewHolder.setText(R.id.tv_time,currentPageDataBean.getAddTime());
    }
}
