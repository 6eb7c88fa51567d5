/*
 * Renders each activity entry as a list row: an image loaded through Glide from a fixed host
 * prefix plus the entry's relative path, its title, and a quota line for men and women.
 */
package com.evvanix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvanix.bean.ActiveBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class ActiveAdapter extends BaseQuickAdapter<ActiveBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public ActiveAdapter(Context mContext, List<ActiveBean.CurrentPageDataBean> data) {
        super(R.layout.item_blind_date_active, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean.CurrentPageDataBean item) {
        Glide.with(mContext)
                .load("http://www.imagehost.example/" + item.getImgUrl())
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        // Builds the quota label from both counts. For example, 5 boys and 3 girls give "限5男3女",
        // meaning a limit of five men and three women.
        helper.setText(R.id.tv_limit, "限" + item.getBoysCount() + "男" + item.getGirlsCount() + "女");
    }
}
