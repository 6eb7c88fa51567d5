/*
 * Lists membership offers in item_open_membership rows and switches each row between a purchase
 * view and a current-membership view using the item's VIP flag. Both views share the title, the
 * remark and the colored background, which are set after the branch.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.OpenMembershipBean;

import java.util.List;

public class OpenMembershipAdapter extends BaseQuickAdapter<OpenMembershipBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public OpenMembershipAdapter(Context context, List<OpenMembershipBean.DataBean> data) {
        super(R.layout.item_open_membership, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenMembershipBean.DataBean items) {
        //是否是VIP（0.不是，1.是）
        if (items.getIsVIP().equals("0")){
            helper.setGone(R.id.group1,false);
            helper.setGone(R.id.group2,true);
            helper.setText(R.id.tv_vip_money,"￥"+items.getPrice());
            helper.setTextColor(R.id.tv_open_menbership, Color.parseColor(items.getColor()));
        }else{
            helper.setGone(R.id.group1,true);
            helper.setGone(R.id.group2,false);
            helper.setText(R.id.tv_vip_expiration_time,items.getEndDate());

        }
        helper.setText(R.id.tv_vip_title,items.getTitle());
        helper.setText(R.id.tv_vip_content,items.getRemark());
        // getColor must return a string that Color.parseColor accepts, such as #RRGGBB, or the
        // call throws.
        helper.setBackgroundColor(R.id.roundedImageView, Color.parseColor(items.getColor()));

    }


}
