/*
 * Binds each special-offer entry from the entertainment details data to a row showing its image,
 * product name, offer time, special and regular prices, and description. No click targets are
 * registered, and no seller details appear in this row.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

/** 每日特价
 * 娱乐详情页特价 适配器
 */

public class DailySpecialListAdapter2 extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo, BaseViewHolder> {

    private Context mContext;


    public DailySpecialListAdapter2(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo> data) {
        super(R.layout.item_daliy_special2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo item) {
        // If the image fails to load, the error drawable is shown in its place.
        Glide.with(mContext).load("http://www.shop-server.example/" + item.getImgPath()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView));
        helper.setText(R.id.tv_title, item.getProName());
        helper.setText(R.id.tv_time, "特价时间：" + item.getTimeInfo());
        // Both prices are shown as they come from the record, with only the currency sign added in
        // front and no further formatting.
        helper.setText(R.id.tv_special_price, "￥" + item.getActivePrice());
        helper.setText(R.id.tv_original_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_description, item.getProContent());
        // Writes the description to the debug log on every bind, including each time a recycled
        // row scrolls back into view.
        Log.d("测试价格详细","ProContent："+item.getProContent());

    }
}
