/*
 * Binds user entries into item_hr_list rows. convert loads each avatar with Glide, fills the name
 * and signature, and toggles the VIP badge.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.PraiseMeBean;

import java.util.List;

public class PraiseMeAdapter extends BaseQuickAdapter<PraiseMeBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    private int type;

    /**
     * The context is kept for Glide, and the list is passed to BaseQuickAdapter as the backing
     * data.
     */
    public PraiseMeAdapter(Context context, List<PraiseMeBean.CurrentPageDataBean> data) {
        super(R.layout.item_hr_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseMeBean.CurrentPageDataBean items) {
        Glide.with(mContext)
                .load("http://www.circle-site.example/"+items.getHeadUrl()) // 图片地址
                .into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_hr_name,items.getRelName());
        helper.setText(R.id.tv_sign,items.getSignName());
        //是否是VIP（0.不是，1.是）
        if (items.getIsVIP().equals("0")){
            helper.setGone(R.id.iv_vip_logo,false);
        }else{
            helper.setGone(R.id.iv_vip_logo,true);
        }

    }


}
