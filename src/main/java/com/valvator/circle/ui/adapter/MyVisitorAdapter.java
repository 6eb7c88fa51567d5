/*
 * Lists visitors, each with an avatar, name, a sex badge, age and visit time.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Visitor;
import com.valvator.circle.utils.XUtils;

public class MyVisitorAdapter extends BaseQuickAdapter<Visitor, BaseViewHolder> {

    public MyVisitorAdapter() {
        super(R.layout.lay_visitor_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Visitor item) {
        XUtils.loadHear(getRecyclerView(), XUtils.getImagePath(item.getImgUrl()), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getRelName());
        // Only a sex value equal to "1" counts as male; null or any other string gets the female
        // background and icon. The null check comes first, so equals is never called on null.
        boolean male = item.getSex() != null && item.getSex().equals("1");
        helper.setBackgroundRes(R.id.ll_sex, male ? R.drawable.bg_male_cricle : R.drawable.bg_female_cricle);
        helper.setImageResource(R.id.iv_sex, male ? R.mipmap.ic_male_white : R.mipmap.ic_female_white);
        helper.setText(R.id.tv_age, item.getAge());
        helper.setText(R.id.tv_time, item.getAddTime());
    }
}
