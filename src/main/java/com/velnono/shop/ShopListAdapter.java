/*
 * Binds each HouseShopListBean to one shop list row. A row shows an image, a title with an
 * optional top marker, a summary line, and the price with a unit chosen by rent. It also shows the
 * date, the view count and up to four tags. Tags are rebuilt from several optional fields on every
 * bind and fill tag1 to tag4 in order.
 */
package com.velnono.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.HouseShopListBean;
import com.valvator.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<HouseShopListBean, BaseViewHolder> {
    /**
     * Chooses the price unit for every row; setRent does not refresh the list, so rows already
     * bound keep their old unit until they are bound again.
     */
    private boolean rent=true;
    public ShopListAdapter(List<HouseShopListBean> data) {
        super(R.layout.house_search_shop_item_layout, data);
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseShopListBean item) {
        helper.setText(R.id.tv_dis, item.getDis());
        // The placeholder is shown while the image loads.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url()))
                .placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.house_image_view));
        // Only the exact value "是" gets the title from MainUtil.generateTopTag; any other value,
        // including null, shows the plain community name.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, item.getCommunityName());
        }
        helper.setText(R.id.infos_tv,item.getResourceTypeName()+" | "+item.getAreaName()+"㎡ | "+item.getYardName());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        if (rent){
            helper.setText(R.id.tv_unit,"元/月");
        }else{
            helper.setText(R.id.tv_unit,"万");
        }
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits,item.getInfoType3()+"浏览");
        // Rows are recycled, so all four tags are hidden first; otherwise a row with fewer tags
        // would keep tags left from an earlier item.
        helper.setGone(R.id.tag1,false);
        helper.setGone(R.id.tag2,false);
        helper.setGone(R.id.tag3,false);
        helper.setGone(R.id.tag4,false);
        List<String> tags=new ArrayList<>();
        // roomName is always added, so tag1 is shown on every row.
        tags.add(item.getRoomName());
        if ("月付无押金".equals(item.getPayTypeName())){
            tags.add(item.getPayTypeName());
        }
        if ("是".equals(item.getBesideStreet())){
            tags.add("临街店铺");
        }
        // Only the first entry returned by splitInfo becomes a tag.
        if (!MainUtil.splitInfo(item.getCustomersName()).isEmpty()){
            tags.add(MainUtil.splitInfo(item.getCustomersName()).get(0));
        }
        if (!TextUtils.isEmpty(item.getExpectMoney())){
            tags.add(item.getExpectMoney());
        }

        // Example: roomName plus a street-side shop gives two entries, so tag1 and tag2 are shown
        // and tag3 and tag4 stay hidden. A fifth entry, possible when every condition above holds,
        // matches no case and is not shown.
        for (int i=0;i<tags.size();i++){
            switch (i){
                case 0:
                    helper.setGone(R.id.tag1,true).setText(R.id.tag1,tags.get(i));
                    break;
                case 1:
                    helper.setGone(R.id.tag2,true).setText(R.id.tag2,tags.get(i));
                    break;
                case 2:
                    helper.setGone(R.id.tag3,true).setText(R.id.tag3,tags.get(i));
                    break;
                case 3:
                    helper.setGone(R.id.tag4,true).setText(R.id.tag4,tags.get(i));
                    break;
            }
        }
    }
}
