/*
 * Fills user list rows with a photo, a nickname, a profile summary, real-name and member badges, a
 * remark and a match percentage. It reads the same person bean as HomeFragmentAdapter, but uses
 * its own layout and spacing.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<EvvaNixPersonInfoBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public UserListAdapter(Context mContext, List<EvvaNixPersonInfoBean.CurrentPageDataBean> data) {
        super(R.layout.item_blind_date_user_list, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvvaNixPersonInfoBean.CurrentPageDataBean item) {
        Glide.with(mContext)
                .load("http://www.imagehost.example/" + item.getImgUrl())
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.roundImageView));
        helper.setText(R.id.tv_user_name, item.getNickName());
        // Uses single spaces, with the space after "岁" (years old) inside the literal. For
        // example, 28 and "170" produce "... 28岁 ... 170cm".
        helper.setText(R.id.tv_user_details_info, item.getWorkAreaName() + " " + item.getAge() + "岁 " + item.getEduName() + " " + item.getBodyHeightStr() + "cm");
        // Each flag must equal the exact string "1"; any other value shows the alternate badge.
        if (item.getIsCredit().equals("1")) {
            helper.setImageResource(R.id.iv_real_name, R.drawable.realname);
        } else {
            helper.setImageResource(R.id.iv_real_name, R.drawable.realname2);
        }
        if (item.getIsMem().equals("1")) {
            helper.setImageResource(R.id.iv_member, R.drawable.member);
        } else {
            helper.setImageResource(R.id.iv_member, R.drawable.member2);
        }
        // Shows the remark exactly as the bean's getReamark returns it.
        helper.setText(R.id.tv_introduce, item.getReamark());
        // Puts the percentage above "匹配" (match) on two lines, so a degree of 85 renders as "85%"
        // over "匹配".
        helper.setText(R.id.tv_match, item.getMatchDegree() + "%\n匹配");
    }
}
