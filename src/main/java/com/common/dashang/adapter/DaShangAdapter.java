/*
 * Renders each reward record into one row. The avatar is loaded with Glide from a fixed base URL
 * joined with the record's image path, and the nickname and amount are set as text.
 */
package com.common.dashang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.dashang.DaShangBean;
import com.valvator.circle.R;

import java.util.List;

public class DaShangAdapter extends BaseQuickAdapter<DaShangBean.CurrentPageDataBean,BaseViewHolder> {

    /**
     * Passed to Glide.with, which ties image loading to this context.
     */
    private Context mContext;

    public DaShangAdapter(Context context, List<DaShangBean.CurrentPageDataBean> data) {
        super(R.layout.item_activity_da_shang, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaShangBean.CurrentPageDataBean item) {

        Glide.with(mContext)
                .load("http://www.circle-app.example/" + item.getUserImgUrl())
                .into((ImageView) helper.getView(R.id.circleImageView));

        helper.setText(R.id.tv_user_name, item.getUserNichname());
        // The amount is shown exactly as received, with a currency sign in front and no number
        // formatting.
        helper.setText(R.id.tv_share_money, "￥" + item.getMoneyValue());
    }
}
