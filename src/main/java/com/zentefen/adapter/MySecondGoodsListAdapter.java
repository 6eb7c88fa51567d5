/*
 * Renders the user's own second-hand goods posts in a shared row layout, with buttons that depend
 * on status, and sends every tap to one OnHandleClick callback as the item, a mode string and the
 * adapter position. The payment state decides which of the top, refresh and pay/publish buttons
 * appear, and the top flag decides the top button's look. setOnHandleClick must be called before
 * any tap, since every listener calls it without a null check.
 */
package com.zentefen.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;

import java.util.List;

public class MySecondGoodsListAdapter extends BaseQuickAdapter<SecondHandGoodBean.CurrentPageDataBean, BaseViewHolder> {

    private OnHandleClick onHandleClick;
    public static final String EDIT = "edit";
    public static final String TOP = "up";
    public static final String REFRESH = "refresh";
    public static final String DELETE = "delete";
    public static final String DETAIL = "detail";

    public MySecondGoodsListAdapter(List<SecondHandGoodBean.CurrentPageDataBean> data) {
        super(R.layout.house_mine_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandGoodBean.CurrentPageDataBean item) {

        int isPay = item.getIsPay();
        // Each case sets the third button's visibility explicitly. 0 shows only it, as a red
        // publish action. 1 adds top and refresh, with a black label. 2 keeps top and refresh and
        // hides it. Other values change none of the three, so a recycled row keeps its old
        // buttons.
        switch (isPay) {
            case 0:
                holder.setGone(R.id.zhiding_bt, false);
                holder.setGone(R.id.refresh_bt, false);
                holder.setGone(R.id.delete_btn, true);
                holder.setText(R.id.delete_btn, "去发布");
                holder.setTextColor(R.id.delete_btn, Color.parseColor("#F32525"));
                break;
            case 1:
                holder.setGone(R.id.zhiding_bt, true);
                holder.setGone(R.id.refresh_bt, true);
                holder.setGone(R.id.delete_btn, true);
                holder.setText(R.id.delete_btn, "打赏");
                holder.setTextColor(R.id.delete_btn, Color.parseColor("#000000"));
                break;
            case 2:
                holder.setGone(R.id.zhiding_bt, true);
                holder.setGone(R.id.refresh_bt, true);
                holder.setGone(R.id.delete_btn, false);
                break;
        }
        // A null or empty img1url loads the error drawable directly, so a recycled row does not
        // keep the previous item's picture.
        if (!TextUtils.isEmpty(item.getImg1url())){
            Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) holder.getView(R.id.house_img));
        } else {
            Glide.with(mContext).load(R.drawable.error_pic).into((ImageView) holder.getView(R.id.house_img));
        }
        holder.getView(R.id.house_img).setOnClickListener(v -> {
            // The position is read when the tap happens, so it reflects any list changes made
            // since the row was bound.
            onHandleClick.onHandle(item, DETAIL, holder.getAdapterPosition());
        });
        holder.getView(R.id.infos_tv).setOnClickListener(v -> {
            onHandleClick.onHandle(item, DETAIL, holder.getAdapterPosition());
        });

        holder.setText(R.id.infos_tv,item.getTitle());

        holder.getView(R.id.edit_btn).setOnClickListener(v -> {
            onHandleClick.onHandle(item, EDIT, holder.getAdapterPosition());
        });
        holder.getView(R.id.zhiding_bt).setOnClickListener(v -> {
            onHandleClick.onHandle(item, TOP, holder.getAdapterPosition());
        });
        holder.getView(R.id.refresh_bt).setOnClickListener(v -> {
            onHandleClick.onHandle(item, REFRESH, holder.getAdapterPosition());
        });
        // the button's current label decides which action is reported
        holder.getView(R.id.delete_btn).setOnClickListener(v -> {
            // The label text itself is passed as the mode, not one of the constants, so the
            // handler must compare against these two strings.
            if (((TextView) holder.getView(R.id.delete_btn)).getText().toString().equals("打赏")) {
                onHandleClick.onHandle(item, "打赏", holder.getAdapterPosition());
            }else {
                onHandleClick.onHandle(item, "去发布", holder.getAdapterPosition());
            }
        });
        // Only an exact match with this string marks the row as topped, with white text. Null or
        // any other value gets the plain dark style and the selected state cleared.
        if ("是".equals(item.getIsTop())) {
            holder.getView(R.id.zhiding_bt).setSelected(true);
            holder.setText(R.id.zhiding_bt, "已置顶");
            holder.setTextColor(R.id.zhiding_bt,Color.parseColor("#ffffff"));
        } else {
            holder.getView(R.id.zhiding_bt).setSelected(false);
            holder.setText(R.id.zhiding_bt, "置顶");
            holder.setTextColor(R.id.zhiding_bt,Color.parseColor("#333333"));
            holder.getView(R.id.zhiding_bt).setOnClickListener(v -> {
                onHandleClick.onHandle(item, TOP, holder.getAdapterPosition());
            });
        }

    }

    /**
     * Callback for every row action. pos is the position at tap time and can be
     * RecyclerView.NO_POSITION while the row is being removed.
     */
    public interface OnHandleClick {
        void onHandle(SecondHandGoodBean.CurrentPageDataBean bean, String mode, int pos);
    }

    public void setOnHandleClick(OnHandleClick onHandleClick) {
        this.onHandleClick = onHandleClick;
    }
}
