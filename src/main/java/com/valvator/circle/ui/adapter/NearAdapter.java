/*
 * Lists nearby users, each with an avatar, name, sex badge, age, distance and signature.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Near;
import com.valvator.circle.utils.XUtils;

public class NearAdapter extends BaseQuickAdapter<Near, BaseViewHolder> {

    public NearAdapter() {
        super(R.layout.lay_near_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Near item) {
        XUtils.loadHear(getRecyclerView(), item.getHead(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getRelName());
        // isMale picks both the badge background and the white icon, so the two always match each
        // other.
        helper.setBackgroundRes(R.id.ll_sex, item.isMale() ? R.drawable.bg_male_cricle : R.drawable.bg_female_cricle);
        helper.setImageResource(R.id.iv_sex, item.isMale() ? R.mipmap.ic_male_white : R.mipmap.ic_female_white);
        helper.setText(R.id.tv_age, item.getAge());
        helper.setText(R.id.tv_dis, item.getDistance());
        // The fixed label "签名：" comes before the signature and still shows when the signature is
        // empty.
        helper.setText(R.id.tv_sign, "签名：" + item.getSignName());
    }
}
