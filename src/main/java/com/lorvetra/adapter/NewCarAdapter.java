/*
 * Fills a `car_item_main_layout` row for each `NewCarEntity`, using the same layout as the main
 * car list. It shows a name styled by the `isTop` flag, the first image or a placeholder,
 * distance, an output-level and size-type line, price, add time and view count.
 */
package com.lorvetra.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.NewCarEntity;
import com.valvator.circle.R;
import com.utils.utils.MainUtil;

import java.util.List;

public class NewCarAdapter extends BaseQuickAdapter<NewCarEntity, BaseViewHolder> {
    public NewCarAdapter(List<NewCarEntity> data) {
        super(R.layout.car_item_main_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewCarEntity item) {
        // Only the exact string "是" selects `generateTopTag`; any other value gets the bold title.
        if("是".equals(item.getIsTop())){
            holder.setText(R.id.car_name, MainUtil.generateTopTag(item.getCarName()));
        }else{
            holder.setText(R.id.car_name,  MainUtil.generateBolderTitle(item.getCarName()));
        }
        if(!item.getImgs().isEmpty()){
            Glide.with(mContext).load(item.getImgs().get(0)).placeholder(R.drawable.error_pic).into((ImageView) holder.getView(R.id.car_img));
        }else{
            // Loading null shows the placeholder and clears any image left from a recycled row.
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) holder.getView(R.id.car_img));
        }
        holder.setText(R.id.tv_dis,item.getDis());
        // Joins the two names with "·"; for example, "A" and "B" give "A·B".
        holder.setText(R.id.info,item.getOutputLevelName() + "·" + item.getCarSizeTypeName());
        // The price gets "万" appended, so "20" becomes "20万".
        holder.setText(R.id.price_tv,item.getPriceStr()+ "万");
        holder.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));
        holder.setText(R.id.tv_visits,item.getViews() + "浏览");
    }
}
