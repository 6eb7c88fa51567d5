/*
 * Lists pending friend requests, each with a nickname and a request message. The row's controls
 * depend on the request type.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;

public class NewFriendAdapter extends BaseQuickAdapter<TIMFriendPendencyItem, XViewHolder> {
    public NewFriendAdapter() {
        super(R.layout.lay_new_friend_item);
    }

    @Override
    protected void convert(XViewHolder helper, TIMFriendPendencyItem item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_description, item.getAddWording());
        int type = item.getType();
        // Type 1 passes true for the agree button and false for the status text, and registers the
        // agree button for child clicks. Types 2 and 3 reverse both flags and write their own
        // status text. Any other type changes nothing, so a recycled row keeps whatever it showed
        // before.
        switch (type) {
            case 1:
                helper.setGone(R.id.agree, true);
                helper.setGone(R.id.tv_agreed, false);
                helper.addOnClickListener(R.id.agree);
                break;
            case 2:
                helper.setGone(R.id.agree, false);
                helper.setGone(R.id.tv_agreed, true);
                helper.setText(R.id.tv_agreed, "等待验证");
                break;
            case 3:
                helper.setGone(R.id.agree, false);
                helper.setGone(R.id.tv_agreed, true);
                helper.setText(R.id.tv_agreed, "已接受");
                break;
            default:
                break;
        }
    }
}
