/*
 * Fills one row of house_search_work_shop_item_layout per HouseWorkShopListBean, with the
 * distance, an image loaded by Glide, the title, a joined info line, the address, the price, the
 * date and a visit count.
 */
package com.velnono.workshop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseWorkShopListBean;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class WorkShopListAdapter extends BaseQuickAdapter<HouseWorkShopListBean, BaseViewHolder> {
    public WorkShopListAdapter(List<HouseWorkShopListBean> data) {
        super(R.layout.house_search_work_shop_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseWorkShopListBean item) {
        helper.setText(R.id.tv_dis, item.getDis());
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));
        StringBuffer infos = new StringBuffer();
        // Joins room, yard and area as "room | yard | area㎡", for example "A | B | 120㎡".
        infos.append(item.getRoomName()).append(" | ").append(item.getYardName()).append(" | ")
                .append(item.getAreaName()+ "㎡");
        // When the isTop value is the string "是", the title is built with generateTopTag; any
        // other value, null included, uses generateBolderTitle.
        if ("是".equals(item.getIsTop())){
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        }else{
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        helper.setText(R.id.infos_tv, infos.toString());
        helper.setText(R.id.address_tv, item.getAddress());
        helper.setText(R.id.time_tv, item.getCommunityName());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getInfoType3()+"浏览");
    }
}
