/*
 * Lists group contacts, each with an avatar, a title and a description line.
 */
package com.valvator.circle.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;
import com.tencent.qcloud.tim.uikit5.modules.contact.ContactItemBean;

public class MyGroupAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {
    public MyGroupAdapter() {
        super(R.layout.lay_my_group_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactItemBean item) {
        XUtils.loadHear(getRecyclerView(), item.getAvatarurl(), helper.getView(R.id.iv_head));
        // With no nickname, the title is the remark followed by "的群聊" and the description is set
        // to an empty string. Otherwise the nickname is the title and the remark is the
        // description.
        if (TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_name, item.getRemark() + "的群聊");
            helper.setText(R.id.tv_desc, "");
        } else {
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_desc, item.getRemark());
        }
    }
}
