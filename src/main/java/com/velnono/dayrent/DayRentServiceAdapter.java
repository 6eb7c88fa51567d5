/*
 * Renders a service entry as a label, an icon and up to four detail lines, each in its own
 * container.
 */
package com.velnono.dayrent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class DayRentServiceAdapter extends BaseQuickAdapter<DayRentServiceItemBean, BaseViewHolder> {

    public DayRentServiceAdapter(List<DayRentServiceItemBean> data) {
        super(R.layout.day_rent_sevice_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayRentServiceItemBean item) {
        // All four containers are hidden first, so a recycled row does not keep detail lines from
        // the item it showed before.
        helper.setGone(R.id.container1, false);
        helper.setGone(R.id.container2, false);
        helper.setGone(R.id.container3, false);
        helper.setGone(R.id.container4, false);
        helper.setText(R.id.label_tv, item.getLableName());
        helper.setImageResource(R.id.icon_img, item.getResIcon());

        // With null details all four stay hidden. An entry with six details shows only the first
        // four, because indices past 3 match no case.
        if (item.getDetails() != null) {
            for (int i = 0; i < item.getDetails().size(); i++) {
                DayRentServiceItemBean.DetailBean detailBean = item.getDetails().get(i);
                switch (i) {
                    case 0:
                        // Passing true shows the container hidden above and fills its text view.
                        helper.setGone(R.id.container1, true);
                        helper.setText(R.id.label_tv1, detailBean.getDetail());
                        break;
                    case 1:
                        helper.setGone(R.id.container2, true);
                        helper.setText(R.id.label_tv2, detailBean.getDetail());
                        break;
                    case 2:
                        helper.setGone(R.id.container3, true);
                        helper.setText(R.id.label_tv3, detailBean.getDetail());
                        break;
                    case 3:
                        helper.setGone(R.id.container4, true);
                        helper.setText(R.id.label_tv4, detailBean.getDetail());
                        break;
                }
            }
        }
    }
}
