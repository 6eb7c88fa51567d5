/*
 * Shows home modules, each a label plus a local drawable resource id taken from its Moudle; the
 * initial list comes through the constructor.
 */
package com.valvator.circle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.Moudle;

import java.util.List;

public class HomeMoudleAdapter extends BaseQuickAdapter<Moudle, BaseViewHolder> {

    public HomeMoudleAdapter(List<Moudle> data) {
        super(R.layout.lay_moudle_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Moudle item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_res, item.getResId());

    }
}
