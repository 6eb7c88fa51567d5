/*
 * Binds job postings into resumeqz_item rows and opens a detail screen when a row is tapped.
 * convert fills the text fields, shows 不限 in place of empty work-years and education names, and
 * toggles the top flag. It also loads the company logo with Glide and spreads the comma-separated
 * welfare list over up to three labels. The click listener captures the final item, so each row
 * launches ZWQZDetailActivity with its own id.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.Position;
import com.valvator.circle.R;

import java.util.List;

public class QZAdapter extends BaseQuickAdapter<Position.DataBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public QZAdapter(Context context, List<Position.DataBean.CurrentPageDataBean> data) {
        super(R.layout.resumeqz_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Position.DataBean.CurrentPageDataBean items) {

        helper.setText(R.id.tvHeader, items.getInviteName());
        helper.setText(R.id.tvMoney, items.getSalaryName());
        helper.setText(R.id.tvAddress, items.getAddress());
        // An empty string is shown as 不限. equals is called on the value, so it must not be null.
        if (items.getWorkYearsName().equals("")){
            helper.setText(R.id.tvNianxian, "不限");
        }else{
            helper.setText(R.id.tvNianxian, items.getWorkYearsName());
        }

        if (items.getEduName().equals("")){
            helper.setText(R.id.tvXueli, "不限");
        }else{
            helper.setText(R.id.tvXueli, items.getEduName());
        }
        // Only the exact value 是 shows the top flag; any other value collapses it with setGone, so
        // the row keeps no space for it.
        if (items.getIsTop().equals("是")){
            helper.setVisible(R.id.tv_zd_flag,true);
        }else{
            helper.setGone(R.id.tv_zd_flag,false);
        }

        helper.setText(R.id.tvDate, items.getReleaseTime());
        helper.setText(R.id.tvCompName, items.getComName());
        helper.setText(R.id.tv_visits, items.getViews()+"浏览");
        helper.setText(R.id.tvPersonNum, items.getpName());
        Glide.with(mContext)
                .load("http://www.circle-site.example/"+items.getLogoUrl()) // 图片地址
                .into((ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvArea, items.getCName());
        //福利亮点
        if (items.getWelfareItem() != null) {
            // String.split drops trailing empty strings, so "" gives one empty label, "a,b" gives
            // two, and a value made only of commas gives length 0. With more than three entries,
            // such as "a,b,c,d", only the first three are shown.
            String[] split = items.getWelfareItem().split(",");
            if (split.length == 0) {
                helper.setGone(R.id.tvFL11,false);
                helper.setGone(R.id.tvFL22,false);
            } else if (split.length == 1) {
                helper.setText(R.id.tvFL1,split[0]);
                helper.setGone(R.id.tvFL11,false);
                helper.setGone(R.id.tvFL22,false);
            } else if (split.length == 2) {
                helper.setText(R.id.tvFL1,split[0]);
                helper.setText(R.id.tvFL2,split[1]);
                helper.setGone(R.id.tvFL11,true);
                helper.setGone(R.id.tvFL22,false);
            } else {
                helper.setText(R.id.tvFL1,split[0]);
                helper.setText(R.id.tvFL2,split[1]);
                helper.setText(R.id.tvFL3,split[2]);
                helper.setGone(R.id.tvFL11,true);
                helper.setGone(R.id.tvFL22,true);
            }
        } else {
            helper.setText(R.id.tvFL1,"");
            helper.setGone(R.id.tvFL11,false);
            helper.setGone(R.id.tvFL22,false);
        }

        /***跳转页面***/
        helper.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, ZWQZDetailActivity.class);
                // The id is turned into a String before it is stored as the resourceId extra, and
                // tag is always "1" from this list.
                intent.putExtra("resourceId", ""+items.getId());
                intent.putExtra("tag", "1");
                mContext.startActivity(intent);

            }
        });

    }

}
