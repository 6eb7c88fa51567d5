/*
 * Renders each HouseNewListBean into the house_search_list_item_layout row: text fields, the first
 * image, a title chosen by the top flag, a joined info line and up to four tag labels. convert is
 * called for every bound row, and rows are recycled, so it sets every view it touches on each
 * call.
 */
package com.velnono.newhouse;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseNewListBean;
import com.utils.utils.MainUtil;

import java.util.List;

public class NewHouseListAdapter extends BaseQuickAdapter<HouseNewListBean, BaseViewHolder> {

    public NewHouseListAdapter(List<HouseNewListBean> data) {
        super(R.layout.house_search_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseNewListBean item) {
        // Only the first image of the list is loaded, with error_pic as the placeholder; with an
        // empty list a null load replaces the previous picture with the placeholder.
        helper.setText(R.id.tv_dis, item.getDis());

        List<String> list = item.getImgReulst().getAllImg();
        if (!list.isEmpty()) {
            Glide.with(mContext).load(list.get(0)).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_img));
        } else {
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_img));
        }
        helper.setText(R.id.price_tv, item.getDisUnitPriceStr());
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");

        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        // Only the exact string "是" selects the top-tag title; any other value, null included,
        // gets the bold title.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }

        // Non-empty parts are joined with a " | " separator, e.g. type "A", area "89", yard "B"
        // gives "A | 89㎡ | B".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(item.getResourceTypeName())) {
            sb.append(item.getResourceTypeName());
        }

        if (!TextUtils.isEmpty(item.getAreaName())) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(item.getAreaName());
            sb.append("㎡");
        }

        if (!TextUtils.isEmpty(item.getYardName())) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(item.getYardName());
        }

        helper.setText(R.id.infos_tv, sb.toString());

        // All four tags are hidden first, so a recycled row never keeps tags from the previous
        // item.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);

        if (!TextUtils.isEmpty(item.getSpecialName())) {
            // The trimmed text is split on single spaces, and tags[i] fills tag1 to tag4 in order;
            // from the fifth part on, nothing is shown.
            String[] tags = item.getSpecialName().trim().split(" ");
            for (int i = 0; i < tags.length; i++) {
                switch (i) {
                    case 0:
                        helper.setGone(R.id.tag1, true);
                        helper.setText(R.id.tag1, tags[i]);
                        break;

                    case 1:
                        helper.setGone(R.id.tag2, true);
                        helper.setText(R.id.tag2, tags[i]);
                        break;

                    case 2:
                        helper.setGone(R.id.tag3, true);
                        helper.setText(R.id.tag3, tags[i]);
                        break;

                    case 3:
                        helper.setGone(R.id.tag4, true);
                        helper.setText(R.id.tag4, tags[i]);
                        break;
                }
            }

        }
    }
}
