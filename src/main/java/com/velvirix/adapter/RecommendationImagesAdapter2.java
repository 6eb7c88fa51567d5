/*
 * Read-only version of the recommendation group list. Every entry is a real group showing its
 * title, its picture count and its first picture. Unlike the editable version, there is no add
 * slot, no delete button and no click registration.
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

public class RecommendationImagesAdapter2 extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean, BaseViewHolder> {

    private Context mContext;
    private List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> mList;

    public RecommendationImagesAdapter2(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> data) {
        super(R.layout.item_recommendation_images2, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_num, String.valueOf(item.getList().size()));
        ImageView imageView = helper.getView(R.id.iv);
        // The group's picture list must hold at least one entry. The thumbnail always comes from
        // its url on the fixed host, with no fallback to a local path.
        Glide.with(mContext).load("http://www.shop-circle.example/"+item.getList().get(0).getUrl()).into(imageView);
    }
}
