/*
 * Binds one rental listing per row: distance, a Glide-loaded cover image, a title, a summary line,
 * price, time, visit count and up to four feature tags. The title gets a top-tag form when the
 * listing is flagged as pinned and a bold form otherwise. The summary's first part depends on
 * rentType, which the caller sets with setRentType. Because row views are recycled, every field is
 * reset on each bind, and the four tags are hidden before any are shown.
 */
package com.velnono;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseWholeRentListBean;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class HouseHomeAdapter extends BaseQuickAdapter<HouseWholeRentListBean, BaseViewHolder> {

    /**
     * 0 makes the summary start with the room name; any other value uses the listing's room-type
     * name.
     */
    private int rentType = 0;

    public HouseHomeAdapter(List<HouseWholeRentListBean> data) {
        super(R.layout.house_home_item_layout, data);
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseWholeRentListBean item) {
        helper.setText(R.id.tv_dis, item.getDis());
        // The placeholder shows while the image loads.
        Glide.with(mContext)
                .load(XUtils.getImagePath(item.getImg1url()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.house_image_view));
        // The constant comes first in equals, so a null flag gives the bold title and does not
        // throw.
        if ("是".equals(item.getIsTop())) {

            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }

        StringBuilder sb = new StringBuilder();
        if (rentType == 0) {
            if (!TextUtils.isEmpty(item.getRoomName())) {
                sb.append(item.getRoomName());
            }
        } else if (!TextUtils.isEmpty(item.getDisRoomTypeName())) {
            sb.append(item.getDisRoomTypeName());
        }

        // Each non-empty part adds a separator only if text is already there. For example, room
        // "A", area "80" and yard "B" give "A | 80㎡ | B", and a missing room gives "80㎡ | B".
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
        helper.setText(R.id.labels_tv, sb.toString());

        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.date, item.formatterTime());

        // The visit count is shown as getInfoType3() with a fixed suffix.
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");


        // All four tags are hidden first so a recycled row does not keep tags from an earlier
        // listing; setGone with true later shows only the tags that are filled.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);

        if (!TextUtils.isEmpty(item.getSpecialName())) {
            // The names are split on single spaces, and only the first four pieces fill tags. For
            // example, "a b c d e" shows a to d and drops e. A double space yields an empty piece
            // that still takes a tag slot.
            String[] power = item.getSpecialName().trim().split(" ");
            for (int i = 0; i < power.length; i++) {

                switch (i) {
                    case 0:
                        helper.setGone(R.id.tag1, true);
                        helper.setText(R.id.tag1, power[i]);
                        break;
                    case 1:
                        helper.setGone(R.id.tag2, true);
                        helper.setText(R.id.tag2, power[i]);
                        break;
                    case 2:
                        helper.setGone(R.id.tag3, true);
                        helper.setText(R.id.tag3, power[i]);
                        break;
                    case 3:
                        helper.setGone(R.id.tag4, true);
                        helper.setText(R.id.tag4, power[i]);
                        break;
                }
            }
        }

    }
}
