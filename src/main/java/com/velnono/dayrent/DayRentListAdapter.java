/*
 * Fills one day-rent listing row from a HouseDayRentListBean: distance, a Glide-loaded cover
 * image, a title styled by MainUtil according to the top flag, a "type | yard" line, a "·"-joined
 * detail line, a per-day price, a view count and a formatted add time.
 */
package com.velnono.dayrent;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseDayRentListBean;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class DayRentListAdapter extends BaseQuickAdapter<HouseDayRentListBean,BaseViewHolder> {

    public DayRentListAdapter(List<HouseDayRentListBean> data) {
        // All rows share one item layout, so convert must set every view on each call or a
        // recycled row keeps old text.
        super(R.layout.house_search_sec_hand_item_layout2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDayRentListBean item) {
        helper.setText(R.id.tv_dis,item.getDis());
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));
        // Only the exact string "是" marks a pinned listing and gets the top tag; null or any other
        // value falls back to the bold title.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.house_name_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.house_name_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }

        // The char literals are concatenated as text after a String, giving "A | B"; a null part
        // is printed as "null".
        helper.setText(R.id.area_name_tv, item.getResourceTypeName() + ' ' + '|' + ' ' + item.getYardName());
        helper.setText(R.id.unit_name_tv,"元/天");

        StringBuffer sb = new StringBuffer();

        // Each nonempty part after the lease type gets a leading "·", so lease "整租", no room,
        // people "2人" and area "50" give "整租·可住2人·50㎡"; if the lease type is empty the text starts
        // with "·".
        if (!TextUtils.isEmpty(item.getLeaseTypeName())) {
            sb.append(item.getLeaseTypeName());
        }

        if (!TextUtils.isEmpty(item.getRoomName())) {
            sb.append("·");
            sb.append(item.getRoomName());
        }

        if (!TextUtils.isEmpty(item.getPeopleCount())) {
            sb.append("·");
            sb.append("可住" + item.getPeopleCount());
        }

        if (!TextUtils.isEmpty(item.getAreaName())) {
            sb.append("·");
            sb.append(item.getAreaName() + "㎡");
        }

        helper.setText(R.id.infos_tv, sb.toString());

        helper.setText(R.id.price_tv, item.getExpectPriceStr());

        helper.setText(R.id.tv_visits,item.getInfoType3()+"浏览");

        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
    }
}
