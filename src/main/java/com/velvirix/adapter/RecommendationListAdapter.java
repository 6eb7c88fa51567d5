/*
 * Binds recommendation groups into item_activity_commendation_list cards, each showing a cover
 * image, title and description. A picture-count badge appears only when a group has more than one
 * picture.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class RecommendationListAdapter extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean, BaseViewHolder> {

    /**
     * Used only as the Glide context for loading images.
     */
    private Context mContext;

    public RecommendationListAdapter(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> data) {
        super(R.layout.item_activity_commendation_list, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean item) {
        // The cover comes from getImg1url, not from the picture list, so it loads even when the
        // list is empty.
        Glide.with(mContext).load("http://www.shop-circle.example/"+item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView));
        // Groups with 0 or 1 pictures hide the badge. setVisible(false) makes the badge invisible
        // while keeping its space, so the card layout does not shift. Both branches set it,
        // because rows are recycled.
        if (item.getList().size()>1){
            helper.setVisible(R.id.tv_pics_num,true);
            helper.setText(R.id.tv_pics_num,String.valueOf(item.getList().size()));
        }else {
            helper.setVisible(R.id.tv_pics_num,false);
        }


        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_content,item.getInfoDesc());
    }
}
