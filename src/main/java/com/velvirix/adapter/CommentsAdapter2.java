/*
 * Binds one comment record per list row: the author's avatar, name and time, a star rating with a
 * numeric label, the comment text, and up to nine attached photos. The adapter library calls
 * convert once for each row it binds, passing a possibly recycled view holder and the record for
 * that position. Every view is filled from the record alone; the only shared state is the Context
 * kept from the constructor. The photo count selects a switch case that sets the visibility of all
 * nine image slots, loads the first N slots from the record's per-slot image paths, and attaches
 * click listeners. Each listener opens an image preview of the record's list, starting at that
 * slot's index.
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
 * Rows are of the page-data bean nested in CommentsBean. The adapter keeps no per-row state of its
 * own, so anything a row shows must be set again in convert on every bind, or a recycled row keeps
 * the previous record's content.
 */
public class CommentsAdapter2 extends BaseQuickAdapter<CommentsBean.CurrentPageDataBean, BaseViewHolder> {
    /**
     * This Context serves two uses: it starts every Glide load, and it is cast to Activity to
     * launch the preview. It must therefore be an Activity. Any other Context type binds rows
     * normally, but the first photo tap throws a ClassCastException.
     */
    private Context mContext;

    /**
     * The layout resource given to the superclass is the one inflated for every row. The list is
     * handed to BaseQuickAdapter, which holds it as the adapter's data, so this class keeps no
     * copy of it.
     */
    public CommentsAdapter2(Context context, List<CommentsBean.CurrentPageDataBean> list) {
        super(R.layout.item_activity_amusement_details_comments2, list);
        mContext = context;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, including rows whose holder last showed a
     * different record. The item is declared final so the anonymous click listeners below can
     * capture it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CommentsBean.CurrentPageDataBean item) {
        // The avatar path is relative and is joined to a fixed base address. If the path is null,
        // Java string concatenation turns it into the text "null", so Glide receives a URL ending
        // in that word rather than a null.
        Glide.with(mContext).load("http://www.community-app.example/" + item.getAddUserImg()).into((ImageView) helper.getView(R.id.circleImageView));
        // Name and time are passed straight to setText as the record holds them, with no
        // formatting.
        helper.setText(R.id.tv_user_name, item.getAddUserName());
        helper.setText(R.id.tv_time, item.getAddTime());
        // getView is cast by assignment to the RatingBar type. If the layout held another view
        // type under this id, the cast would fail on the first bind.
        RatingBar score = helper.getView(R.id.ratingBar);
        score.setRating(item.getStar());
        // The label is read back from the bar rather than from getStar(), so it shows the value
        // the bar actually holds after the bar's own limit to its star count. getRating returns a
        // float, so a star value of 4 is shown as "4.0" followed by the suffix.
        helper.setText(R.id.tv_score, score.getRating() + "分");
        helper.setText(R.id.tv_commnet, item.getInfoDesc());
        // The size of getList() drives everything below. It decides how many slots are shown and
        // which ImgN getters are read. A tapped slot's index points back into that same list. A
        // null list would throw here, before any slot is touched.
        switch (item.getList().size()) {
            // In this library, setGone(id, true) makes a view VISIBLE and setGone(id, false) makes
            // it GONE. setVisible(id, false) makes it INVISIBLE, which hides the view but keeps
            // its space. With no photos, all nine slots are GONE, so the photo area takes no
            // space.
            case 0:
                helper.setGone(R.id.roundImageView1, false);
                helper.setGone(R.id.roundImageView2, false);
                helper.setGone(R.id.roundImageView3, false);
                helper.setGone(R.id.roundImageView4, false);
                helper.setGone(R.id.roundImageView5, false);
                helper.setGone(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                break;
            // Slots are handled as three groups of three: 1–3, 4–6 and 7–9. Unused slots in the
            // last partly filled group are INVISIBLE, so that group keeps its width; groups past
            // it are GONE. With one photo, slot 1 shows, slots 2 and 3 are INVISIBLE, and slots
            // 4–9 collapse.
            case 1:
                helper.setGone(R.id.roundImageView1, true);
                helper.setVisible(R.id.roundImageView2, false);
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.roundImageView4, false);
                helper.setGone(R.id.roundImageView5, false);
                helper.setGone(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // Slot N always loads getImgNurl() and, when tapped, opens the preview at index N
                // − 1 of getList(). Those getters and the list must be in the same order, or the
                // preview opens on a different photo than the one tapped.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    // The listener is created fresh on every bind. It replaces whatever listener a
                    // recycled slot carried, so a tap always refers to the record bound last to
                    // this row.
                    @Override
                    public void onClick(View v) {
                        // getList() is read at tap time, not at bind time, so the preview gets the
                        // list as it stands when the user taps. The preview receives the whole
                        // list plus a start index, and setIsScale(true) is passed through to the
                        // library unchanged.
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Every case ends with break. Without it, control would fall into the next case,
                // whose visibility calls would override the ones just made.
                break;
            // Two photos: slots 1 and 2 are shown, slot 3 is INVISIBLE so the first group keeps
            // its width, and slots 4–9 are GONE.
            case 2:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.roundImageView4, false);
                helper.setGone(R.id.roundImageView5, false);
                helper.setGone(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // Each slot is fetched with getView twice, once for the load and once for the
                // listener. BaseViewHolder caches views by id, so the second call does not search
                // the row's view tree again.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                // The second slot opens the preview at index 1. Because the case value equals the
                // list size, every index used in this case is below that size.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slots hidden in this case keep any image or listener from an earlier bind; they
                // are only hidden, not cleared.
                break;
            // Three photos fill the first group exactly, so no slot needs to be INVISIBLE. Slots
            // 1–3 are shown and slots 4–9 are GONE.
            case 3:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, false);
                helper.setGone(R.id.roundImageView5, false);
                helper.setGone(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // The load is started before the listener is set, but the two are independent. A
                // tap during a pending load still opens the preview, because the listener does not
                // depend on the image having arrived.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 2 pairs getImg2url() with index 1, following the same N and N − 1 rule as
                // every other slot.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                // The third slot is the last one this case touches, with index 2 equal to the list
                // size minus one.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slots 4–9 were set GONE above, so no load or listener is needed for them here.
                break;
            // Four photos spill into the second group. Trace: groups hold 3 and 1 photos, so the
            // second group has 2 empty slots. Slots 1–4 are shown, slots 5 and 6 are INVISIBLE to
            // hold the second group's width, and slots 7–9 are GONE.
            case 4:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setVisible(R.id.roundImageView5, false);
                helper.setVisible(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // Slots 1–4 repeat the load-and-listener pair with indices 0–3. Supporting another
                // slot means adding both a load and a listener with the next index, plus its
                // visibility call in every case.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                // The ImageView cast on each getView result picks Glide's into(ImageView)
                // overload. It needs the view with this id in the row layout to be an ImageView.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 4 is the first slot of the second group and opens the preview at index 3.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Once four photos are loaded, slots 5 and 6 keep their space but show nothing
                // visible, and the row ends after the second group.
                break;
            // Five photos leave one empty slot in the second group. Slots 1–5 are shown, slot 6 is
            // INVISIBLE, and slots 7–9 are GONE.
            case 5:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setGone(R.id.roundImageView5, true);
                helper.setVisible(R.id.roundImageView6, false);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // Each of the five slots opens the same shared list and differs only in its start
                // index, from 0 for slot 1 to 4 for slot 5.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 5 is the last filled slot, so it opens the preview at index 4, one below
                // the list size.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg5url()).into((ImageView) helper.getView(R.id.roundImageView5));
                (helper.getView(R.id.roundImageView5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                // This break keeps the five-photo layout from being overwritten by the six-photo
                // case below.
                break;
            // Six photos fill two whole groups, so no slot is INVISIBLE. Slots 1–6 are shown and
            // the third group, slots 7–9, is GONE.
            case 6:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setGone(R.id.roundImageView5, true);
                helper.setGone(R.id.roundImageView6, true);
                helper.setGone(R.id.roundImageView7, false);
                helper.setGone(R.id.roundImageView8, false);
                helper.setGone(R.id.roundImageView9, false);
                // The load for slot 1 is identical in every non-empty case. Only the set of later
                // slots differs, up to the slot matching the list size.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg5url()).into((ImageView) helper.getView(R.id.roundImageView5));
                (helper.getView(R.id.roundImageView5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 6 closes the second group, with index 5 for a list of six.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg6url()).into((ImageView) helper.getView(R.id.roundImageView6));
                (helper.getView(R.id.roundImageView6)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                // The third group stays collapsed for six photos because its slots were set GONE
                // above.
                break;
            // Seven photos open the third group. Slots 1–7 are shown, and slots 8 and 9 are
            // INVISIBLE so the third group keeps its width. No slot is GONE because this is the
            // last group.
            case 7:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setGone(R.id.roundImageView5, true);
                helper.setGone(R.id.roundImageView6, true);
                helper.setGone(R.id.roundImageView7, true);
                helper.setVisible(R.id.roundImageView8, false);
                helper.setVisible(R.id.roundImageView9, false);
                // Slots 1–7 each load their own getter and open the preview at indices 0–6.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg5url()).into((ImageView) helper.getView(R.id.roundImageView5));
                (helper.getView(R.id.roundImageView5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg6url()).into((ImageView) helper.getView(R.id.roundImageView6));
                (helper.getView(R.id.roundImageView6)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 7 is the first slot of the third group and maps to index 6.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg7url()).into((ImageView) helper.getView(R.id.roundImageView7));
                (helper.getView(R.id.roundImageView7)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slots 8 and 9 are left INVISIBLE, with no load or listener set here.
                break;
            // Eight photos: slots 1–8 are shown, and slot 9 is INVISIBLE so the last group keeps
            // its width.
            case 8:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setGone(R.id.roundImageView5, true);
                helper.setGone(R.id.roundImageView6, true);
                helper.setGone(R.id.roundImageView7, true);
                helper.setGone(R.id.roundImageView8, true);
                helper.setVisible(R.id.roundImageView9, false);
                // The same load-and-listener pattern runs for eight slots, with indices 0–7.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg5url()).into((ImageView) helper.getView(R.id.roundImageView5));
                (helper.getView(R.id.roundImageView5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg6url()).into((ImageView) helper.getView(R.id.roundImageView6));
                (helper.getView(R.id.roundImageView6)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg7url()).into((ImageView) helper.getView(R.id.roundImageView7));
                (helper.getView(R.id.roundImageView7)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 8 opens the preview at index 7, the last valid index for a list of eight.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg8url()).into((ImageView) helper.getView(R.id.roundImageView8));
                (helper.getView(R.id.roundImageView8)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(7)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 9 stays INVISIBLE and is not loaded for eight photos.
                break;
            // Nine photos fill every slot, so nothing is hidden. All nine are set VISIBLE, which
            // also undoes any GONE or INVISIBLE state left by a recycled holder.
            case 9:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.roundImageView4, true);
                helper.setGone(R.id.roundImageView5, true);
                helper.setGone(R.id.roundImageView6, true);
                helper.setGone(R.id.roundImageView7, true);
                helper.setGone(R.id.roundImageView8, true);
                helper.setGone(R.id.roundImageView9, true);
                // All nine slots load their own getter, and their listeners use indices 0 through
                // 8.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                (helper.getView(R.id.roundImageView1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                (helper.getView(R.id.roundImageView2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                (helper.getView(R.id.roundImageView3)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg4url()).into((ImageView) helper.getView(R.id.roundImageView4));
                (helper.getView(R.id.roundImageView4)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(3)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg5url()).into((ImageView) helper.getView(R.id.roundImageView5));
                (helper.getView(R.id.roundImageView5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(4)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg6url()).into((ImageView) helper.getView(R.id.roundImageView6));
                (helper.getView(R.id.roundImageView6)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(5)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg7url()).into((ImageView) helper.getView(R.id.roundImageView7));
                (helper.getView(R.id.roundImageView7)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(6)
                                .setIsScale(true)
                                .start();
                    }
                });
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg8url()).into((ImageView) helper.getView(R.id.roundImageView8));
                (helper.getView(R.id.roundImageView8)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(7)
                                .setIsScale(true)
                                .start();
                    }
                });
                // Slot 9 is the highest slot the layout offers, mapped to index 8.
                Glide.with(mContext).load("http://www.community-app.example/" + item.getImg9url()).into((ImageView) helper.getView(R.id.roundImageView9));
                (helper.getView(R.id.roundImageView9)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(8)
                                .setIsScale(true)
                                .start();
                    }
                });
                // This is the last explicit case; nine is the largest photo count given its own
                // layout.
                break;
            // Any other count, such as ten, matches no case. No slot's visibility, image or
            // listener is changed during this bind, so the slots keep whatever an earlier record
            // set on this holder.
            default:

                break;
        }

    }
}
