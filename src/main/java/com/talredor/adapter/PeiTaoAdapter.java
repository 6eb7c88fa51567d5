/*
 * Renders selectable tags through BaseQuickAdapter: convert runs for each item, marks it checked
 * if its id is among the stored selected ids, then colours the label from the checked flag.
 */
package com.talredor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talredor.bean.BasicTypeEntry;
import com.valvator.circle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 生意转让"更多"筛选里的多选标签（商铺配套/特点、客流人群）：网格里每格一个 typeName。
 * setList 传入已选中的 id（字符串）；id 在其中或 checked 为真的格子显示为选中（红底白字）。
 */
public class PeiTaoAdapter extends BaseQuickAdapter<BasicTypeEntry.DataBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * Empty by default, so nothing is preselected until setList is called.
     */
    private List<String> selectIds = new ArrayList<>();

    public PeiTaoAdapter(Context context, List<BasicTypeEntry.DataBean.CurrentPageDataBean> data) {
        super(R.layout.item_syzr_pei_tao, data);
    }

    /**
     * 已选中的 id 列表（调用方持有并随点击增删）
     */
    @Override
    public void setList(List list) {
        // Keeps the caller's list itself, so ids the caller adds later take effect the next time
        // items are bound.
        selectIds = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicTypeEntry.DataBean.CurrentPageDataBean item) {
        // Ids are compared as strings, so id 12 matches "12"; this only sets checked to true, so
        // an item already flagged stays selected even if its id is not in the list.
        if (selectIds != null && selectIds.contains(String.valueOf(item.getId()))) {
            item.setChecked(true);
        }
        TextView tvName = helper.getView(R.id.tv_pei_tao_name);
        tvName.setText(item.getTypeName());
        tvName.setBackgroundColor(item.isChecked() ? Color.parseColor("#F23D3D") : Color.parseColor("#F5F5F5"));
        tvName.setTextColor(item.isChecked() ? Color.WHITE : Color.parseColor("#333333"));
    }
}
