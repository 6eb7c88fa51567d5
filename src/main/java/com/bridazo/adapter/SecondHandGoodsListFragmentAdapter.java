/*
 * Fills each list row from one goods record: the title, the price after a currency mark and the
 * area name as text, plus the first image loaded through Glide.
 */
package com.bridazo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

import java.util.List;

/**
 * 二手物品列表（搜索结果）的适配器：每行一张图、标题、价格和区域，点击由页面处理
 */
public class SecondHandGoodsListFragmentAdapter extends BaseQuickAdapter<SecondHandGoodBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * The context argument is not stored; Glide uses the base adapter's mContext instead.
     */
    public SecondHandGoodsListFragmentAdapter(Context context, List<SecondHandGoodBean.CurrentPageDataBean> data) {
        super(R.layout.item_second_hand_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondHandGoodBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Example: a priceStr of "25" is shown as "￥ 25".
        helper.setText(R.id.tv_price, "￥ " + item.getPriceStr());
        helper.setText(R.id.tv_area, item.getAreaName());
        // Only img1url is shown. When it is null or empty, error_pic is loaded directly; otherwise
        // error_pic is the placeholder while the path from XUtils.getImagePath loads.
        if (!TextUtils.isEmpty(item.getImg1url())) {
            Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.iv_pic));
        } else {
            Glide.with(mContext).load(R.drawable.error_pic).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
