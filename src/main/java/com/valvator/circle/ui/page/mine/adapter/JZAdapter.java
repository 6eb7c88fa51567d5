/*
 * Binds part-time job rows and wires two tap actions per row. Text fields come straight from the
 * item: the daily wage gets the suffix 元/天, and the release time is cut to its first
 * space-separated token. A tap on the talk button opens a one-to-one chat screen with the poster.
 * A tap on the row body opens the detail screen with the item id.
 */
package com.valvator.circle.ui.page.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.bean.PositionJz;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.R;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;

import java.util.List;

public class JZAdapter extends BaseQuickAdapter<PositionJz.DataBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;
    public JZAdapter(Context context, List<PositionJz.DataBean.CurrentPageDataBean> data) {
        super(R.layout.resume_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PositionJz.DataBean.CurrentPageDataBean item) {
        baseViewHolder.setText(R.id.tvHeader, item.getInviteName());
        baseViewHolder.setText(R.id.tvMoney, item.getSalaryMoneyStr()+"元/天");
        baseViewHolder.setText(R.id.tvDayOrWeak,item.getBalanceTypeName());
        baseViewHolder.setText(R.id.tvAddress,item.getcName()+"·"+item.getAddress());
        baseViewHolder.setText(R.id.tvImage1,item.getComName());
        // Only the text before the first space is kept, so "A B" becomes "A"; with no space the
        // whole string stays.
        baseViewHolder.setText(R.id.tvDate,item.getReleaseTime().split(" ")[0]);
        // Pinned rows are those whose flag equals 是. Other rows get GONE, so a recycled row does
        // not keep a stale marker.
        if(item.getIsTop().equals("是")){
            baseViewHolder.setVisible(R.id.tv_zd_flag,true);
        }else {
            baseViewHolder.setGone(R.id.tv_zd_flag,false);
        }
        // Listeners are set directly on the views at each bind. They capture this row's item and
        // replace any listener left from an earlier item.
        baseViewHolder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);//设置聊天类型
                chatInfo.setId(String.valueOf(item.getAddUser()));//设置聊天 Id
                chatInfo.setChatName(item.getRelName());

                // The intent is started from the chat kit's application context rather than an
                // Activity, which is why FLAG_ACTIVITY_NEW_TASK is added below.
                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TUIKit.getAppContext().startActivity(intent);
            }
        });
        baseViewHolder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, ZWJZDetailActivity.class);
                // The id is passed as a string, together with a fixed tag of "2".
                intent.putExtra("resourceId",""+item.getId());
                intent.putExtra("tag","2");
                mContext.startActivity(intent);
            }
        });

    }
}
