/*
 * Binds each second-hand listing bean into one row of the search result list. Each row gets the
 * first image or a placeholder, a title styled by whether the listing is on top, a room, area and
 * yard summary line, the price, date and view text, and up to four feature tags. Rows are
 * recycled, so every branch sets every view it touches, including the visibility of all four tag
 * views.
 */
package com.velnono.secondhand;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseSecHandListBean;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * 页面名称：二手房信息列表adapter
 * 页面功能：显示二手房信息列表
 */
public class SecHandListAdapter extends BaseQuickAdapter<HouseSecHandListBean, BaseViewHolder> {
    public SecHandListAdapter(@Nullable List<HouseSecHandListBean> data) {
        // Every row uses the same layout, and the list given here becomes the adapter's data.
        super(R.layout.house_search_sec_hand_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseSecHandListBean item) {

        helper.setText(R.id.tv_dis, item.getDis());
        // getAllImg() is read without a null check, so the bean must always supply a list, even if
        // it is empty.
        List<String> imgReulst = item.getImgReulst().getAllImg();
        if (!imgReulst.isEmpty()) {
            ((RequestBuilder) Glide.with(mContext).load(imgReulst.get(0))
                    .placeholder(R.drawable.error_pic)).into((ImageView) helper.getView(R.id.house_image_view));

        } else {
            // Loading a null model with only a placeholder set makes Glide show that placeholder.
            // It also replaces any image left from a recycled row's earlier listing.
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));
        }
        // The constant is compared first, so a null isTop value counts as not on top and does not
        // throw.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.house_name_tv, MainUtil.generateTopTag(item.getCommunityName()));

        } else {
            helper.setText(R.id.house_name_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        // The summary joins three fields with separators. For example, room "A", area "89" and
        // yard "B" give "A | 89㎡ | B".
        helper.setText(R.id.area_name_tv, item.getRoomName() + " | " + item.getAreaName() + "㎡ | " + item.getYardName());

        helper.setText(R.id.price_tv, item.getDisTotalPriceStr());
        helper.setText(R.id.unit_name_tv, "万");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));

        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");
        // With BaseViewHolder.setGone, true shows a view and false hides it. A count of 2 shows
        // tag1 and tag2 and hides tag3 and tag4. A count of 6 reaches the default branch, which
        // shows only the first four names.
        int size = item.getSpecialName2().size();
        if (size != 0) {
            switch (size) {
                case 1:
                    helper.setGone(R.id.tag1, true);
                    helper.setGone(R.id.tag2, false);
                    helper.setGone(R.id.tag3, false);
                    helper.setGone(R.id.tag4, false);
                    helper.setText(R.id.tag1, item.getSpecialName2().get(0));
                    break;
                case 2:
                    helper.setGone(R.id.tag1, true);
                    helper.setGone(R.id.tag2, true);
                    helper.setGone(R.id.tag3, false);
                    helper.setGone(R.id.tag4, false);
                    helper.setText(R.id.tag1, item.getSpecialName2().get(0));
                    helper.setText(R.id.tag2, item.getSpecialName2().get(1));
                    break;
                case 3:
                    helper.setGone(R.id.tag1, true);
                    helper.setGone(R.id.tag2, true);
                    helper.setGone(R.id.tag3, true);
                    helper.setGone(R.id.tag4, false);
                    helper.setText(R.id.tag1, item.getSpecialName2().get(0));
                    helper.setText(R.id.tag2, item.getSpecialName2().get(1));
                    helper.setText(R.id.tag3, item.getSpecialName2().get(2));
                    break;
                default:
                    helper.setGone(R.id.tag1, true);
                    helper.setGone(R.id.tag2, true);
                    helper.setGone(R.id.tag3, true);
                    helper.setGone(R.id.tag4, true);
                    helper.setText(R.id.tag1, item.getSpecialName2().get(0));
                    helper.setText(R.id.tag2, item.getSpecialName2().get(1));
                    helper.setText(R.id.tag3, item.getSpecialName2().get(2));
                    helper.setText(R.id.tag4, item.getSpecialName2().get(3));
                    break;
            }
        } else {
            // With no tags, all four tag views are hidden so a recycled row keeps none from its
            // earlier listing.
            helper.setGone(R.id.tag1, false);
            helper.setGone(R.id.tag2, false);
            helper.setGone(R.id.tag3, false);
            helper.setGone(R.id.tag4, false);
        }

    }
}
