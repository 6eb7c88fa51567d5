/*
 * Lists the user's own daily special offers, each with a cover image, product name and
 * special-price end time, plus edit and delete controls whose taps go to the adapter's child-click
 * listener.
 */
package com.zentefen.adapter;

import com.velvirix.bean.DailySpecialBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;

import java.util.List;

public class MyDaliySpcialAdapter extends BaseQuickAdapter<DailySpecialBean.CurrentPageDataBean, BaseViewHolder> {

    public MyDaliySpcialAdapter(List<DailySpecialBean.CurrentPageDataBean> data) {
        super(R.layout.item_my_daliy_speical, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DailySpecialBean.CurrentPageDataBean item) {

        // paths marked with a 4-char prefix carry a full URL after it
        if (item.getImgPath1().contains("xxxx")){
            // mContext here is the field BaseQuickAdapter keeps, since this class declares no
            // context of its own. Paths without the marker are appended to a fixed image host
            // instead.
            Glide.with(mContext).load(item.getImgPath1().substring(4)).into((RoundedImageView) holder.getView(R.id.roundedImageView));
        }else{
            Glide.with(mContext).load("http://www.media-host.example/"+item.getImgPath1()).into((RoundedImageView) holder.getView(R.id.roundedImageView));

        }
        holder.setText(R.id.tv_title,item.getProName());
        holder.setText(R.id.tv_time,"特价截止时间："+item.getTimeEnd());

        // Both ids are registered in one call, so one child-click handler must tell edit from
        // delete by the view id.
        holder.addOnClickListener(R.id.tv_edit,R.id.tv_delete);
    }
}
