/*
 * Shows entries of the current page in item_activity_my_wallet rows; convert loads a picture with
 * Glide, fills the type name and time, and signs the amount according to the entry's type id.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.MyBillBean;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<MyBillBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public MyWalletAdapter(Context context, List<MyBillBean.CurrentPageDataBean> data) {
        super(R.layout.item_activity_my_wallet, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBillBean.CurrentPageDataBean items) {
        //头像
        Glide.with(mContext)
                .load("http://www.circle-site.example/"+items.getDoneContent())
                .into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_type_name,items.getTypeName())
                .setText(R.id.tv_time,items.getAddTime());
        // Only type id 1 gets a plus sign and every other id is shown as a deduction, so doneMoney
        // 20 reads "+20" for type 1 and "-20" for type 2.
        if (items.getTypeId()==1){
            helper.setText(R.id.tv_money,"+"+items.getDoneMoney());
        }else{
            helper.setText(R.id.tv_money,"-"+items.getDoneMoney());
        }

    }

}
