/*
 * Binds saved listings (CollectEntity) into rows with title, area, date, unit, type, price, an
 * optional image and a check mark shown in selection mode. Tapping the check area flips the item's
 * active flag, passes the adapter position and full data list to OnResultChange, then redraws the
 * list.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.CollectEntity;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectEntity, BaseViewHolder> {

    /**
     * Must be set before the first check tap, since the tap handler calls it directly.
     */
    private OnResultChange onResultChange;

    public void setOnResultChange(OnResultChange onResultChange) {
        this.onResultChange = onResultChange;
    }

    public CollectAdapter(List<CollectEntity> data) {
        super(R.layout.item_collect_layout, data);
    }

    public interface OnResultChange {
        void onresultChange(int position, List<CollectEntity> data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectEntity item) {

        helper.setText(R.id.collect_title, item.getCommunityName());
        helper.setText(R.id.area_name_tv, item.getAreaName());
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));

        // isShow decides whether the check area appears; isActive only picks its checked or
        // unchecked image.
        helper.setGone(R.id.check_tag_container, item.isShow());
        if (item.isActive())
            helper.setImageResource(R.id.check_tag, R.drawable.collect_ok);
        else helper.setImageResource(R.id.check_tag, R.drawable.collect_no);

        helper.setText(R.id.unit_name_tv, item.getUnitName());
        // Type ids 9, 10 and 11 hide the image; with the literals first, a null type id matches
        // none of them and the image stays visible.
        if ("9".equals(item.getTypeId()) || "10".equals(item.getTypeId()) || "11".equals(item.getTypeId())) {
            helper.setGone(R.id.collect_img, false);
        } else helper.setGone(R.id.collect_img, true);

        Glide.with(mContext)
                .load(XUtils.getImagePath(item.getImgUrl()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.collect_img));

        // Set on each bind so the lambda captures this row's item and holder.
        helper.getView(R.id.check_tag_container).setOnClickListener(v -> {
            item.setActive(!item.isActive());
            onResultChange.onresultChange(helper.getAdapterPosition(), getData());
            notifyDataSetChanged();
        });
        helper.setText(R.id.type_name_tv, item.getRealType());
        helper.setText(R.id.price_tv, item.getPrice());

    }


}
