/*
 * Lists recommendation groups for editing, each shown with its title, its picture count and the
 * first picture as a thumbnail. As in the media picker, the last list entry is an add slot. It
 * stays active while the list holds fewer than 10 entries, which allows up to nine groups. Delete
 * and add taps reach the host as child clicks.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class RecommendationImagesAdapter extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The constructor's list, whose size decides which position is the add slot.
     */
    private List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> mList;

    public RecommendationImagesAdapter(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> data) {
        super(R.layout.item_recommendation_images, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean item) {
        // The slot entry's own fields are never read, so it can be a placeholder group.
        if (helper.getAdapterPosition() == mList.size() - 1) {
            // For example, with 10 entries position 9 hides the add button and the slot shows
            // nothing.
            if (mList.size() < 10) {
                helper.setVisible(R.id.iv_add, true);
                helper.setGone(R.id.rl, false);
                helper.addOnClickListener(R.id.iv_add);
            } else {
                helper.setGone(R.id.iv_add, false);
                helper.setGone(R.id.rl, false);
            }

        } else {
            helper.setGone(R.id.iv_add, false);
            helper.setVisible(R.id.rl, true);
            helper.addOnClickListener(R.id.iv_delete);

            helper.setText(R.id.tv_name, item.getTitle());
            // The count is the size of the group's picture list.
            helper.setText(R.id.tv_num, String.valueOf(item.getList().size()));
            ImageView imageView = helper.getView(R.id.iv);
            // Each non-slot group needs at least one picture, because the first one supplies the
            // thumbnail. A non-empty url loads from the host; otherwise the local path is used.
            if (!TextUtils.isEmpty(item.getList().get(0).getUrl())){
                Glide.with(mContext).load("http://www.shop-circle.example/"+item.getList().get(0).getUrl()).into(imageView);
            }else {
                Glide.with(mContext).load(item.getList().get(0).getPath()).into(imageView);
            }
        }


    }
}
