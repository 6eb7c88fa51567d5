/*
 * Fills each upload row from an UPloadListBean, setting the label and description text. The
 * have_tag view is shown only when the bean is marked uploaded. One constructor takes any layout
 * id, and the other uses the default upload layout.
 */
package com.velnono.secondhand;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

/**
 * 页面名称：上传图片适配器
 * 页面功能：上传图片适配器
 */
public class UploadListAdapter extends BaseQuickAdapter<UPloadListBean, BaseViewHolder> {
    public UploadListAdapter(int layoutResId, @Nullable List<UPloadListBean> data) {
        super(layoutResId, data);
    }

    public UploadListAdapter(@Nullable List<UPloadListBean> data) {
        super(R.layout.publish_sec_hand_upload_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UPloadListBean item) {
        helper.setText(R.id.label_tv, item.getLable());
        // With setGone, true shows the view and false hides it, so the view is visible exactly
        // when uploadedtag is true.
        helper.setGone(R.id.have_tag, item.isUploadedtag());
        helper.setText(R.id.description, item.getDesc());
    }
}
