/*
 * Binds each comment record to one list row: the author's avatar, name and time, a star rating
 * with its numeric score, the comment text, and up to nine thumbnails. BaseQuickAdapter inflates
 * the row layout given to its constructor and calls convert for every position it binds, so
 * convert is the only place row state is set. The number of thumbnails comes from the size of
 * item.getList(). That count selects a switch case, which shows that many slots, hides the rest,
 * loads each shown slot with Glide from its own getImgNurl getter and attaches a click listener. A
 * tap opens GPreviewBuilder on the whole list at the tapped slot's index, which requires the
 * stored Context to be an Activity.
 */
package com.valvator.circle.ui.page.mine.adapter;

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
 * Rows are CommentsBean.CurrentPageDataBean items and holders are plain BaseViewHolder. Every view
 * is therefore reached by resource id, through holder.getView or the holder's setText, setGone and
 * setVisible helpers.
 */
public class MyAmusementCommentsAdapter extends BaseQuickAdapter<CommentsBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * Used for every Glide request in convert and cast to Activity inside every thumbnail click
     * listener. It is assigned once in the constructor and never changed, so all rows share the
     * same context.
     */
    private Context mContext;

    /**
     * The data list is handed to BaseQuickAdapter, which holds the rows from then on. The context
     * is kept separately for image loading and previews, and it must be an Activity for thumbnail
     * taps to work, because every listener casts it.
     */
    public MyAmusementCommentsAdapter(Context context, List<CommentsBean.CurrentPageDataBean> data) {
        // Passing the layout id here makes the base adapter inflate
        // item_fragment_my_amusement_comments for every row. That layout must contain every id
        // convert looks up: the avatar, name, time, rating bar, score, content, and
        // roundImageView1 through roundImageView9. If one is missing, getView finds no view and
        // the call on it fails.
        super(R.layout.item_fragment_my_amusement_comments, data);
        this.mContext = context;
    }


    /**
     * Runs each time a row is bound, including when a recycled holder is reused for a different
     * comment. For that reason each case of the switch sets the visibility of all nine slots
     * itself rather than relying on whatever the previous binding left. item is final because the
     * anonymous click listeners below capture it and read getList() when tapped.
     */
    @Override
    protected void convert(BaseViewHolder holder, final CommentsBean.CurrentPageDataBean item) {
        // The avatar URL is the fixed image host prefix followed by getAddUserImg(), so that
        // getter must return a path relative to the host, not a full URL. Glide ties the request
        // to mContext's lifecycle and fills circleImageView asynchronously, after convert has
        // returned.
        Glide.with(mContext)
                .load("http://www.circle-images.example/" + item.getAddUserImg())
                .into(((ImageView) holder.getView(R.id.circleImageView)));
        // The author name is shown exactly as returned, with no fallback when it is empty.
        holder.setText(R.id.tv_user_name, item.getAddUserName());
        // The time string is displayed as getAddTime() returns it; no parsing or formatting
        // happens here.
        holder.setText(R.id.tv_time, item.getAddTime());
        // The RatingBar is fetched as a typed view, not set through a holder helper, because its
        // value is read back on the next lines.
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // setRating takes a float, so an integral getStar() is widened. The bar limits the value
        // to the star count and step size defined in the layout, so the stored rating can differ
        // from the raw star value.
        ratingBar.setRating(item.getStar());
        // The score label is read back from the bar rather than from getStar(), so the number
        // shown matches what the stars display. Float concatenation gives at least one decimal: a
        // star value of 4 becomes "4.0分", and 3.5 becomes "3.5分" if the bar's step allows halves.
        holder.setText(R.id.tv_score, ratingBar.getRating() + "分");
        // The comment body goes into tv_comments_content unchanged.
        holder.setText(R.id.tv_comments_content, item.getInfoDesc());

        // Only the size of getList() decides how many slots appear. The images in those slots come
        // from the separate getImg1url to getImg9url getters, while the list itself is what the
        // preview receives on a tap. Slot N is paired with getImgNurl and with list index N-1.
        int listVideoCount = item.getList().size();
        // setGone(id, true) makes a slot VISIBLE, setGone(id, false) makes it GONE so it takes no
        // space, and setVisible(id, false) makes it INVISIBLE so it keeps its space. Each case
        // shows slots 1 to N. The INVISIBLE slots are the rest of the group of three that holds
        // the last shown slot, and every later slot is GONE. For example, with 4 images, slots 5
        // and 6 are INVISIBLE and slots 7 to 9 are GONE.
        switch (listVideoCount) {
            // No images: all nine slots become GONE, so the row shows only the avatar, text and
            // rating. No Glide load and no listener is set in this case.
            case 0:
                holder.setGone(R.id.roundImageView1, false);
                holder.setGone(R.id.roundImageView2, false);
                holder.setGone(R.id.roundImageView3, false);
                holder.setGone(R.id.roundImageView4, false);
                holder.setGone(R.id.roundImageView5, false);
                holder.setGone(R.id.roundImageView6, false);
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);
                break;
            // One image: slot 1 is shown, slots 2 and 3 stay INVISIBLE so the first group of three
            // keeps its full space, and slots 4 to 9 are GONE.
            case 1:
                // setGone with true is what turns a slot back to VISIBLE after a recycled holder
                // had it hidden.
                holder.setGone(R.id.roundImageView1, true);
                // INVISIBLE rather than GONE, so slot 1 is laid out with the rest of its group
                // still occupying space.
                holder.setVisible(R.id.roundImageView2, false);
                holder.setVisible(R.id.roundImageView3, false);
                // The second and third groups are removed entirely, because no image in this case
                // falls into them.
                holder.setGone(R.id.roundImageView4, false);
                holder.setGone(R.id.roundImageView5, false);
                holder.setGone(R.id.roundImageView6, false);
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);

                // Slot 1 takes getImg1url() with the same host prefix as the avatar. The load goes
                // into the ImageView looked up from the holder, so this replaces any image a
                // previous binding left there.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));

                // setOnClickListener replaces any listener a previous binding put on this view. A
                // tap therefore always refers to the item captured in this call.
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview on the whole getList() at index 0, the first picture.
                        // The cast throws ClassCastException at tap time if mContext is not an
                        // Activity. Nothing is shown until start() at the end of the chain
                        // launches the preview with the options set before it.
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Two images: slots 1 and 2 are shown, slot 3 stays INVISIBLE to complete the first
            // group, and slots 4 to 9 are GONE.
            case 2:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                // Slot 3 is made INVISIBLE, not GONE, because it belongs to the same group of
                // three as the two shown slots.
                holder.setVisible(R.id.roundImageView3, false);
                holder.setGone(R.id.roundImageView4, false);
                holder.setGone(R.id.roundImageView5, false);
                holder.setGone(R.id.roundImageView6, false);
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);
                // Slot 1 is bound exactly as in the one-image case. Each case repeats the full
                // setup for every slot it shows, so a change to the host prefix, loading or
                // preview options has to be made in every case.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                // The first-slot listener again opens the preview at index 0. The listener is set
                // fresh in this case, so a holder that last showed one image gets a listener tied
                // to the current item.
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });


                // Slot 2 pairs getImg2url() with preview index 1, following the rule that slot N
                // uses getImgNurl and list index N-1.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                // The second slot gets its own listener so that a tap on it opens the preview at
                // its own position instead of the first.
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 1 opens the preview on the second element of getList(), the one
                        // that matches the tapped second slot.
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Three images fill the first group exactly, so no slot is INVISIBLE: slots 1 to 3 are
            // VISIBLE and 4 to 9 are GONE.
            case 3:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                // Slot 3 becomes VISIBLE here even if a recycled holder left it INVISIBLE from a
                // one-image or two-image row.
                holder.setGone(R.id.roundImageView3, true);
                // Slots 4 to 9 are GONE, so the row takes up only the space of the first group.
                holder.setGone(R.id.roundImageView4, false);
                holder.setGone(R.id.roundImageView5, false);
                holder.setGone(R.id.roundImageView6, false);
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);

                // The first two slots repeat the same loading and listener setup as the two-image
                // case, at indexes 0 and 1.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                // Slot 2 loads getImg2url(), and its tap opens index 1.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                // Slot 3 loads getImg3url(), the last picture in this case.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                // The third-slot listener opens the preview at index 2, the last element of a
                // three-element list.
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 2 is the third list element, so the preview starts on the image
                        // the user tapped.
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Four images begin a second group: slots 1 to 4 are shown, slots 5 and 6 are
            // INVISIBLE so that group keeps its space, and slots 7 to 9 are GONE.
            case 4:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                // Slot 4 is the first slot of the second group, and it is the only shown slot in
                // that group.
                holder.setGone(R.id.roundImageView4, true);
                // Slots 5 and 6 keep their space, so slot 4 is laid out alongside two empty cells
                // rather than alone.
                holder.setVisible(R.id.roundImageView5, false);
                holder.setVisible(R.id.roundImageView6, false);
                // The third group is GONE because no image falls into it with a count of four.
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);

                // Slots 1 to 3 are bound as in the three-image case. Only slot 4 is new in this
                // case.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                // Slot 4 loads getImg4url(), the last image in this case.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                // The fourth-slot listener opens the preview at index 3, the last element of a
                // four-element list.
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Five images: slots 1 to 5 are shown, only slot 6 is INVISIBLE to complete the second
            // group, and slots 7 to 9 are GONE.
            case 5:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                holder.setGone(R.id.roundImageView4, true);
                // Slot 5 becomes VISIBLE. A holder reused from a four-image row would have left it
                // INVISIBLE.
                holder.setGone(R.id.roundImageView5, true);
                // Only one cell of the second group is left empty, so it alone is kept INVISIBLE.
                holder.setVisible(R.id.roundImageView6, false);
                // The third group is removed, as in every case below six images.
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);

                // Slots 1 to 4 repeat the four-image bindings, at indexes 0 to 3.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });


                // Slot 5 loads getImg5url(), the last image for this count.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg5url())
                        .into(((ImageView) holder.getView(R.id.roundImageView5)));
                // A tap on slot 5 opens the preview at index 4, the last element of a five-element
                // list.
                holder.getView(R.id.roundImageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Six images fill two groups exactly: slots 1 to 6 are VISIBLE, none is INVISIBLE, and
            // slots 7 to 9 are GONE.
            case 6:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                holder.setGone(R.id.roundImageView4, true);
                holder.setGone(R.id.roundImageView5, true);
                // Slot 6 becomes VISIBLE here and completes the second group.
                holder.setGone(R.id.roundImageView6, true);
                // With two full groups, everything after slot 6 is removed and nothing is kept
                // INVISIBLE.
                holder.setGone(R.id.roundImageView7, false);
                holder.setGone(R.id.roundImageView8, false);
                holder.setGone(R.id.roundImageView9, false);


                // Slots 1 to 5 are bound as in the five-image case. Slot 6 is added last.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg5url())
                        .into(((ImageView) holder.getView(R.id.roundImageView5)));
                holder.getView(R.id.roundImageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });


                // Slot 6 loads getImg6url(), the final image for this count.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg6url())
                        .into(((ImageView) holder.getView(R.id.roundImageView6)));
                // A tap on slot 6 opens the preview at index 5, the last element of a six-element
                // list.
                holder.getView(R.id.roundImageView6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Seven images begin the third group: slots 1 to 7 are shown, and slots 8 and 9 are
            // INVISIBLE so that group keeps its space.
            case 7:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                holder.setGone(R.id.roundImageView4, true);
                holder.setGone(R.id.roundImageView5, true);
                holder.setGone(R.id.roundImageView6, true);
                // Slot 7 is the first slot of the third group, and it is the only shown slot in
                // that group.
                holder.setGone(R.id.roundImageView7, true);
                // Slots 8 and 9 stay INVISIBLE, never GONE, in this case because they share a
                // group with slot 7.
                holder.setVisible(R.id.roundImageView8, false);
                holder.setVisible(R.id.roundImageView9, false);

                // Slots 1 to 6 repeat the six-image bindings, at indexes 0 to 5.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg5url())
                        .into(((ImageView) holder.getView(R.id.roundImageView5)));
                holder.getView(R.id.roundImageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg6url())
                        .into(((ImageView) holder.getView(R.id.roundImageView6)));
                holder.getView(R.id.roundImageView6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 7 loads getImg7url(). It is the first slot bound in a case that uses the
                // third group of views.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg7url())
                        .into(((ImageView) holder.getView(R.id.roundImageView7)));
                // A tap on slot 7 opens the preview at index 6, the last element of a
                // seven-element list.
                holder.getView(R.id.roundImageView7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Eight images: slots 1 to 8 are shown, and only slot 9 is INVISIBLE to complete the
            // third group.
            case 8:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                holder.setGone(R.id.roundImageView4, true);
                holder.setGone(R.id.roundImageView5, true);
                holder.setGone(R.id.roundImageView6, true);
                holder.setGone(R.id.roundImageView7, true);
                // Slot 8 becomes VISIBLE. A holder reused from a seven-image row would have left
                // it INVISIBLE.
                holder.setGone(R.id.roundImageView8, true);
                // Slot 9 keeps its space but shows nothing, and it gets no new listener in this
                // case.
                holder.setVisible(R.id.roundImageView9, false);

                // Slots 1 to 7 repeat the seven-image bindings, at indexes 0 to 6.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg5url())
                        .into(((ImageView) holder.getView(R.id.roundImageView5)));
                holder.getView(R.id.roundImageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg6url())
                        .into(((ImageView) holder.getView(R.id.roundImageView6)));
                holder.getView(R.id.roundImageView6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg7url())
                        .into(((ImageView) holder.getView(R.id.roundImageView7)));
                holder.getView(R.id.roundImageView7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 8 loads getImg8url(), the last image for this count.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg8url())
                        .into(((ImageView) holder.getView(R.id.roundImageView8)));
                // A tap on slot 8 opens the preview at index 7, the last element of an
                // eight-element list.
                holder.getView(R.id.roundImageView8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(7)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
            // Nine images is the largest count any case handles. All nine slots are VISIBLE and
            // none is hidden.
            case 9:
                holder.setGone(R.id.roundImageView1, true);
                holder.setGone(R.id.roundImageView2, true);
                holder.setGone(R.id.roundImageView3, true);
                holder.setGone(R.id.roundImageView4, true);
                holder.setGone(R.id.roundImageView5, true);
                holder.setGone(R.id.roundImageView6, true);
                holder.setGone(R.id.roundImageView7, true);
                holder.setGone(R.id.roundImageView8, true);
                // Slot 9 is shown only in this case. Every other case makes it INVISIBLE or GONE.
                holder.setGone(R.id.roundImageView9, true);

                // Slots 1 to 8 repeat the eight-image bindings, at indexes 0 to 7.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg1url())
                        .into(((ImageView) holder.getView(R.id.roundImageView1)));
                holder.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });

                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg2url())
                        .into(((ImageView) holder.getView(R.id.roundImageView2)));
                holder.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg3url())
                        .into(((ImageView) holder.getView(R.id.roundImageView3)));
                holder.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg4url())
                        .into(((ImageView) holder.getView(R.id.roundImageView4)));
                holder.getView(R.id.roundImageView4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg5url())
                        .into(((ImageView) holder.getView(R.id.roundImageView5)));
                holder.getView(R.id.roundImageView5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });


                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg6url())
                        .into(((ImageView) holder.getView(R.id.roundImageView6)));
                holder.getView(R.id.roundImageView6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg7url())
                        .into(((ImageView) holder.getView(R.id.roundImageView7)));
                holder.getView(R.id.roundImageView7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg8url())
                        .into(((ImageView) holder.getView(R.id.roundImageView8)));
                holder.getView(R.id.roundImageView8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(7)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 9 loads getImg9url(), the only place that getter is read.
                Glide.with(mContext)
                        .load("http://www.circle-images.example/" + item.getImg9url())
                        .into(((ImageView) holder.getView(R.id.roundImageView9)));
                // A tap on slot 9 opens the preview at index 8, the last element of a nine-element
                // list.
                holder.getView(R.id.roundImageView9).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 8 assumes getList() holds at least nine elements, which the case
                        // label guarantees, since the list size selected this case.
                        GPreviewBuilder.from(((Activity) mContext))
                                .setData(item.getList())
                                .setCurrentIndex(8)
                                .setIsScale(true)
                                .start();
                    }
                });
                break;
        }
    }
}
