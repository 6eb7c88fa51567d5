/*
 * Shows a list of plain strings, each one set as the only text of a row in the user info item
 * layout.
 */
package com.evvanix.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class ChooseAnotherConditionsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ChooseAnotherConditionsAdapter(Context mContext, List<String> data) {
        super(R.layout.item_blind_date_user_info, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
