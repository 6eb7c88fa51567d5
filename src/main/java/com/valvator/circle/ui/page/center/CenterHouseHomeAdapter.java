/*
 * Binds each house listing entry to one row of house_home_item_layout. The row shows the cover
 * image, a title (marked as top when flagged), a label line built from size and yard fields, the
 * price, the date, a view count and up to four feature tags. rentType, set through setRentType,
 * decides which room field starts the label line.
 */
package com.valvator.circle.ui.page.center;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class CenterHouseHomeAdapter extends BaseQuickAdapter<CenterHouseBean.DataBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * 0 uses the entry's roomName; any other value uses disRoomTypeName.
     */
    private int rentType=0;
    public void setRentType(int type){
        rentType=type;
    }
    public CenterHouseHomeAdapter(List<CenterHouseBean.DataBean.CurrentPageDataBean> data) {
        super(R.layout.house_home_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CenterHouseBean.DataBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_dis,item.getDis());
        // Only img1url is shown, through XUtils.getImagePath, with error_pic as the placeholder
        // while loading.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));

        // Calling equals on the literal means a null isTop simply takes the normal-title branch.
        if ("是".equals(item.getIsTop()))
            helper.setText(R.id.title_tv,MainUtil.generateTopTag(item.getCommunityName()));
        else
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));


        // Parts are joined with " | ". For example, room "A", area "89" and yard "B" give "A | 89㎡
        // | B". If the room part is empty, the line starts with " | ".
        StringBuilder stringBuilder=new StringBuilder();
        if(rentType==0){
            if(!TextUtils.isEmpty(item.getRoomName()))
                stringBuilder.append(item.getRoomName());
        }else{
            // Appended with the same emptiness check that roomName gets.
            if(!TextUtils.isEmpty(item.getDisRoomTypeName()))
                stringBuilder.append(item.getDisRoomTypeName());
        }
        if(!TextUtils.isEmpty(item.getAreaName())){
            stringBuilder.append(" | ");
            stringBuilder.append(item.getAreaName());
            stringBuilder.append("㎡");
        }
        if(!TextUtils.isEmpty(item.getYardName()))
            stringBuilder.append(" | "+item.getYardName());
        helper.setText(R.id.labels_tv, stringBuilder.toString());

        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.date,item.formatterTime());

        // The view count is shown as infoType3 followed by a fixed label.
        helper.setText(R.id.tv_visits,item.getInfoType3()+"浏览");

        // All four tags are hidden first because rows are recycled. Without this, a row could keep
        // tags from the entry it showed before.
        helper.setGone(R.id.tag1,false);
        helper.setGone(R.id.tag2,false);
        helper.setGone(R.id.tag3,false);
        helper.setGone(R.id.tag4,false);

        // Split on single spaces after trimming. Only the first four words are shown; any further
        // words have no matching case and are ignored.
        if(!TextUtils.isEmpty(item.getSpecialName())){
            String[] array=item.getSpecialName().trim().split(" ");
            for (int i = 0; i < array.length; i++) {
                switch (i){
                    case 0:
                        helper.setGone(R.id.tag1,true);
                        helper.setText(R.id.tag1,array[i]);
                        break;
                    case 1:
                        helper.setGone(R.id.tag2,true);
                        helper.setText(R.id.tag2,array[i]);
                        break;
                    case 2:
                        helper.setGone(R.id.tag3,true);
                        helper.setText(R.id.tag3,array[i]);
                        break;
                    case 3:
                        helper.setGone(R.id.tag4,true);
                        helper.setText(R.id.tag4,array[i]);
                        break;
                }
            }
        }
    }
}
