/*
 * Renders each item as a name plus an icon. The icon comes from a local drawable resource when the
 * item has one, and otherwise from an image path loaded with Glide, which shows a placeholder
 * while loading.
 */
package com.velnono.detail;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

import java.util.List;

public class PeiTaoAdapter extends BaseQuickAdapter<PeiTaoBean, BaseViewHolder> {
    public PeiTaoAdapter(List<PeiTaoBean> data) {
        super(R.layout.house_detail_pei_tao_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeiTaoBean item) {
        helper.setText(R.id.name, item.getName());
        // A resource id of 0 means no drawable is set. The early return keeps Glide from also
        // loading a path into the same icon view.
        if (item.getResId() != 0) {
            helper.setImageResource(com.lihang.R.id.icon, item.getResId());
            return;
        }
        Glide.with(mContext).load(XUtils.getImagePath(item.getPath())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(com.lihang.R.id.icon));
    }
}
