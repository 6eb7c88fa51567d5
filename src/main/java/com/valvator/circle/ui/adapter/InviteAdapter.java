/*
 * Shows invited users as list rows, each with an avatar resolved through XUtils.getImagePath, the
 * user's name and their money total.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.utils.XUtils;

public class InviteAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public InviteAdapter() {
        super(R.layout.lay_invite_item);
    }

    @Override
    public void convert(BaseViewHolder helper, User item) {
        XUtils.loadHear(getRecyclerView(), XUtils.getImagePath(item.getImgUrl()), helper.getView(R.id.iv_head));
        // The total gets a plus sign before it and the yuan character after it, so a total of 5
        // shows as "+5元".
        helper.setText(R.id.tv_money, "+" + item.getMoneyTotal() + "元");
        helper.setText(R.id.tv_name, item.getRelName());
    }
}
