/*
 * Spinner adapter that shows the name of each SonInfoBean in a shared one-line text layout and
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
import com.lorritor.bean.AllInfoEntry;

import java.util.List;

/**
 * Spinner 适配器：简历筛选的年龄下拉框（AllInfoEntry 的 sonInfo 列表，显示 name）。
 */
public class MySpinnerAdapter2 extends BaseAdapter {
    private Context mContext;
    private List<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> mList;

    public MySpinnerAdapter2(Context context, List<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Null means no rows. getItem and getView dereference the list, which is safe only because
        // they are called for positions below this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the bean at that position. The id that follows is just the position, since
        // these items carry no stable id.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then recycled. The drop-down list reuses this getView because
        // getDropDownView is not overridden.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spinner_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_spinner_text);
        textView.setText(mList.get(position).getName());
        return convertView;
    }
}
