package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.MyCVVisitorsBean;

import java.util.List;

/**
 * Binds rows with a company logo, the person's name, the company name in the sign line, and a VIP
 * badge that is shown or removed per row. The logo is loaded from the server base address plus a
 * relative path.
 */
public class HRListAdapter  extends BaseQuickAdapter<MyCVVisitorsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    public HRListAdapter(Context context, List<MyCVVisitorsBean.CurrentPageDataBean> currentPageData) {
        super(R.layout.item_hr_list, currentPageData);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCVVisitorsBean.CurrentPageDataBean currentPageDataBean) {
        Glide.with(mContext).load("http://www.circle.example/"+currentPageDataBean.getLogoUrl()).into((ImageView) baseViewHolder.getView(R.id.circleImageView));
        baseViewHolder.setText(R.id.tv_hr_name,currentPageDataBean.getRelName());
        baseViewHolder.setText(R.id.tv_sign,currentPageDataBean.getComName());
        // The VIP flag is a string. Exactly "0" removes the badge with GONE, and any other value
        // shows it. Both branches are needed because a recycled row keeps the previous row's
        // state.
        if(currentPageDataBean.getIsVIP().equals("0")){
            baseViewHolder.setGone(R.id.iv_vip_logo,false);
        }else {
            baseViewHolder.setGone(R.id.iv_vip_logo,true);
        }

    }
}
