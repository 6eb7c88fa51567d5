/*
 * Binds a list of comment entries to staggered cards. Each card shows a sized cover image with
 * rounded corners, the poster's avatar and name, the description, and a like counter with an icon
 * that toggles. onCreateViewHolder inflates the card and keeps the newest holder in a field.
 * onBindViewHolder works out the image size from the screen width and position, loads both images
 * through Glide with no disk cache, and wires three click handlers. A tap on the like icon sends a
 * like or unlike request; on success it writes the new state and count back into the shared list
 * entry, then refreshes the holder if it still shows that entry.
 */
package com.valvator.circle.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HotNearCommentBean;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.page.HotNearCommentDetailActivity;
import com.valvator.circle.utils.CornerTransform;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.utils.ScreenUtils;

import java.util.List;
import java.util.Random;

public class HotNearCommentAdapter extends RecyclerView.Adapter<HotNearCommentAdapter.ViewHolder> {
    private final Context mContext;
    private final Activity mActivity;

    /**
     * Holds the caller's list by reference. All binding and like handling read and change entries
     * in it, and getItemCount returns its size.
     */
    private List<HotNearCommentBean.DataBean.CurrentPageDataBean> mCommentList;
    private int[] wh;
    private int res_width;
    private int res_height;
    /**
     * Overwritten on every onCreateViewHolder call, so it points to the most recently inflated
     * holder, not to any particular row.
     */
    private ViewHolder viewHolder;
    private int fabulous;
    private OnItemClickListener mItemClickListener;

    //设置接口回调
    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Stores both the activity and the context. mContext is the one used for screen width,
     * density, Glide and the detail intents.
     */
    public HotNearCommentAdapter(Activity mActivity, Context mContext, List<HotNearCommentBean.DataBean.CurrentPageDataBean> commentList) {
        mCommentList = commentList;
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotnear_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        viewHolder = holder;
        return holder;
    }


    // 将dp值转换为px值，保证尺寸大小不变
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //通过一个随机数来让每个View的高度都不一致，实现瀑布流的错落效果
        holder.newsImage.getLayoutParams().height += new Random().nextInt(300);
        holder.tv_infoDesc.setText(mCommentList.get(position).getInfoDesc());
        holder.user_name.setText(mCommentList.get(position).getAddUserRelName());
        Log.d("强制Glide", "UserRelName:" + mCommentList.get(position).getAddUserRelName() + " --i:" + position);
        // params is the same LayoutParams object whose height was just increased; both its width
        // and its height are reassigned below.
        ViewGroup.LayoutParams params = holder.newsImage.getLayoutParams();
        int widthPixels = ScreenUtils.getScreenWidth(mContext);
        int x = widthPixels - 48;
        // x / 2 is integer division done before widening to float, so an odd x loses its half. A
        // 1080 px screen gives x = 1032 and y = 516.
        float y = x / 2;
        params.width = (int) y;
        // Height is 80% of the width plus an extra 0–299 px from a Random seeded with the
        // position, so rebinding the same position gives the same extra. With y = 516 the base is
        // 412.8, truncated to 412, so the height falls between 412 and 711.
        params.height = (int) ((y + 0.0F) / 100.0F * 80.0F) + new Random(position).nextInt(300);
        holder.newsImage.setLayoutParams(params);
        // Heights under 150 are stretched by 1.2 and truncated, so 120 becomes 144. Glide is told
        // to override to this adjusted size below.
        if (params.height < 150) {
            int newHeight = (int) (params.height * 1.2);
            params.height = newHeight;
        }


        Log.d("强制Glide", "layoutParamswidth:" + params.width + " X layoutParamsheight:" + params.height);
        // likeCount is a string. The click handler parses it with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text.
        holder.tv_thumb.setText(mCommentList.get(position).getLikeCount() + "");

        //给ImageView设置圆角
        CornerTransform transform = new CornerTransform(mContext, dip2px(mContext, 5));
        // The transform's radius is 5 dp passed through dip2px. It is applied only to the cover
        // image, not to the avatar.
        transform.setExceptCorner(false, false, true, true);
        Log.d("强制Glide", "getSelfLike:" + mCommentList.get(position).getSelfLike());
        // selfLike 1 shows the liked icon; any other value shows the unliked one.
        if (mCommentList.get(position).getSelfLike() == 1) {
            holder.iv_thumb.setImageResource(R.drawable.fabulous2);
        } else {
            holder.iv_thumb.setImageResource(R.drawable.fabulous);
        }
        // Both loads put a fixed host in front of the entry's relative path and use
        // DiskCacheStrategy.NONE, so the images are never written to Glide's disk cache.
        Glide.with(mContext)
                .load("http://www.circle-media.example/" + mCommentList.get(position).getImgUrl())
                .override(params.width, params.height)
                .placeholder(R.drawable.error_pic) //设置占位图
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transform)
                .into(holder.newsImage);

        // The avatar is overridden to the same size as the cover image and gets no corner
        // transform.
        Glide.with(mContext)
                .load("http://www.circle-media.example/" + mCommentList.get(position).getAddUserImg())
                .override(params.width, params.height)
                .placeholder(R.drawable.error_pic) //设置占位图
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.userImage);

        //测试点赞
        int[] flag1 = {mCommentList.get(position).getSelfLike()};
        Log.d("测试点赞", "flag1: " + flag1[0]);
        // The listener captures this bind's position and holder, so a tap always acts on the list
        // entry at that position.
        holder.iv_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * selfLike：0 为自己未点赞，1 为为自己已点赞
                 */
                int[] flag2 = {mCommentList.get(position).getSelfLike()};
                Log.d("测试点赞", "flag2: " + flag2[0]);
                // Case 0 sends the request with 1 and changes the entry only in onSuccess. Case 1
                // sends it with 2 but sets selfLike to 0 before the request; the count and icon
                // change only in onSuccess. Values other than 0 or 1 fall through with no action.
                switch (mCommentList.get(position).getSelfLike()) {
                    case 0:

                        flag2[0] = 1;
                        RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), 1, String.valueOf(mCommentList.get(position).getId()), 6)
                                , new SObserver<String>() {
                                    @Override
                                    public void onSuccess(String str) {
                                        Log.d("测试点赞是否成功", "1-str:" + str);
                                        mCommentList.get(position).setSelfLike(1);
                                        // The count goes up by one from the parsed string, so "7"
                                        // becomes 8, and is stored back as text.
                                        int thumb = Integer.valueOf(mCommentList.get(position).getLikeCount()) + 1;
                                        mCommentList.get(position).setLikeCount(thumb + "");
                                        // The list entry is updated either way. The views are
                                        // changed only if this holder still shows the same
                                        // position, because a recycled holder now shows another
                                        // entry.
                                        if (holder.getAdapterPosition() != position) {
                                            return;
                                        }
                                        holder.iv_thumb.setImageResource(R.drawable.fabulous2);
                                        holder.tv_thumb.setText(thumb + "");
                                    }

                                });

                        break;
                    case 1:

                        mCommentList.get(position).setSelfLike(0);

                        RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), 2, String.valueOf(mCommentList.get(position).getId()), 6)
                                , new SObserver<String>() {
                                    @Override
                                    public void onSuccess(String str) {
                                        Log.d("测试点赞是否成功", "2-str:" + str);
                                        // The decrement is clamped at zero, so "0" stays 0 instead
                                        // of becoming -1.
                                        int thumb = Integer.valueOf(mCommentList.get(position).getLikeCount()) - 1;
                                        if (thumb < 0) {
                                            thumb = 0;
                                        }
                                        mCommentList.get(position).setLikeCount(thumb + "");
                                        if (holder.getAdapterPosition() != position) {
                                            return;
                                        }
                                        holder.iv_thumb.setImageResource(R.drawable.fabulous);
                                        holder.tv_thumb.setText(thumb + "");
                                    }

                                });
                        break;
                }
            }
        });


        //整个item点击事件
        holder.ll.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HotNearCommentDetailActivity.class);
            intent.putExtra("commentId", mCommentList.get(position).getId());
            Log.d("OnClick", "点击-->Comment:" + mCommentList.get(position).getId());
            ActivityUtils.startActivity(intent);
        });


        //图片点击事件
        holder.newsImage.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, HotNearCommentDetailActivity.class);
            intent.putExtra("commentId", mCommentList.get(position).getId());
            Log.d("OnClick", "点击-->Comment:" + mCommentList.get(position).getId());
            ActivityUtils.startActivity(intent);

        });

    }


    public void setImage(int fabulous) {
        this.fabulous = fabulous;
        Log.d("setImagesetImage", "---------------" + fabulous);
    }

    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so each bind reuses the stored
     * references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        ImageView userImage;
        TextView tv_infoDesc;
        TextView user_name;
        ImageView iv_thumb;
        TextView tv_thumb;
        LinearLayout ll;


        public ViewHolder(View itemView) {
            super(itemView);
            newsImage = itemView.findViewById(R.id.newsPic);
            userImage = itemView.findViewById(R.id.userPic);
            tv_infoDesc = itemView.findViewById(R.id.InfoDesc);
            user_name = itemView.findViewById(R.id.user_name);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
            tv_thumb = itemView.findViewById(R.id.tv_thumb);
            ll = itemView.findViewById(R.id.ll);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int index);
    }

}
