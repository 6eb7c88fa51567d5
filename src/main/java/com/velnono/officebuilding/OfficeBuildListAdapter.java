/*
 * Fills each row of an office-building result list from one HouseWorkBuidingListBean. It shows the
 * distance, cover image, title, a summary line, price, date, view count, and up to four amenity
 * tags. A single tradeType flag shared by all rows picks the price unit. Because rows are
 * recycled, every bind resets the tag views before showing the ones the current item has.
 */
package com.velnono.officebuilding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.CarSpecial;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseWorkBuidingListBean;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class OfficeBuildListAdapter extends BaseQuickAdapter<HouseWorkBuidingListBean, BaseViewHolder> {

    public OfficeBuildListAdapter(List<HouseWorkBuidingListBean> data) {
        super(R.layout.house_search_office_building_item_layout, data);
    }

    /**
     * 1 selects the monthly-rent unit; any other value selects the sale unit. It is read on every
     * bind, so a change shows only on rows bound after setTradeType is called.
     */
    private int tradeType=1;

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseWorkBuidingListBean bean) {
        helper.setText(R.id.tv_dis, bean.getDis());
        Glide.with(mContext).load(XUtils.getImagePath(bean.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));

        if (tradeType==1) {
            helper.setText(R.id.unit_name_tv,"元/月");
        }else{
            helper.setText(R.id.unit_name_tv,"万元");

        }
        // The literal goes first so that a null isTop value simply takes the else branch. Only the
        // exact string "是" gets the top-tag title.
        if ("是".equals(bean.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(bean.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(bean.getCommunityName()));
        }
        // Joins type, area with a ㎡ suffix, and yard name with " | ". For example, type A, area
        // 120 and yard B give "A | 120㎡ | B".
        helper.setText(R.id.infos_tv, new StringBuffer().append(bean.getResourceTypeName())
                .append(" | ").append(bean.getAreaName() + "㎡").append(" | " + bean.getYardName()).toString());
        helper.setText(R.id.price_tv, bean.getExpectPriceStr());
        helper.setText(R.id.time_tv, MainUtil.formatDate(bean.getAddTime()));
        helper.setText(R.id.tv_visits, bean.getInfoType3() + "浏览");
        // All four tags are hidden first, because a recycled row may still show tags from an
        // earlier item. An item with two entries ends with tag1 and tag2 visible and tag3 and tag4
        // hidden.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);
        List<CarSpecial> maching = bean.getMaching();
        // Index 0 to 3 map to tag1 to tag4. Entries from index 4 on match no case and are not
        // shown.
        for (int i = 0; i < maching.size(); i++) {
            switch (i) {
                case 0:
                    helper.setGone(R.id.tag1, true);
                    helper.setText(R.id.tag1, maching.get(i).getName());
                    break;
                case 1:
                    helper.setGone(R.id.tag2, true);
                    helper.setText(R.id.tag2, maching.get(i).getName());
                    break;
                case 2:
                    helper.setGone(R.id.tag3, true);
                    helper.setText(R.id.tag3, maching.get(i).getName());
                    break;
                case 3:
                    helper.setGone(R.id.tag4, true);
                    helper.setText(R.id.tag4, maching.get(i).getName());
                    break;
            }
        }
    }

}
