/*
 * Binds a user's review cards. Each card shows the author avatar, name and time, a like count and
 * state, and up to six viewer avatars. It also shows the review text with an expand and collapse
 * toggle, the store rating, name and logo, and up to three review photos with a +N overflow label.
 * Remote images use a fixed server base address plus a relative path. Like and store widgets
 * report clicks to the host's child-click listener, while photo taps open a full-screen preview
 * directly. Every bind sets each optional view's visibility because holders are recycled between
 * items.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.velvirix.bean.CommentsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.valvator.circle.R;

import java.util.List;

public class MyCommentsAdapter extends BaseQuickAdapter<CommentsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    List<CommentsBean.CurrentPageDataBean> data;
    public MyCommentsAdapter(Context context, List<CommentsBean.CurrentPageDataBean> currentPageData) {
        super(R.layout.item_my_amusement_comments, currentPageData);
        this.mContext = context;
        this.data = currentPageData;
    }

    /**
     * This override only delegates to the base implementation, so binding with payloads behaves
     * exactly as in the base adapter.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentsBean.CurrentPageDataBean currentPageDataBean) {
        // The like icon and like count report clicks through the host's child-click listener, so
        // the host decides what a tap on them does.
        baseViewHolder.addOnClickListener(R.id.iv_thumb,R.id.tv_thumb);
        // The store picture, name, score text and rating bar also forward their clicks to the
        // host.
        baseViewHolder.addOnClickListener(R.id.iv_store_pic,R.id.tv_store_name,R.id.tv_consume,R.id.ratingBar);

        baseViewHolder.setText(R.id.tv_thumb, String.valueOf(currentPageDataBean.getLikesCount()));
        // A selfLike value of exactly 1 selects the filled icon; any other value shows the plain
        // one.
        if(currentPageDataBean.getSelfLike() ==1){
            baseViewHolder.setImageResource(R.id.iv_thumb,R.drawable.fabulous2);
        }else {
            baseViewHolder.setImageResource(R.id.iv_thumb,R.drawable.fabulous);
        }

        // Viewer avatars fill the slots in order. With no viewers, all six slots are GONE and take
        // no space. With one to five viewers, the slots beyond the count keep their space but stay
        // empty. Six or more viewers fill every slot and the rest are not drawn, so eight viewers
        // show only the first six.
        switch (currentPageDataBean.getViewsUser().size()){
            case 0:
                baseViewHolder.setGone(R.id.circleImageView1,false);
                baseViewHolder.setGone(R.id.circleImageView2,false);
                baseViewHolder.setGone(R.id.circleImageView3,false);
                baseViewHolder.setGone(R.id.circleImageView4,false);
                baseViewHolder.setGone(R.id.circleImageView5,false);
                baseViewHolder.setGone(R.id.circleImageView6,false);

                break;

            case 1:
                // setVisible with false makes a view INVISIBLE, which keeps its layout space,
                // unlike setGone with false in the empty case.
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                baseViewHolder.setVisible(R.id.circleImageView2,false);
                baseViewHolder.setVisible(R.id.circleImageView3,false);
                baseViewHolder.setVisible(R.id.circleImageView4,false);
                baseViewHolder.setVisible(R.id.circleImageView5,false);
                baseViewHolder.setVisible(R.id.circleImageView6,false);
                // Each avatar URL is the server base address plus the viewer entry at the same
                // index.
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                break;
            case 2:
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                baseViewHolder.setVisible(R.id.circleImageView2,true);
                baseViewHolder.setVisible(R.id.circleImageView3,false);
                baseViewHolder.setVisible(R.id.circleImageView4,false);
                baseViewHolder.setVisible(R.id.circleImageView5,false);
                baseViewHolder.setVisible(R.id.circleImageView6,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(1)).into((ImageView) baseViewHolder.getView(R.id.circleImageView2));

                break;
            case 3:
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                baseViewHolder.setVisible(R.id.circleImageView2,true);
                baseViewHolder.setVisible(R.id.circleImageView3,true);
                baseViewHolder.setVisible(R.id.circleImageView4,false);
                baseViewHolder.setVisible(R.id.circleImageView5,false);
                baseViewHolder.setVisible(R.id.circleImageView6,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(1)).into((ImageView) baseViewHolder.getView(R.id.circleImageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(2)).into((ImageView) baseViewHolder.getView(R.id.circleImageView3));

                break;
            case 4:
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                baseViewHolder.setVisible(R.id.circleImageView2,true);
                baseViewHolder.setVisible(R.id.circleImageView3,true);
                baseViewHolder.setVisible(R.id.circleImageView4,true);
                baseViewHolder.setVisible(R.id.circleImageView5,false);
                baseViewHolder.setVisible(R.id.circleImageView6,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(1)).into((ImageView) baseViewHolder.getView(R.id.circleImageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(2)).into((ImageView) baseViewHolder.getView(R.id.circleImageView3));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(3)).into((ImageView) baseViewHolder.getView(R.id.circleImageView4));
                break;
            case 5:
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                // setGone with true makes the view VISIBLE, so this slot is shown like the others
                // in the five-viewer case.
                baseViewHolder.setGone(R.id.circleImageView2,true);
                baseViewHolder.setVisible(R.id.circleImageView3,true);
                baseViewHolder.setVisible(R.id.circleImageView4,true);
                baseViewHolder.setVisible(R.id.circleImageView5,true);
                baseViewHolder.setVisible(R.id.circleImageView6,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(1)).into((ImageView) baseViewHolder.getView(R.id.circleImageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(2)).into((ImageView) baseViewHolder.getView(R.id.circleImageView3));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(3)).into((ImageView) baseViewHolder.getView(R.id.circleImageView4));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(4)).into((ImageView) baseViewHolder.getView(R.id.circleImageView5));
                break;
            default:
                baseViewHolder.setVisible(R.id.circleImageView1,true);
                baseViewHolder.setVisible(R.id.circleImageView2,true);
                baseViewHolder.setVisible(R.id.circleImageView3,true);
                baseViewHolder.setVisible(R.id.circleImageView4,true);
                baseViewHolder.setVisible(R.id.circleImageView5,true);
                baseViewHolder.setVisible(R.id.circleImageView6,true);

                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(0)).into((ImageView) baseViewHolder.getView(R.id.circleImageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(1)).into((ImageView) baseViewHolder.getView(R.id.circleImageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(2)).into((ImageView) baseViewHolder.getView(R.id.circleImageView3));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(3)).into((ImageView) baseViewHolder.getView(R.id.circleImageView4));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(4)).into((ImageView) baseViewHolder.getView(R.id.circleImageView5));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getViewsUser().get(5)).into((ImageView) baseViewHolder.getView(R.id.circleImageView6));
                break;
        }




        // The views count is shown as its own number, independent of how many avatars are drawn
        // above.
        baseViewHolder.setText(R.id.tv_views_num,String.valueOf(currentPageDataBean.getViewsCount()));

        baseViewHolder.setText(R.id.tv_name,currentPageDataBean.getAddUserName());
        baseViewHolder.setText(R.id.tv_time,currentPageDataBean.getAddTime());

        // This view and the toggle below are used inside the posted runnable and its click
        // listener, so they must be effectively final locals.
        TextView textView =baseViewHolder.getView(R.id.tv_comment_info);
        // The limit is reset to two on every bind because a recycled view may still be expanded
        // from a previous item.
        textView.setMaxLines(2);
        // Exactly one trailing newline is dropped so that it cannot add an empty line. Text ending
        // in two newlines keeps one of them.
        if(currentPageDataBean.getInfoDesc().endsWith("\n")){
            textView.setText(currentPageDataBean.getInfoDesc().substring(0,currentPageDataBean.getInfoDesc().length()-1));
        }else {
            textView.setText(currentPageDataBean.getInfoDesc());
        }
        TextView tvCommentInfoDetail = baseViewHolder.getView(R.id.tv_comment_info_detail);
        // Once laid out, offer an expand toggle only when the last visible line is ellipsized
        textView.post(new Runnable() {
            @Override
            public void run() {
                // getLayout is filled in only after a layout pass, which is why this check runs
                // inside post and not directly in convert. getLineCount() - 1 is the last laid-out
                // line, which is the second line under the two-line limit.
                if (textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0) {
                    tvCommentInfoDetail.setText("展开全部");
                    tvCommentInfoDetail.setVisibility(View.VISIBLE);
                    tvCommentInfoDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle keeps its state in its own label. If the label reads
                            // 展开全部, the text is collapsed, so the tap removes the line limit with
                            // Integer.MAX_VALUE. Otherwise the tap returns the text to two lines.
                            if(tvCommentInfoDetail.getText().toString().equals("展开全部")){
                                textView.setMaxLines(Integer.MAX_VALUE);
                                tvCommentInfoDetail.setText("折叠");
                            }else {
                                textView.setMaxLines(2);
                                tvCommentInfoDetail.setText("展开全部");
                            }
                        }
                    });
                } else {
                    // Setting GONE here also hides a toggle that was left visible on a recycled
                    // view.
                    tvCommentInfoDetail.setVisibility(View.GONE);
                }
            }
        });

        // The average score arrives as a string. "4.5" sets four and a half stars and the label
        // "4.5分", while "4" becomes the float 4.0 and shows "4.0分". A non-numeric string makes
        // parseFloat throw NumberFormatException.
        float aFloat = Float.parseFloat(currentPageDataBean.getScoreAverage());
        ((RatingBar)baseViewHolder.getView(R.id.ratingBar)).setRating(aFloat);
        baseViewHolder.setText(R.id.tv_store_name,currentPageDataBean.getComName());
        baseViewHolder.setText(R.id.tv_consume,aFloat+"分");
        // The author avatar and the store logo are relative paths appended to the same base
        // address. The logo goes into a rounded image view.
        Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getAddUserImg()).into((ImageView) baseViewHolder.getView(R.id.circleImageView));
        RoundedImageView imageView=baseViewHolder.getView(R.id.iv_store_pic);
        Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getLogoPath()).into(imageView);

        // Review photos use at most three slots. With none, the slots and the overflow label are
        // all GONE. With one to three photos the label is GONE and the unused slots are INVISIBLE.
        switch (currentPageDataBean.getCommentImgs().size()){
            case 0:
                baseViewHolder.setGone(R.id.tv_more,false);
                baseViewHolder.setGone(R.id.imageView1,false);
                baseViewHolder.setGone(R.id.imageView2,false);
                baseViewHolder.setGone(R.id.imageView3,false);
                break;
            case 1:
                baseViewHolder.setGone(R.id.tv_more,false);
                baseViewHolder.setVisible(R.id.imageView1,true);
                baseViewHolder.setVisible(R.id.imageView2,false);
                baseViewHolder.setVisible(R.id.imageView3,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(0)).into((ImageView) baseViewHolder.getView(R.id.imageView1));
                break;
            case 2:
                baseViewHolder.setGone(R.id.tv_more,false);
                baseViewHolder.setVisible(R.id.imageView1,true);
                baseViewHolder.setVisible(R.id.imageView2,true);
                baseViewHolder.setVisible(R.id.imageView3,false);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(0)).into((ImageView) baseViewHolder.getView(R.id.imageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(1)).into((ImageView) baseViewHolder.getView(R.id.imageView2));
                break;
            case 3:
                baseViewHolder.setGone(R.id.tv_more,false);
                baseViewHolder.setVisible(R.id.imageView1,true);
                baseViewHolder.setVisible(R.id.imageView2,true);
                baseViewHolder.setVisible(R.id.imageView3,true);
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(0)).into((ImageView) baseViewHolder.getView(R.id.imageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(1)).into((ImageView) baseViewHolder.getView(R.id.imageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(2)).into((ImageView) baseViewHolder.getView(R.id.imageView3));
                break;

            default:
                // Four or more photos fill all three slots, and the label shows the remainder,
                // size minus three. For example, seven photos give "+4".
                baseViewHolder.setVisible(R.id.tv_more,true);
                baseViewHolder.setVisible(R.id.imageView1,true);
                baseViewHolder.setVisible(R.id.imageView2,true);
                baseViewHolder.setVisible(R.id.imageView3,true);
                baseViewHolder.setText(R.id.tv_more,"+"+(currentPageDataBean.getCommentImgs().size()-3));

                // Only the first three photos are loaded; the rest appear only through the +N
                // count.
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(0)).into((ImageView) baseViewHolder.getView(R.id.imageView1));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(1)).into((ImageView) baseViewHolder.getView(R.id.imageView2));
                Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getCommentImgs().get(2)).into((ImageView) baseViewHolder.getView(R.id.imageView3));
                break;
        }

        // Each photo slot opens the preview at its own index over the item's getList() data, which
        // is read separately from the commentImgs paths drawn above. The cast requires the adapter
        // to be built with an Activity context.
        baseViewHolder.getView(R.id.imageView1).setOnClickListener(view->{
            GPreviewBuilder.from((Activity) mContext)
                    .setData(currentPageDataBean.getList())
                    .setCurrentIndex(0)
                    .setIsScale(true)
                    .start();
        });
        // This slot opens the same preview, starting at the second entry.
        baseViewHolder.getView(R.id.imageView2).setOnClickListener(view->{
            GPreviewBuilder.from((Activity) mContext)
                    .setData(currentPageDataBean.getList())
                    .setCurrentIndex(1)
                    .setIsScale(true)
                    .start();
        });
        // This slot opens the preview at the third entry, matching the last thumbnail slot.
        baseViewHolder.getView(R.id.imageView3).setOnClickListener(view->{
            GPreviewBuilder.from((Activity) mContext)
                    .setData(currentPageDataBean.getList())
                    .setCurrentIndex(2)
                    .setIsScale(true)
                    .start();
        });

    }
}
