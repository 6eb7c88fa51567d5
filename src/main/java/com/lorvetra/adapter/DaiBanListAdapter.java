/*
 * Fills a `car_daiban_item_layout` row for each `DaiBanBean`. It shows a title styled by the
 * `isTop` flag, the first image from `MainUtil.generateImgs` or a placeholder, and an info line
 * made of name, distance and views. It also shows the add time and up to three tags taken from the
 * space-separated `busiName`.
 */
package com.lorvetra.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvetra.entity.DaiBanBean;
import com.valvator.circle.R;
import com.utils.utils.MainUtil;

import java.util.List;

public class DaiBanListAdapter extends BaseQuickAdapter<DaiBanBean, BaseViewHolder> {
    public DaiBanListAdapter(List<DaiBanBean> data) {
        super(R.layout.car_daiban_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiBanBean item) {
        if("是".equals(item.getIsTop())){
            helper.setText(R.id.tran_name,MainUtil.generateTopTag(item.getTitle()));
        }else{
            helper.setText(R.id.tran_name, MainUtil.generateBolderTitle(item.getTitle()));
        }

        // Builds the image list from the bean with `MainUtil`; only its first entry is loaded.
        List<String> imgs = MainUtil.generateImgs(item,"imgUrl","");
        if(!imgs.isEmpty()){
            Glide.with(mContext).load(imgs.get(0)).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.trans_img));
        }else{
            Glide.with(mContext).load((String) null).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.trans_img));
        }
        // For example, a name "A", distance "2km" and 15 views give "A | 2km | 15浏览".
        helper.setText(R.id.info,item.getcName() +" | "+item.getDis()+" | "+item.getViews()+"浏览");
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));

        // All three tags are hidden first, so a recycled row never shows tags from its previous
        // item.
        helper.setGone(R.id.tag1,false);
        helper.setGone(R.id.tag2,false);
        helper.setGone(R.id.tag3,false);
        // Tokens are split on single spaces and only the first three are shown. For example, "X Y"
        // fills `tag1` and `tag2` and leaves `tag3` hidden, while a fourth token is ignored.
        if(!TextUtils.isEmpty(item.getBusiName())){
            String[] busiNams = item.getBusiName().split(" ");
            for (int i = 0; i < busiNams.length; i++) {
                if(i==0){
                    helper.setGone(R.id.tag1,true);
                    helper.setText(R.id.tag1,busiNams[0]);
                }else if(i == 1){
                    helper.setGone(R.id.tag2,true);
                    helper.setText(R.id.tag2,busiNams[1]);
                }else if(i == 2){
                    helper.setGone(R.id.tag3,true);
                    helper.setText(R.id.tag3,busiNams[2]);
                }
            }
        }

    }
}
