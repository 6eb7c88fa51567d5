/*
 * Adapter for a feed of hot posts shown as cards whose height varies. Each card is half the screen
 * width, less margins, and its height is derived from that width plus a random offset seeded by
 * position, so a given position gets the same height every time. Card and avatar images load
 * through Glide at that size, without disk caching. The like icon toggles the like on the server;
 * on success the bean is updated, and the holder is too if it still shows that position. Tapping
 * the card or its image opens HotNearCommentDetailActivity with the comment id.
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

import com.velvirix.bean.CommentsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.page.HotNearCommentDetailActivity;
import com.valvator.circle.utils.CornerTransform;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.utils.ScreenUtils;

import java.util.List;
import java.util.Random;

public class HotCommentAdapter extends RecyclerView.Adapter<HotCommentAdapter.ViewHolder> {
    private final Context mContext;
    private final Activity mActivity;

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes appear after a
     * notify call.
     */
    private List<CommentsBean.CurrentPageDataBean> mCommentList;

    private OnItemClickListener mItemClickListener;

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    private ViewHolder viewHolder;

    //构造函数
    public HotCommentAdapter(Activity activity, Context context, List<CommentsBean.CurrentPageDataBean> list) {
        mCommentList = list;
        mContext = context;
        mActivity = activity;
    }

    @Override
    public HotCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //实例化布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hot_comments_item, viewGroup, false);

        viewHolder = new ViewHolder(view);

        //实例化viewholder
        return viewHolder;
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to nearest:
     * 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private int fabulous;

    //重写函数，绑定数据到UI

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.newsImage.getLayoutParams().height += new Random().nextInt(300) + 0;//增加一些高度，看起来不那么统一
        viewHolder.tv_infoDesc.setText(mCommentList.get(position).getInfoDesc());
        viewHolder.user_name.setText(mCommentList.get(position).getAddUserName());

        Log.d("强制Glide", "UserRelName:" + mCommentList.get(position).getAddUserName() + " --i:" + position);
        //强制Glide显示尺寸
        ViewGroup.LayoutParams layoutParams = viewHolder.newsImage.getLayoutParams();
        // Half the screen width after subtracting 48 px of margins; e.g. a 1080 px screen gives
        // 516.
        float comment_one_width = (ScreenUtils.getScreenWidth(mContext) - 48) / 2;//一张Comment占的宽度（内容宽度）
        layoutParams.width = (int) comment_one_width;
        // Height is 80% of the width plus 0–299 from a Random seeded with the position, so
        // rebinding gives the same value; width 516 gives 412 plus the offset.
        int comment_one_height = (int) ((comment_one_width + 0) / 100 * 80) + new Random(position).nextInt(300);
        layoutParams.height = comment_one_height;

        viewHolder.newsImage.setLayoutParams(layoutParams);
        // The params object was already handed to setLayoutParams, so this bump still takes
        // effect; the int product is truncated, e.g. 120 becomes 144.
        if (layoutParams.height < 150) {
            layoutParams.height *= 1.2;
        }
        Log.d("强制Glide", "layoutParamswidth:" + layoutParams.width + " X layoutParamsheight:" + layoutParams.height);
        viewHolder.tv_thumb.setText("" + mCommentList.get(position).getLikesCount());

        CornerTransform cornerTransform = new CornerTransform(mContext, dip2px(mContext, 5));
        //只是绘制左上角和右上角圆角
        cornerTransform.setExceptCorner(false, false, true, true);
        Log.d("强制Glide", "getSelfLike:" + mCommentList.get(position).getSelfLike());
        // selfLike 1 means the current user already likes this post; any other value shows the
        // unliked icon.
        if (mCommentList.get(position).getSelfLike() == 1) {
            viewHolder.iv_thumb.setImageResource(R.drawable.fabulous2);
        } else {
            viewHolder.iv_thumb.setImageResource(R.drawable.fabulous);
        }

        // override makes Glide decode at the card's exact size, and with no disk cache each image
        // is fetched again after leaving memory.
        Glide.with(mContext)
                .load("http://www.media-host.example/" + mCommentList.get(position).getImgUrl())
                .override(layoutParams.width, layoutParams.height)//强制设置Glide显示尺寸
                .placeholder(R.drawable.error_pic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(cornerTransform)
                .into(viewHolder.newsImage);
        // The avatar is requested at the same override size as the card image.
        Glide.with(mContext)
                .load("http://www.media-host.example/" + mCommentList.get(position).getAddUserImg())
                .override(layoutParams.width, layoutParams.height)//强制设置Glide显示尺寸
                .placeholder(R.drawable.error_pic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolder.userImage);

        // A one-element array lets the anonymous listener and callback assign to it, which a
        // captured local variable would not allow.
        int[] flag = new int[]{mCommentList.get(position).getSelfLike()};
        Log.d("测试点赞", "flag1: " + flag[0]);
        // The switch reads selfLike from the bean on each tap, so after a successful like the next
        // tap sends an unlike; values other than 0 or 1 do nothing.
        viewHolder.iv_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag[0] = mCommentList.get(position).getSelfLike();
                Log.d("测试点赞", "flag2: " + flag[0]);
                switch (mCommentList.get(position).getSelfLike()) {
                    case 0:

                        RetrofitUtil.execute2(new BaseRepository().getApiService()
                                        .thumbUp(SpUtils.getInstance().getUserId(),
                                                1,//type 1-点赞 2-取消点赞
                                                String.valueOf(mCommentList.get(position).getId()),
                                                6
                                        )
                                , new SObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("测试点赞是否成功", "1-str:" + s);
                                        flag[0] = 1;
                                        mCommentList.get(position).setSelfLike(1);
                                        // The count is raised locally rather than taken from the
                                        // response.
                                        int count = mCommentList.get(position).getLikesCount() + 1;//自增的前端数据
                                        mCommentList.get(position).setLikesCount(count);
                                        // By the time the response arrives the holder may show
                                        // another row; the bean is updated regardless, and the
                                        // view only if it still holds this position, otherwise the
                                        // next bind shows the new state.
                                        if (viewHolder.getAdapterPosition() != position) return;
                                        viewHolder.iv_thumb.setImageResource(R.drawable.fabulous2);
                                        viewHolder.tv_thumb.setText("" + count);
                                    }
                                });
                        break;
                    case 1:
                        //取消该条的点赞

                        RetrofitUtil.execute2(new BaseRepository().getApiService()
                                        .thumbUp(SpUtils.getInstance().getUserId(),
                                                2,//type 1-点赞 2-取消点赞
                                                String.valueOf(mCommentList.get(position).getId()),
                                                6
                                        )
                                , new SObserver<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.d("测试点赞是否成功", "2-str:" + s);
                                        mCommentList.get(position).setSelfLike(0);
                                        int count = mCommentList.get(position).getLikesCount() - 1;
                                        // Keeps the count from going below zero on unlike.
                                        if (count < 0) count = 0;
                                        mCommentList.get(position).setLikesCount(count);
                                        if (viewHolder.getAdapterPosition() != position) return;
                                        viewHolder.iv_thumb.setImageResource(R.drawable.fabulous);
                                        viewHolder.tv_thumb.setText("" + count);
                                    }
                                });

                        break;

                }
            }

        }); /*点赞*/

        //回调事件
        viewHolder.ll.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, HotNearCommentDetailActivity.class);
            intent.putExtra("commentId", mCommentList.get(position).getId());
            Log.d("OnClick", "点击-->Comment:" + mCommentList.get(position).getId());
            ActivityUtils.startActivity(intent);
        });
        viewHolder.newsImage.setOnClickListener(view -> {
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

    //获得要显示的item数
    @Override
    public int getItemCount() {
        // Counts the shared list, so the caller must notify the adapter after changing it.
        return mCommentList.size();
    }

    /**
     * Looks each child view up once at creation, so binding does not call findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        ImageView userImage;
        TextView tv_infoDesc;
        TextView user_name;
        ImageView iv_thumb;
        TextView tv_thumb;
        LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            newsImage = view.findViewById(R.id.newsPic);
            userImage = view.findViewById(R.id.userPic);
            tv_infoDesc = view.findViewById(R.id.InfoDesc);
            user_name = view.findViewById(R.id.user_name);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            tv_thumb = view.findViewById(R.id.tv_thumb);

            ll = view.findViewById(R.id.ll);


        }

    }

    // 条目点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
