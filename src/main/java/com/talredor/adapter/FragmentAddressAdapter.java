/*
 * Binds a ListView to area entries, with one row per entry, using the same row layout as the type
 * lists and writing the area name into its text view.
 */
package com.talredor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorritor.bean.Address;
import com.valvator.circle.R;

import java.util.List;

/**
 * 生意转让筛选栏"区域"下拉列表的适配器（ListView）：每行显示一个区域的 areaName。
 */
public class FragmentAddressAdapter extends BaseAdapter {
    private Context mContext;
    private List<Address.DataBean.CurrentPageDataBean> mList;

    public FragmentAddressAdapter(Context context, List<Address.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the stored entry at that position; a position out of range throws.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled row is offered.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_syzr_type, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_type_name);
        // The name is rewritten on every bind, since a recycled row still shows its earlier area.
        tvName.setText(mList.get(position).getAreaName());
        return convertView;
    }
}
