/*
 * Binds the right-hand grid of service sub-type names as rounded chips, switching the chip's
 * background drawable and text colour on each bean's isSelect flag.
 */
package com.zentefen.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentefen.bean.ServicesTypeBean;
import com.valvator.circle.R;

import java.util.List;

public class LocalServicesTypeRightAdapter extends BaseQuickAdapter<ServicesTypeBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public LocalServicesTypeRightAdapter(Context context, List<ServicesTypeBean.CurrentPageDataBean> list) {
        super(R.layout.item_local_services_type_right, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesTypeBean.CurrentPageDataBean item) {

        // Both branches set the background and the colour. This is needed because holders are
        // recycled: setting only the selected look would leave stale highlights on other chips.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_type_name, R.drawable.bg_ffeeb8_radius10);
            helper.setTextColor(R.id.tv_type_name, Color.parseColor("#F6A200"));
        } else {
            helper.setBackgroundRes(R.id.tv_type_name, R.drawable.bg_eeeeee_radius10);
            helper.setTextColor(R.id.tv_type_name, Color.parseColor("#000000"));
        }

        helper.setText(R.id.tv_type_name, item.getTypeName());
    }
}
