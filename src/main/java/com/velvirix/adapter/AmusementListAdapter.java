/*
 * Fills one list row for each entry in a page of amusement-place results. It loads the row image
 * by appending the item's image path to a fixed base address. It then shows the name, star rating,
 * score, views, address and distance. Up to four tag labels are shown from the item's tag list,
 * and a comment line with its icon appears only when comment text is present. Every branch sets
 * the visibility of each view it touches, so a recycled row never keeps labels or comments from an
 * earlier item.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class AmusementListAdapter extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * Used only as the Glide load context.
     */
    private Context mContext;

    public AmusementListAdapter(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean> data) {
        super(R.layout.item_fragment_amusement, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean item) {
        // getImgUrl is a relative path; it is joined to the base address with no separator check,
        // so it must not begin with a slash.
        Glide.with(mContext).load("http://www.lifestyle-app.example/" + item.getImgUrl()).into((ImageView) helper.getView(R.id.roundImageView));
        helper.setText(R.id.tv_store_name, item.getShopName());
        // getScoreTotal must be a numeric string, because Float.parseFloat throws on anything
        // else.
        helper.setRating(R.id.ratingBar, Float.parseFloat(item.getScoreTotal()));
        // The score text is read back from the RatingBar rather than from the string. It therefore
        // shows the value as the bar holds it, which may be rounded to the bar's step size.
        helper.setText(R.id.tv_score, ((RatingBar) helper.getView(R.id.ratingBar)).getRating() + "分");
        helper.setText(R.id.tv_views_num, item.getViews() + "浏览");
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_distance, item.getDis());

        // Shows one label per tag, up to four. For example, with six tags labels 1 to 4 show the
        // first four titles and the rest are ignored. With two tags, labels 1 and 2 are filled and
        // labels 3 and 4 are hidden.
        if (item.getTjInfo().size() > 0) {
            if (item.getTjInfo().size() == 1) {
                helper.setGone(R.id.tv_label1, true);
                helper.setGone(R.id.tv_label2, false);
                helper.setGone(R.id.tv_label3, false);
                helper.setGone(R.id.tv_label4, false);
                helper.setText(R.id.tv_label1, item.getTjInfo().get(0).getTitle());
            }
            if (item.getTjInfo().size() == 2) {
                helper.setGone(R.id.tv_label1, true);
                helper.setGone(R.id.tv_label2, true);
                helper.setGone(R.id.tv_label3, false);
                helper.setGone(R.id.tv_label4, false);
                helper.setText(R.id.tv_label1, item.getTjInfo().get(0).getTitle());
                helper.setText(R.id.tv_label2, item.getTjInfo().get(1).getTitle());
            }
            if (item.getTjInfo().size() == 3) {
                helper.setGone(R.id.tv_label1, true);
                helper.setGone(R.id.tv_label2, true);
                helper.setGone(R.id.tv_label3, true);
                helper.setGone(R.id.tv_label4, false);
                helper.setText(R.id.tv_label1, item.getTjInfo().get(0).getTitle());
                helper.setText(R.id.tv_label2, item.getTjInfo().get(1).getTitle());
                helper.setText(R.id.tv_label3, item.getTjInfo().get(2).getTitle());
            }
            if (item.getTjInfo().size() >= 4) {
                helper.setGone(R.id.tv_label1, true);
                helper.setGone(R.id.tv_label2, true);
                helper.setGone(R.id.tv_label3, true);
                helper.setGone(R.id.tv_label4, true);
                helper.setText(R.id.tv_label1, item.getTjInfo().get(0).getTitle());
                helper.setText(R.id.tv_label2, item.getTjInfo().get(1).getTitle());
                helper.setText(R.id.tv_label3, item.getTjInfo().get(2).getTitle());
                helper.setText(R.id.tv_label4, item.getTjInfo().get(3).getTitle());
            }
        } else {
            // No tags hides all four labels, which is needed because a recycled row may still show
            // labels from a previous item.
            helper.setGone(R.id.tv_label1, false);
            helper.setGone(R.id.tv_label2, false);
            helper.setGone(R.id.tv_label3, false);
            helper.setGone(R.id.tv_label4, false);
        }

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides both the
        // comment icon and its text.
        if (TextUtils.isEmpty(item.getComentInfo())) {
            helper.setGone(R.id.imageView2, false);
            helper.setGone(R.id.tv_commit, false);
        } else {
            helper.setGone(R.id.imageView2, true);
            helper.setGone(R.id.tv_commit, true);
            helper.setText(R.id.tv_commit, item.getComentInfo());
        }
    }
}
