/*
 * Binds the left-hand column of service type names and draws the selected entry with a white
 * background and a highlight text colour.
 */
package com.zentefen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentefen.bean.ServicesTypeBean;
import com.valvator.circle.R;

import java.util.List;

public class LocalServicesTypeLeftAdapter extends BaseQuickAdapter<ServicesTypeBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    private List mList;

    public LocalServicesTypeLeftAdapter(Context context, List<ServicesTypeBean.CurrentPageDataBean> list) {
        super(R.layout.item_local_services_type_left, list);
        this.mContext = context;
        this.mList = list;

    }

    @Override
    protected void convert(BaseViewHolder helper, ServicesTypeBean.CurrentPageDataBean item) {

        // Selection is read from each bean's isSelect flag, so the screen changes the selection by
        // updating the flags and refreshing the adapter. Setting the background to null lets
        // unselected rows show whatever is behind them.
        if (item.isSelect()) {
            ((TextView) helper.getView(R.id.tv_type)).setBackgroundColor(Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_type, Color.parseColor("#FFD23F"));
        } else {
            ((TextView) helper.getView(R.id.tv_type)).setBackground(null);
            helper.setTextColor(R.id.tv_type, Color.parseColor("#666666"));
        }

        helper.setText(R.id.tv_type, item.getTypeName());
    }


}
