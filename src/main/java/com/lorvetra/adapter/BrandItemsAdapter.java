/*
 * Reuses the brand row layout to show only the brand name with its selected state. The image
 * container is hidden, so no image loading takes place.
 */
package com.lorvetra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.BrandEntity;
import com.valvator.circle.R;

import java.util.List;

public class BrandItemsAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {
    public BrandItemsAdapter(List<BrandEntity> data) {
        super(R.layout.car_bran_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity item) {
        helper.getView(R.id.brand_name_tv).setSelected(item.isActive());
        helper.setText(R.id.brand_name_tv,item.getBrand());
        // In this adapter library, `setGone(id, false)` sets the view to GONE and `true` makes it
        // visible, so this hides the container.
        helper.setGone(R.id.img_container,false);
    }
}
