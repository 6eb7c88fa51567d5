/*
 * Binds contact entries into a selectable friend list. Each row shows the contact's avatar and
 * nickname and checks its checkbox when the contact's enable flag is set.
 */
package com.valvator.circle.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;
import com.tencent.qcloud.tim.uikit5.modules.contact.ContactItemBean;

public class SelectFriendAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {

    public SelectFriendAdapter() {
        super(R.layout.lay_select_friend_item);
    }

    /**
     * Only delegates to the base holder creation, so rows use the plain layout holder.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactItemBean contactItemBean) {

        XUtils.loadHear(getRecyclerView(), contactItemBean.getAvatarurl(), (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, contactItemBean.getNickname());
        // The checkbox reflects the item's flag on each bind, and toggling it is not written back
        // here.
        holder.setChecked(R.id.checkbox, contactItemBean.isEnable());
    }
}
