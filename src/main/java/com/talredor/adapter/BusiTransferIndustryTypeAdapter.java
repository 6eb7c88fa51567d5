/*
 * Binds a ListView to industry-type entries and highlights one row, chosen by position rather than
 * by entry, so the highlight stays on the same index if the list contents change.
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
 * 生意转让行业类型列表的适配器（ListView）：筛选栏和发布页的1级行业、筛选栏的2级行业共用；每行显示 typeName，setSelectedPosition 记下的那一行高亮（白底红字），其余灰底。
 */
public class BusiTransferIndustryTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> mList;
    /**
     * Starts at 0, so the first row is highlighted until a caller picks another.
     */
    private int selectedPosition = 0;

    public BusiTransferIndustryTypeAdapter(Context context, List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Stores the index only; the highlight moves once the list rebinds its rows, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
        // Both branches set the background and the text colour because a recycled row may still
        // carry the other state's colours.
        if (position == selectedPosition) {
            convertView.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(Color.parseColor("#F23D3D"));
        } else {
            convertView.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvName.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
