/*
 * Adapts a list of work-type entries to a ListView, showing each entry's name in a recycled
 * item_spinner_text row; a null list gives zero rows.
 */
package com.lorritor.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorritor.bean.WorkType;
import com.valvator.circle.R;

import java.util.List;

/**
 * 选择职位类别弹窗（dialog_releas_zw_type）里两列 ListView 的适配器：一行显示一个工种的 name。
 */
public class ReleaseZWTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<WorkType.DataBean.CurrentPageDataBean> mList;

    /**
     * The list is kept by reference, not copied, so the caller can change its contents and then
     * notify the adapter.
     */
    public ReleaseZWTypeAdapter(Context context, List<WorkType.DataBean.CurrentPageDataBean> list) {
        this.mContext = context;
        this.mList = list;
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
        // Only the first use of a row inflates it; later uses just overwrite its single text view
        // with the current entry's name.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_spinner_text);
        textView.setText(mList.get(position).getName());
        return convertView;
    }
}
