/*
 * Shows the fixed grid of service categories. The bound bean is never read: icon and label come
 * only from the cell's adapter position, so the data list only sets how many cells appear.
 */
package com.zentefen.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentefen.bean.ServicesBaseTypeBean;
import com.valvator.circle.R;

import java.util.List;

public class LocalServicesTypeAdapter extends BaseQuickAdapter<ServicesBaseTypeBean, BaseViewHolder> {

    private Context mContext;

    public LocalServicesTypeAdapter(Context context, List<ServicesBaseTypeBean> data) {
        super(R.layout.item_local_services_type, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesBaseTypeBean item) {
        // Positions 0 through 7 each get a hard-coded drawable and label. A later position sets
        // nothing, so a recycled holder there would keep the icon and text of the cell it last
        // showed.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            // Context.getDrawable(int) needs API level 21 or higher.
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type1));
            helper.setText(R.id.tv_type, "保姆月嫂");
        }

        if (position == 1) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type2));
            helper.setText(R.id.tv_type, "搬家");
        }

        if (position == 2) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type3));
            helper.setText(R.id.tv_type, "保洁清洗");
        }

        if (position == 3) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type4));
            helper.setText(R.id.tv_type, "管道疏通");
        }

        if (position == 4) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type6));
            helper.setText(R.id.tv_type, "开锁换锁");
        }

        if (position == 5) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type5));
            helper.setText(R.id.tv_type, "家电维修");
        }

        if (position == 6) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type7));
            helper.setText(R.id.tv_type, "房屋维修");
        }

        // The eighth cell is the more-categories entry rather than a specific service.
        if (position == 7) {
            helper.setImageDrawable(R.id.iv_type, mContext.getDrawable(R.drawable.loacl_services_type8));
            helper.setText(R.id.tv_type, "更多分类");
        }





    }
}
