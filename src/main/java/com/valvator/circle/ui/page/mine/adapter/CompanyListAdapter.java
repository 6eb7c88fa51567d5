/*
 * Lists company names and shows or removes a delete icon on every row, according to a mode flag
 * that the host sets.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.CompanyDetailBean;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyDetailBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * This is the row mode: 0, the default, shows the delete icon, and any other value removes it.
     */
    private int type;

    public CompanyListAdapter(Context context, List<CompanyDetailBean.CurrentPageDataBean> currentPageData) {
        super(R.layout.item_company_list, currentPageData);
        this.mContext = context;
    }
    /**
     * Only rows bound afterwards read the new value, so the host must refresh the adapter for rows
     * already on screen to change.
     */
    public void setType(int type){
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompanyDetailBean.CurrentPageDataBean currentPageDataBean) {
        // setGone with true makes the view VISIBLE and with false makes it GONE. Both branches set
        // it because rows are recycled.
        if(type == 0){
            baseViewHolder.setGone(R.id.iv_del,true);
        }else {
            baseViewHolder.setGone(R.id.iv_del,false);
        }
        baseViewHolder.setText(R.id.tv_company_name,currentPageDataBean.getComName());
    }
}
