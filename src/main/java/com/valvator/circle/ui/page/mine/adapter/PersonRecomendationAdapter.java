/*
 * Binds person entries into item_person_recomendation rows. convert loads the photo with Glide,
 * shows the title, time and monthly salary, and joins name, age, sex, work years and education
 * into one summary line.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.ui.page.mine.bean.PersonRecomentdationBean;

import java.util.List;

public class PersonRecomendationAdapter extends BaseQuickAdapter<PersonRecomentdationBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public PersonRecomendationAdapter(Context context, List<PersonRecomentdationBean.CurrentPageDataBean> data) {
        super(R.layout.item_person_recomendation, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonRecomentdationBean.CurrentPageDataBean items) {
        // Taps on tv_communicate_online are not handled here; BaseQuickAdapter forwards them to
        // whatever item-child click listener the owner registers.
        helper.addOnClickListener(R.id.tv_communicate_online);
        Glide.with(mContext)
                .load("http://www.circle-site.example/"+items.getImgUrl()) // 图片地址
                .into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_profession,items.getInviteName());
        helper.setText(R.id.tv_time,items.getAddTime());
        helper.setText(R.id.tv_salary,items.getSalaryName()+"/月");
        // Fields are joined with fixed separators and units. For example, relName R, age 28,
        // sexName S, workYearsCount 3 and eduName E give "R | 28岁/S/3年/E".
        helper.setText(R.id.tv_user_info,items.getRelName()+" | "+items.getAge()+"岁/"+items.getSexName()+"/"+items.getWorkYearsCount()+"年/"+items.getEduName());
    }


}
