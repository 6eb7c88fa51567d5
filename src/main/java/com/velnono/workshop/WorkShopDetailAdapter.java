/*
 * Shows a list of WorkShopDetailItemBean rows, with an icon, a label and a detail text in each row
 * of work_shop_detail_item_layout.
 */
package com.velnono.workshop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class WorkShopDetailAdapter extends BaseQuickAdapter<WorkShopDetailItemBean, BaseViewHolder> {
    public WorkShopDetailAdapter(List<WorkShopDetailItemBean> data) {
        super(R.layout.work_shop_detail_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkShopDetailItemBean item) {
        // The icon id is taken from the com.lihang R class, not the app's own R.
        helper.setImageResource(com.lihang.R.id.icon, item.getIconRes());
        helper.setText(R.id.label_tv, item.getLabelName());
        helper.setText(R.id.detail_tv, item.getDetail());
    }
}
