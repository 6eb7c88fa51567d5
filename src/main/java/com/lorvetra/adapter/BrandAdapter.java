/*
 * Fills a `car_bran_item_layout` row for each `BrandEntity`. It marks the row and name as selected
 * when the entity is active, shows the brand name, and loads the brand image through Glide from
 * the path built by `XUtils`. The image is hidden for the "不限" entry.
 */
package com.lorvetra.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.BrandEntity;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandEntity, BaseViewHolder> {
    public BrandAdapter(List<BrandEntity> data) {
        super(R.layout.car_bran_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandEntity item) {
        // Both the row and the name text get the selected state, so selector drawables on each
        // follow the active brand.
        helper.getView(R.id.item_view).setSelected(item.isActive());
        helper.getView(R.id.brand_name_tv).setSelected(item.isActive());
        helper.setText(R.id.brand_name_tv,item.getBrand());
        // `clearOnDetach` lets Glide release the request when the image view detaches from its
        // window.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.brand_img)).clearOnDetach();
        // Visibility is set in both branches because view holders are recycled. Without the else
        // branch, a row reused from a "不限" entry would keep its image hidden.
        if("不限".equals(item.getBrand())){
            helper.setVisible(R.id.brand_img,false);
        }else{
            helper.setVisible(R.id.brand_img,true);
        }
    }
}
