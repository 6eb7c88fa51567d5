/*
 * Lists contacts, each with an avatar and a display name.
 */
package com.valvator.circle.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;
import com.tencent.qcloud.tim.uikit5.modules.contact.ContactItemBean;

public class MyFriendAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {
    public MyFriendAdapter() {
        super(R.layout.lay_my_friend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactItemBean item) {
        // The name falls back from remark to nickname to contact id, taking the first that is
        // neither null nor empty. With no remark but a nickname set, the nickname is shown.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_name, item.getRemark());
        } else if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_name, item.getId());
        }

        XUtils.loadHear(getRecyclerView(), item.getAvatarurl(), helper.getView(R.id.iv_head));
    }
}
