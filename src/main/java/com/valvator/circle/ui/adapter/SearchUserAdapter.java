/*
 * Fills a search-result row from a User with an avatar, a name, a sex badge whose background and
 * icon follow isMale, and an add button.
 */
package com.valvator.circle.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.utils.XUtils;

public class SearchUserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.lay_serch_friend_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, User user) {

        XUtils.loadHear(getRecyclerView(), user.getHead(), (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, user.getRelName());
        holder.setBackgroundRes(R.id.ll_sex, user.isMale() ? R.drawable.bg_male_cricle : R.drawable.bg_female_cricle);
        holder.setImageResource(R.id.iv_sex, user.isMale() ? R.mipmap.ic_male_white : R.mipmap.ic_female_white);
        // setGone's flag means "visible", so the add button shows only for users who are not yet
        // friends. Its taps reach the adapter's child-click listener.
        holder.setGone(R.id.bt_add, !user.isFriend());
        holder.addOnClickListener(R.id.bt_add);
    }
}
