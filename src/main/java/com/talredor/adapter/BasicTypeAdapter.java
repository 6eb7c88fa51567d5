/*
 * Binds a ListView to a list of basic-type entries held by reference, with one row per entry, and
 * reuses recycled rows.
 */
package com.talredor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talredor.bean.BasicTypeEntry;
import com.valvator.circle.R;

import java.util.List;

/**
 * 生意转让基本分类的下拉列表适配器（ListView，如"面积"筛选）：每行显示 typeName。
 */
public class BasicTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<BasicTypeEntry.DataBean.CurrentPageDataBean> mList;

    public BasicTypeAdapter(Context context, List<BasicTypeEntry.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not reached for it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled row is passed in; a recycled row gets its text
        // overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_syzr_type, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_type_name);
        tvName.setText(mList.get(position).getTypeName());
        return convertView;
    }
}
