/*
 * Spinner adapter that shows each Address item's area name in a shared one-line text layout and
 * reuses recycled row views.
 */
package com.utils.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.circle.R;
import com.lorritor.bean.Address;

import java.util.List;

/**
 * Spinner 适配器：区域下拉框（Address 列表，显示 areaName）。
 */
public class MyAddressSpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<Address.DataBean.CurrentPageDataBean> mList;

    public MyAddressSpinnerAdapter(Context context, List<Address.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView index the list directly, which works
        // because they are only asked for positions below getCount.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself. Ids are plain positions, as the list has no stable ids.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // There is no getDropDownView override, so the open drop-down uses this same row layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_spinner_text);
        textView.setText(mList.get(position).getAreaName());
        return convertView;
    }
}
