/*
 * Binds feed posts (Circle) into list rows: avatar, sex and age badge, emoji-rendered text,
 * optional location, comment and like counts, and either a three-column image grid or a video
 * thumbnail. The nested grid is set up once per holder and reused by convert, which swaps in the
 * current post's images. Tapping the like icon toggles the like on the server. On success the
 * post's own flag and count change and the whole list redraws, so the post object decides what is
 * displayed. Head, name, delete and video-overlay taps go to the host's child-click listener.
 */
package com.valvator.circle.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.previewlibrary.GPreviewBuilder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Circle;
import com.valvator.circle.data.bean.ThumbImgInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.FullyGridLayoutManager;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.uikit5.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit5.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<Circle, BaseViewHolder> {

    /**
     * When true, every row shows the delete action; only the one-argument constructor sets it, so
     * the no-argument constructor leaves it false.
     */
    boolean isMine;//是否是我的

    public CircleAdapter() {
        super(R.layout.circle_item);

    }

    public CircleAdapter(boolean isMine) {
        super(R.layout.circle_item);
        this.isMine = isMine;
    }

    /**
     * 创建ViewHolder执行一次，不用再每次都创建，所以可以进行一些操作
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Runs once per holder, not per bind, so the grid's layout manager and spacing are
        // attached a single time; scrolling is off so the grid grows to fit its images and the
        // outer list does the scrolling.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, FullyGridLayoutManager.VERTICAL, false);
        manager.setCanScroll(false);
        RecyclerView recyclerView = viewHolder.getView(R.id.rv_media);
        recyclerView.setLayoutManager(manager);
        // Adding the decoration in convert instead would stack another 4dp spacing each time a
        // recycled holder is rebound.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 4), false));
        return viewHolder;
    }

    /**
     * 每次绑定都会执行
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Circle item) {
        // The more icon is hidden in every row of this adapter.
        helper.setGone(R.id.iv_more, false);
        // Registered ids are reported through the base adapter's item-child-click callback, so the
        // host decides what these taps do.
        helper
                .addOnClickListener(R.id.iv_head)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_name);
        helper.setVisible(R.id.tv_delete, isMine);
        /*点赞*/
        ImageView thumbView = helper.getView(R.id.iv_thumb);
        // A fresh listener is set on every bind so it captures the post now shown in this recycled
        // holder, replacing the previous one.
        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*已点赞则取消点赞，否则点赞*/
                boolean isThumb = item.getCurrUserGood().equals("1");
                // The icon stays disabled until the request finishes, so a second tap cannot send
                // another toggle based on the old flag.
                thumbView.setEnabled(false);
                thumbView.setClickable(false);
                RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), (isThumb ? 2 : 1), String.valueOf(item.getId()), 1), new SObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isThumb) {
                            item.setCurrUserGood("0");
                            item.setOrdernum(item.getOrdernum() - 1);
                        } else {
                            item.setCurrUserGood("1");
                            item.setOrdernum(item.getOrdernum() + 1);
                        }
                        // Redrawing every row re-runs convert, which repaints this row's icon and
                        // count from the updated post.
                        notifyDataSetChanged();
                        thumbView.setEnabled(true);
                        thumbView.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the post is left unchanged and only the icon is re-enabled.
                        ToastUtil.toastShortMessage("点赞失败,请重试");
                        thumbView.setEnabled(true);
                        thumbView.setClickable(true);
                    }
                });
            }
        });
        if (item.getCurrUserGood().equals("1")) {
            helper.setImageResource(R.id.iv_thumb, R.mipmap.action_thumb_y2);
        } else {
            helper.setImageResource(R.id.iv_thumb, R.mipmap.action_thumb2);
        }
        // Only sex "1" counts as male; null or any other value gets the female badge.
        boolean isMale = item.getSex() != null && item.getSex().equals("1");
        helper.setBackgroundRes(R.id.ll_sex, isMale ? R.drawable.bg_male_cricle : R.drawable.bg_female_cricle);
        helper.setImageResource(R.id.iv_sex, isMale ? R.mipmap.ic_male_white : R.mipmap.ic_female_white);
        helper.setText(R.id.tv_age, item.getAge());


        // setGone(id, visible) shows the view when true, so empty or null content hides the text
        // view.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getNewsContent()));
        FaceManager.handlerEmojiText((TextView) helper.getView(R.id.tv_content), item.getNewsContent(), false);
        helper.setText(R.id.tv_name, item.getRelName());

        /*位置*/
        if (!TextUtils.isEmpty(item.getPoiName())) {
            helper.setGone(R.id.iv_location, true);
            helper.setGone(R.id.tv_location, true);
            helper.setText(R.id.tv_location, item.getPoiName());
        } else {
            helper.setGone(R.id.iv_location, false);
            helper.setGone(R.id.tv_location, false);
        }

        helper.setText(R.id.tv_info, item.getInfo());
        // The empty-string prefix turns the int count into text; an int passed to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_comment, "" + item.getCommentCount());
        helper.setText(R.id.tv_thumb, "" + item.getOrdernum());


        // The stored avatar path is relative and gets a fixed host prefix; any load failure falls
        // back to the default head image.
        String imgurl = "http://www.media-host.example/" + item.getImgUrl();
        Glide.with(mContext)
                .load(imgurl)
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into((ImageView) helper.getView(R.id.iv_head));
        // Type 1 is an image post; every other value takes the video branch.
        if (item.getNewsType() == 1) {
            helper.setGone(R.id.rv_media, true);
            helper.setGone(R.id.jz_video, false);
            helper.setGone(R.id.v_video, false);
            helper.setGone(R.id.v_media, false);
            RecyclerView rv = helper.getView(R.id.rv_media);
            // Only the holder's first bind creates the MediaAdapter; later binds reuse it and
            // replace its data and click listener so both refer to the current post.
            if (rv.getAdapter() == null) {
                MediaAdapter adapter = new MediaAdapter(item.getImageList());
                adapter.bindToRecyclerView(rv);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // All of the post's image URLs are wrapped for the previewer, so it can
                        // page through them starting at the tapped index.
                        final List<ThumbImgInfo> infos = new ArrayList<>();
                        for (String url : item.getImageList()) {
                            final ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
                            infos.add(thumbImgInfo);
                        }
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(infos)
                                .setCurrentIndex(position)
                                .setIsScale(true)
                                .start();
                    }
                });
            } else {
                ((MediaAdapter) rv.getAdapter()).setNewData(item.getImageList());
                ((MediaAdapter) rv.getAdapter()).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        final List<ThumbImgInfo> infos = new ArrayList<>();
                        for (String url : item.getImageList()) {
                            final ThumbImgInfo thumbImgInfo = new ThumbImgInfo(url);
                            infos.add(thumbImgInfo);
                        }
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(infos)
                                .setCurrentIndex(position)
                                .setIsScale(true)
                                .start();
                    }
                });
            }
            // With no images, the grid and its divider are hidden after being filled.
            if (item.getImageList().size() == 0) {
                helper.setGone(R.id.rv_media, false);
                helper.setGone(R.id.v_media, false);
            }
        } else {
            helper.setGone(R.id.rv_media, false);
            helper.setGone(R.id.jz_video, true);
            helper.setGone(R.id.v_video, true);
            // The video thumbnail is loaded from the post's video URL into the player's thumb
            // view, and the overlay is registered so the host handles playback taps.
            final JzvdStd videoView = (JzvdStd) helper.getView(R.id.jz_video);
            videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext)
                    .load(item.getVideo())
                    .placeholder(R.drawable.error_pic)
                    .into(videoView.thumbImageView);
            helper.addOnClickListener(R.id.v_video);
        }

    }
}
