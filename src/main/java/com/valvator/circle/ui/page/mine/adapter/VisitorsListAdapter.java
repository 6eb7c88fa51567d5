/*
 * Binds visitor entries into item_visitors_list rows. convert fills the name, age, distance and
 * signature, picks a sex icon, and toggles the real-name and VIP badges. It also shows up to three
 * album photos loaded with Glide, plus a "+N" count for the rest. Every branch sets each badge and
 * photo slot, so a recycled row drops the previous visitor's state.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.LookMeBean;

import java.util.List;

public class VisitorsListAdapter extends BaseQuickAdapter<LookMeBean.DataBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public VisitorsListAdapter(Context context, List<LookMeBean.DataBean.CurrentPageDataBean> data) {
        super(R.layout.item_visitors_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookMeBean.DataBean.CurrentPageDataBean items) {
        helper.setText(R.id.tv_user_name,items.getNickName());
        //性别1男2女
        if (items.getSexId().equals("1")){
            helper.setImageResource(R.id.iv_sex,R.drawable.ic_male);
        }else{
            helper.setImageResource(R.id.iv_sex,R.drawable.ic_female);
        }
        helper.setText(R.id.tv_age,items.getAge());
        //是否是实名认证（0.不是，1.是）
        if (items.getIsCredit().equals("1")){
            helper.setGone(R.id.iv_real_name,true);
        }else{
            helper.setGone(R.id.iv_real_name,false);
        }
        //是否是VIP（0.不是，1.是）
        if (items.getIsVIP().equals("1")){
            helper.setGone(R.id.iv_vip_logo,true);
        }else{
            helper.setGone(R.id.iv_vip_logo,false);
        }
        // Distance and remark are shown exactly as the item holds them, with no formatting.
        helper.setText(R.id.tv_dis,items.getDis());
        helper.setText(R.id.tv_sign,items.getRemark());
        //相册展示
        switch (items.getPhotoInfo().size()){
            // With no photos, the three slots and the counter are collapsed with setGone. The
            // other cases hide unused slots with setVisible(false), which keeps their space.
            case 0:
                helper.setGone(R.id.imageView1,false);
                helper.setGone(R.id.imageView2,false);
                helper.setGone(R.id.imageView3,false);
                helper.setGone(R.id.tv_more,false);
                break;
            // One photo fills imageView1 only; slots two and three stay invisible but still take
            // up room in the row.
            case 1:
                helper.setVisible(R.id.imageView1,true);
                helper.setVisible(R.id.imageView2,false);
                helper.setVisible(R.id.imageView3,false);
                helper.setGone(R.id.tv_more,false);
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(0)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView1));
                break;
            // Two photos fill the first two slots, and the third stays invisible.
            case 2:
                helper.setVisible(R.id.imageView1,true);
                helper.setVisible(R.id.imageView2,true);
                helper.setVisible(R.id.imageView3,false);
                helper.setGone(R.id.tv_more,false);
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(0)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView1));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(1)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView2));
                break;
            // Exactly three photos fill every slot, so the counter stays hidden.
            case 3:
                helper.setVisible(R.id.imageView1,true);
                helper.setVisible(R.id.imageView2,true);
                helper.setVisible(R.id.imageView3,true);
                helper.setGone(R.id.tv_more,false);
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(0)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView1));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(1)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView2));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(2)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView3));
                break;
            // Four or more photos fill the three slots with the first three and show the remainder
            // on tv_more. For example, five photos give "+2", since 5 - 3 = 2.
            default:
                helper.setVisible(R.id.imageView1,true);
                helper.setVisible(R.id.imageView2,true);
                helper.setVisible(R.id.imageView3,true);
                helper.setGone(R.id.tv_more,true);
                helper.setText(R.id.tv_more,"+"+(items.getPhotoInfo().size()-3));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(0)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView1));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(1)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView2));
                Glide.with(mContext)
                        .load("http://www.circle-site.example/"+items.getPhotoInfo().get(2)) // 图片地址
                        .into((ImageView) helper.getView(R.id.imageView3));
        }

    }


}
