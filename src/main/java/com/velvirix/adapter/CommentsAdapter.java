/*
 * Binds each comment record to a list row: the poster's avatar, name, post time, star rating with
 * its numeric score, and the comment text, followed by a strip of up to three picture thumbnails.
 * A switch on the size of the comment's picture list decides which thumbnail views and the
 * picture-count label appear. The three thumbnail URLs come from three separate fields on the
 * record, and each is prefixed with the same server base address. Each thumbnail that is shown
 * gets a tap listener that opens a full-screen preview of the whole picture list, starting at that
 * thumbnail's position. The Context passed to the constructor is used both for Glide loads and,
 * cast to an Activity, for launching that preview.
 */
package com.velvirix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.velvirix.bean.CommentsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.valvator.circle.R;

import java.util.List;

/**
 * Rows are inflated from a single item layout passed to the base adapter, which calls convert once
 * for each bound position.
 */
public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * Used by every Glide call and cast to Activity when a thumbnail is tapped, so it must be an
     * Activity for the preview to open; a plain application Context would fail with a
     * ClassCastException on the first tap.
     */
    private Context mContext;


    /**
     * The data list is handed to the base adapter, which owns it from then on; later changes to
     * that list show up only after the adapter is notified.
     */
    public CommentsAdapter(Context context, List<CommentsBean.CurrentPageDataBean> data) {
        super(R.layout.item_activity_amusement_details_comments, data);
        mContext = context;
    }

    /**
     * Row views are recycled, so every branch sets the visibility of all three thumbnails and of
     * the count label itself rather than relying on the layout's defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CurrentPageDataBean item) {
        // The avatar path from the record is appended to the fixed server base address; a null
        // path becomes the text "null" in the URL, and the load fails quietly.
        Glide.with(mContext).load("http://www.shop-server.example/" + item.getAddUserImg()).into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_user_name, item.getAddUserName());
        helper.setText(R.id.tv_time, item.getAddTime());
        // The rating bar is set first, and the score text is then read back from the bar, so the
        // text always matches the stars actually drawn after the bar applies its own step and
        // maximum.
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingBar);
        ratingBar.setRating(item.getStar());
        // getRating returns a float, so a star value of 4 shows as "4.0" followed by the score
        // suffix.
        helper.setText(R.id.tv_score, ratingBar.getRating() + "分");
        helper.setText(R.id.tv_commnet, item.getInfoDesc());


        // getList must not be null, or this line throws; the number of pictures, not the presence
        // of the three URL fields, selects the branch. Only sizes zero to nine have a case, and
        // any other size changes none of the thumbnail views.
        switch (item.getList().size()) {
            case 0:
                // In this adapter library setGone with false sets the view to GONE, so with no
                // pictures the whole thumbnail strip takes up no space.
                helper.setGone(R.id.roundImageView1, false);
                helper.setGone(R.id.roundImageView2, false);
                helper.setGone(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                break;
            case 1:
                // From here on, setVisible with false makes a view INVISIBLE, which keeps its slot
                // in the row, so a single picture holds its place at the left edge instead of
                // being re-laid out across the strip.
                helper.setGone(R.id.roundImageView1, true);
                helper.setVisible(R.id.roundImageView2, false);
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                // Only img1url is loaded here; the list size decides that one thumbnail is shown,
                // but the image itself comes from the separate field on the record.
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                // A new listener replaces any earlier one on this recycled view, so a tap always
                // opens the preview for the comment currently bound.
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives the entire picture list and starts at index 0, the
                        // first thumbnail; setIsScale turns on the preview's scaling behavior for
                        // the images shown.
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Two pictures show the first two thumbnails and make the third invisible, so the pair
            // keeps the same widths and positions it has when three are shown.
            case 2:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                // The count label stays hidden for one to three pictures, because every picture
                // already has its own thumbnail.
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                // The second thumbnail loads img2url and opens the preview at index 1, so a tap
                // lands on the second picture of the list.
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 1 matches the position of roundImageView2 in the list, so the
                        // tapped picture is the first one shown in the viewer.
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Three pictures fill every thumbnail slot, and each one opens the preview at its own
            // index: 0, 1 or 2.
            case 3:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                // The count label is still hidden here, since exactly three pictures fit the three
                // slots.
                helper.setGone(R.id.tv_pics_num, false);
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                // The third thumbnail's listener opens the preview at index 2, the last slot the
                // strip can show.
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // From four pictures upward only three thumbnails are shown, and the count label
            // becomes visible to signal that more exist.
            case 4:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                // setGone with true makes the label VISIBLE; its text is set on the next line, on
                // every bind, so a recycled row never keeps another comment's count.
                helper.setGone(R.id.tv_pics_num, true);
                // The label shows the total number of pictures, not the hidden remainder: with
                // four pictures it reads "4" even though three are already on screen.
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                // All three listeners in this branch pass the full list, so from any thumbnail the
                // viewer can be swiped through to the fourth picture, which has no thumbnail of
                // its own.
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Five pictures are shown the same way as four: three thumbnails from the img1url,
            // img2url and img3url fields, with the label reading "5".
            case 5:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                // The preview still receives the whole five-item list and starts at index 0, so
                // pictures four and five are reachable only by swiping inside the viewer.
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Six pictures follow the same layout; the label reads "6", and the three thumbnails
            // show the first three pictures through their separate URL fields.
            case 6:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                // Tapping the middle thumbnail opens the six-picture preview at index 1, as in
                // every other branch.
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // With seven pictures the label reads "7"; the thumbnail and listener setup is
            // unchanged from the four-picture case.
            case 7:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                // The third thumbnail opens the seven-picture preview at index 2, from which the
                // user can swipe forward through pictures four to seven.
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Eight pictures produce the label "8" and the same three thumbnails, each opening the
            // preview at its own position.
            case 8:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Nine is the largest size with a case; the label reads "9", and the preview opened
            // from any thumbnail covers all nine pictures.
            case 9:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.shop-server.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                // As in the other branches, the third thumbnail opens the preview at index 2 of
                // the full list.
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
        }


    }

}
