/*
 * Binds a list of second-hand goods into a staggered card grid. Each card gets a price, title,
 * seller name, collect count, a rounded cover image and a seller avatar, both images loaded with
 * Glide. The cover size comes from the screen width plus a per-position extra height. Tapping the
 * card or its cover opens the detail screen with the item's id. The constructor keeps the caller's
 * list itself, and every bind and getItemCount read it by index.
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
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.utils.CornerTransform;
import com.valvator.circle.utils.utils.ScreenUtils;

import java.util.List;
import java.util.Random;

public class SecondHandGoodsAdapter extends RecyclerView.Adapter<SecondHandGoodsAdapter.ViewHolder> {

    private List<SecondHandGoodBean.CurrentPageDataBean> mCommentList;
    private final Context mContext;

    private final Activity mActivity;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnItemClickListener mItemClickListener;

    private int res_width, res_height;

    public SecondHandGoodsAdapter(Activity activity, Context mContext, List<SecondHandGoodBean.CurrentPageDataBean> mCommentList) {
        this.mCommentList = mCommentList;
        this.mContext = mContext;
        this.mActivity = activity;
    }


    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.secondhandgoods_item, parent, false);

        // Each created holder is also kept in the viewHolder field, which holds only the most
        // recent one.
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * @param curContext 当前上下文
     * @param dispiration 需要转换的dp值
     * @return 转换像素
     */
    public static int dip2px(Context curContext,float dispiration){

        // Rounds to the nearest pixel: at density 1.5, 5 dp gives 5 × 1.5 + 0.5 = 8.0, cast to 8.
        float scale = curContext.getResources().getDisplayMetrics().density;
        //1.5+0.5=2
        return (int) (dispiration * scale + 0.5f);

    }

    private int fabulous;
    private int[] wh;
    private ViewHolder viewHolder;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.newsImage.getLayoutParams().height += new Random(position).nextInt(300);
        holder.price.setText("￥ " + mCommentList.get(position).getPriceStr() );
        holder.tv_infoDesc.setText(mCommentList.get(position).getTitle());
        holder.user_name.setText(mCommentList.get(position).getNickName());
        Log.d("强制Glide","getNickName:"+mCommentList.get(position).getNickName() + " --i:"+position);


        ViewGroup.LayoutParams layoutParams = holder.newsImage.getLayoutParams();
        // Two columns share the screen width less 48 px. The subtraction and halving are integer,
        // so a 1080 px screen gives (1080 − 48) / 2 = 516 before the float cast.
        float width = (float) ((ScreenUtils.getScreenWidth(mContext) - 48) / 2);
        layoutParams.width = (int) width;
        // The base height is 80% of the width, truncated: 516 / 100 × 80 = 412.8, so 412.
        int height = (int) (0 + (width / 100) * 80);
        // A Random seeded with the position always yields the same extra 0–299 px for that
        // position. A card therefore keeps its height when rebound while its neighbours differ,
        // which gives the staggered look.
        layoutParams.height = height + new Random(position).nextInt(300) ;
        holder.newsImage.setLayoutParams(layoutParams);
        // Very short cards grow by a fifth. This runs after setLayoutParams, but the same params
        // object supplies the override size passed to Glide below.
        if(layoutParams.height < 150)
            layoutParams.height = (int) (layoutParams.height * 1.2);
        holder.tv_thumb.setText("收藏："+mCommentList.get(position).getCollectCount());

        // The cover is clipped with a 5 dp corner radius, converted to pixels first.
        CornerTransform transformation2 = new CornerTransform(mContext, dip2px(mContext,5));
        transformation2.setExceptCorner(false, false, true, true);
        // Both images are requested at the card's computed size and show error_pic until loaded.
        // They skip the disk cache, so each bind fetches from the server again unless the image is
        // held in memory.
        Glide.with(mContext).load("http://www.circle-app.example/"+mCommentList.get(position).getImgUrl()).override(layoutParams.width,layoutParams.height).placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transformation2).into(holder.newsImage);
        Glide.with(mContext).load("http://www.circle-app.example/"+mCommentList.get(position).getHeadUrl()).override(layoutParams.width,layoutParams.height).placeholder(R.drawable.error_pic).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.userImage);

        // Both handlers capture the bind-time position, and each opens the detail screen with that
        // item's id under the "id" extra.
        holder.ll.setOnClickListener(v ->{
            Intent intent = new Intent(mContext, SecondHandGoodDetailsActivity.class);
            intent.putExtra("id",mCommentList.get(position).getId());
            ActivityUtils.startActivity(intent);
        });

        holder.newsImage.setOnClickListener(v ->{
            Intent intent = new Intent(mContext, SecondHandGoodDetailsActivity.class);
            intent.putExtra("id",mCommentList.get(position).getId());
            ActivityUtils.startActivity(intent);
        });

    }



    /**
     * Stores a value that, in this class, is only logged.
     */
    public void setImage(int fabulous) {
        this.fabulous = fabulous;
        Log.d("setImagesetImage","---------------"+fabulous);
    }
    @Override
    public int getItemCount() {
        return mCommentList.size();
    }

    /**
     * Caches the card's views once, so binding avoids repeated findViewById lookups.
     */
    static class  ViewHolder extends  RecyclerView.ViewHolder{
        ImageView newsImage, userImage,iv_thumb;
        TextView tv_infoDesc,user_name,tv_thumb,price;
        LinearLayout ll;
        public ViewHolder(View view){
            super(view);
            newsImage = (ImageView) view.findViewById(R.id.newsPic);
            userImage = view.findViewById(R.id.userPic);
            tv_infoDesc = view.findViewById(R.id.InfoDesc);
            user_name = (TextView) view.findViewById(R.id.user_name);
            iv_thumb= (ImageView) view.findViewById(R.id.iv_thumb);
            tv_thumb= (TextView)view.findViewById(R.id.tv_thumb);
            ll= (LinearLayout)view.findViewById(R.id.ll);
            price= (TextView)view.findViewById(R.id.price);

        }
    }
}
