/*
 * Shows one row per entry in a list of amusement categories, pairing the type name with its icon.
 */
package com.velvirix.adapter;

import android.content.Context;

import com.velvirix.bean.AmusementBaseTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class AmusementTypeAdapter extends BaseQuickAdapter<AmusementBaseTypeBean, BaseViewHolder> {
    private Context mContext;

    public AmusementTypeAdapter(Context context, List<AmusementBaseTypeBean> data) {
        super(R.layout.item_local_services_type, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AmusementBaseTypeBean item) {
        helper.setText(R.id.tv_type, item.getTypeName());
        // getResourceId must be a drawable resource id, because it is passed straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_type, item.getResourceId());
    }
}
