/*
 * Feeds a list of resume entries to a ListView, one row per entry. getCount treats a null list as
 * empty. getView inflates fragment2_item only when no recycled row is offered, then fills seven
 * text views from the entry at that position.
 */
package com.lorritor.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorritor.bean.ResumeItem;
import com.valvator.circle.R;

import java.util.List;

/**
 * 简历库（FragmentJL）ListView 的适配器：一行一份简历（fragment2_item），
 * 显示期望职位、姓名、性别、年龄、学历、薪资和发布日期；点击由 FragmentJL 的 OnItemClickListener 处理。
 */
public class FragmentZWAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, so changes to the caller's list appear once the adapter is notified
     * that its data changed.
     */
    private List<ResumeItem.DataBean.CurrentPageDataBean> mList;

    public FragmentZWAdapter(Context context, List<ResumeItem.DataBean.CurrentPageDataBean> list) {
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
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; every text view is set again below, so no value
        // from an earlier row stays behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment2_item, parent, false);
        }
        // The age gets 岁 appended, and the add time is cut at its first space, so a value of the
        // form "D T" shows only D; a value with no space is shown whole.
        ResumeItem.DataBean.CurrentPageDataBean itemBean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tvHeader)).setText(itemBean.getExpectJobName());
        ((TextView) convertView.findViewById(R.id.tvMoney)).setText(itemBean.getSalaryName());
        ((TextView) convertView.findViewById(R.id.tvName)).setText(itemBean.getRelName());
        ((TextView) convertView.findViewById(R.id.tvAge)).setText(itemBean.getAge() + "岁");
        ((TextView) convertView.findViewById(R.id.tvSex)).setText(itemBean.getSexName());
        ((TextView) convertView.findViewById(R.id.tvStudy)).setText(itemBean.getTypeName());
        ((TextView) convertView.findViewById(R.id.tvDate)).setText(itemBean.getAddTime().split(" ")[0]);
        return convertView;
    }
}
