/*
 * Fills a `car_item_main_layout` row for each `CarMainEntity`. It shows a name that is styled by
 * the `isTop` flag, the first image or a placeholder, plate year and mileage, distance, price,
 * views and a formatted add time.
 */
package com.lorvetra.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.CarMainEntity;
import com.valvator.circle.R;
import com.utils.utils.MainUtil;

import java.util.List;

public class CarMainAdapter extends BaseQuickAdapter<CarMainEntity, BaseViewHolder> {
    public CarMainAdapter(List<CarMainEntity> data) {
        super(R.layout.car_item_main_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMainEntity item) {
        // Only the exact string "是" selects `generateTopTag`. Any other value, including null,
        // gets the bold title.
        if("是".equals(item.getIsTop())){
            helper.setText(R.id.car_name, MainUtil.generateTopTag(item.getCarName()));
        }else{
            helper.setText(R.id.car_name,  MainUtil.generateBolderTitle(item.getCarName()));
        }

        if(!item.getImgs().isEmpty()){
            // Loads only the first image of the list.
            Glide.with(mContext).load(item.getImgs().get(0)).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.car_img));
        }else{
            // Loading null still shows the placeholder and replaces any image left from a recycled
            // row.
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.car_img));
        }
        // The `info` text is set only when the date string is non-empty. It takes the first four
        // characters of that string and joins them with the mileage, followed by "上牌·" and "万公里".
        if(!TextUtils.isEmpty(item.getLicensePlateDateStr()))
            helper.setText(R.id.info,item.getLicensePlateDateStr().substring(0,4)+"上牌·"+item.getMileage()+"万公里");
        helper.setText(R.id.tv_dis,item.getDis());
        // The price string gets "万" appended; for example "12.8" becomes "12.8万".
        helper.setText(R.id.price_tv,item.getPriceStr() + "万");
        helper.setText(R.id.tv_visits,item.getViews() + "浏览");
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));
    }
}
