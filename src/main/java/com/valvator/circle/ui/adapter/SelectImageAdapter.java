/*
 * Drives the picker grid from mData. getItemCount adds one slot after the last picture while the
 * count is under SELECT_MAX, getItemViewType marks that slot, and convert treats a null item as
 * that slot. Delete taps on iv_del go to the adapter's child-click listener, and both addData
 * overloads refresh the whole grid.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.utils.XUtils;

import java.io.File;
import java.util.List;

/**
 * 发布页选图的宫格：已选的图片（本地文件或已上传的地址）各占一格，带删除按钮（iv_del）；
 * 不满 SELECT_MAX 张时最后多一格“添加图片”，它的 viewType 为 TYPE_ADD。
 */
public class SelectImageAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_ADD = 1;

    /** 最多可选的张数 */
    private int SELECT_MAX = 9;
    /** “添加图片”格子的样式：0 默认，1 另一种底色 */
    private int selectBtType;

    public SelectImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSELECT_MAX(int SELECT_MAX) {
        // This setter does not refresh the grid; a new limit shows only after the next
        // notifyDataSetChanged, for example from addData.
        this.SELECT_MAX = SELECT_MAX;
    }

    public void setSelectBtType(int selectBtType) {
        this.selectBtType = selectBtType;
    }

    public void addData(MediaInfo data) {
        // There is no limit check here. mData can grow past SELECT_MAX, and once it reaches the
        // limit getItemCount simply drops the add slot.
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<MediaInfo> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With SELECT_MAX at 9, three pictures give four cells (the fourth is the add slot), while
        // nine or more pictures give exactly mData.size() cells.
        return mData.size() < SELECT_MAX ? mData.size() + 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full, position never reaches mData.size(), so TYPE_ADD is not returned.
        return position == mData.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        if (item == null) {
            // “添加图片”格子
            helper.setGone(R.id.iv_del, false);
            // Clearing cancels any Glide request still bound to this recycled view, which could
            // otherwise finish later and cover the add icon.
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(selectBtType == 1 ? R.drawable.select_pic_add2 : R.drawable.select_pic_add);
            return;
        }
        helper.setGone(R.id.iv_del, true);
        helper.addOnClickListener(R.id.iv_del);
        // A local path takes precedence over the uploaded url when both are set.
        if (item.getPath() != null) {
            Glide.with(mContext).load(new File(item.getPath())).placeholder(R.drawable.error_pic).into(imageView);
        } else {
            Glide.with(mContext).load(XUtils.getImagePath(item.getUrl())).placeholder(R.drawable.error_pic).into(imageView);
        }
    }
}
