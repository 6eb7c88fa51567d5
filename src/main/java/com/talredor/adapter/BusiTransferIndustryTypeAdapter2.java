/*
 * Binds a ListView to industry-type entries and marks one row by position through text colour
 * alone, leaving each row's background as inflated.
 */
package com.talredor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.valvator.circle.R;

import java.util.List;

/**
 * 生意转让发布页2级行业类型列表的适配器（ListView）：每行显示 typeName，setSelectedPosition 记下的那一行标为选中（红字），其余黑字。
 */
public class BusiTransferIndustryTypeAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> mList;
    /**
     * Index of the marked row; it is 0 by default, so the first row is marked before any
     * selection.
     */
    private int selectedPosition = 0;

    public BusiTransferIndustryTypeAdapter2(Context context, List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only the field changes; the marked row updates when the list rebinds its rows, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_syzr_type, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_type_name);
        tvName.setText(mList.get(position).getTypeName());
        // The colour is set on every bind so a recycled row loses an earlier mark; with
        // selectedPosition 2, row 2 is red and rows 0, 1 and 3 are dark grey.
        tvName.setTextColor(position == selectedPosition ? Color.parseColor("#F23D3D") : Color.parseColor("#333333"));
        return convertView;
    }
}
