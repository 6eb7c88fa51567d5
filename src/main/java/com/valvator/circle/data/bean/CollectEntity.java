/*
 * Favourite record plus the routing that turns it into a detail-page Intent. The display fields
 * and the active and show flags are plain state. getDetailIntent reads typeId and resourceId and
 * takes one of three paths: a direct activity for each type code listed in the switch, the
 * CarMineBean route for codes 12 to 14, or HouseMineBean for every other code.
 */
package com.valvator.circle.data.bean;

import android.content.Context;
import android.content.Intent;

import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorvetra.entity.CarMineBean;
import com.talredor.activity.YSZRDetailActivity;
import com.valvator.circle.ui.page.home.activity.ExpressDetailActivity;
import com.valvator.circle.ui.page.home.activity.WasteRecoveryDetailActivity;
import com.valvator.circle.ui.page.home.bean.ExpressBean;
import com.valvator.circle.ui.page.home.bean.WasteRecoveryBean;
import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.zentefen.activity.LocalServiceDetailsActivity;
import com.zentefen.bean.LocalServicesBean;

/**
 * 接口 getCollects 返回的数据
 */
public class CollectEntity {

    private boolean active;
    private boolean show;
    private String id;
    /**
     * resourceId, not id, is what every detail route passes on; per the method's doc comment, id
     * identifies the favourite record itself.
     */
    private String resourceId;
    private String communityName;
    private String areaName;
    private String addTime;
    private String unitName;
    private String typeId;
    private String imgUrl;
    private String realType;
    private String price;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRealType() {
        return realType;
    }

    public void setRealType(String realType) {
        this.realType = realType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * 收藏项（id 是收藏记录，resourceId 是收藏的信息）的详情页：房屋（类型 1~8）按 HouseMineBean 的跳转，车辆（12 二手车、13 新车、14 代办）按 CarMineBean 的跳转，
     * 其余类型（9 全职、10 兼职、15 生意转让、16 本地服务、17 吃喝玩乐、18 二手闲置、19 快递点、20 回收点）带各模块列表打开详情时放的参数
     */
    public Intent getDetailIntent(Context context) {
        // typeId must not be null, because a switch on a null String throws NullPointerException.
        // Codes with their own activity return inside the switch; all others fall through to the
        // code below it.
        switch (typeId) {
            case "9":
                // Types 9 and 10 open different activities and carry tag "1" and "2"; keep each
                // tag paired with its activity.
                return new Intent(context, ZWQZDetailActivity.class).putExtra("resourceId", resourceId).putExtra("tag", "1");
            case "10":
                return new Intent(context, ZWJZDetailActivity.class).putExtra("resourceId", resourceId).putExtra("tag", "2");
            case "15":
                return new Intent(context, YSZRDetailActivity.class).putExtra("resourceId", resourceId);
            case "16":
                // Types 16, 17, 19 and 20 send a bean that holds only the id parsed from
                // resourceId. A non-numeric resourceId throws NumberFormatException.
                LocalServicesBean.CurrentPageDataBean service = new LocalServicesBean.CurrentPageDataBean();
                service.setId(Integer.parseInt(resourceId));
                return new Intent(context, LocalServiceDetailsActivity.class).putExtra("CurrentPageDataBean", service);
            case "17":
                AmusementInfoDetailsBean.CurrentPageDataBean shop = new AmusementInfoDetailsBean.CurrentPageDataBean();
                shop.setId(Integer.parseInt(resourceId));
                return new Intent(context, AmusementDetailsActivity.class).putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", shop);
            case "18":
                // Type 18 passes the id as an int extra under "id" instead of inside a bean.
                return new Intent(context, SecondHandGoodDetailsActivity.class).putExtra("id", Integer.parseInt(resourceId));
            case "19":
                ExpressBean.CurrentPageDataBean express = new ExpressBean.CurrentPageDataBean();
                express.setId(Integer.parseInt(resourceId));
                return new Intent(context, ExpressDetailActivity.class).putExtra("ExpressBean", express);
            case "20":
                WasteRecoveryBean.CurrentPageDataBean point = new WasteRecoveryBean.CurrentPageDataBean();
                point.setId(Integer.parseInt(resourceId));
                return new Intent(context, WasteRecoveryDetailActivity.class).putExtra("WasteRecoveryBean", point);
        }
        // Car codes become CarMineBean type ids by subtracting 11: "12" gives "1", "13" gives "2"
        // and "14" gives "3". The Intent then comes from that type's detail route.
        if ("12".equals(typeId) || "13".equals(typeId) || "14".equals(typeId)) {
            CarMineBean car = new CarMineBean();
            car.setId(resourceId);
            car.setTypeId(String.valueOf(Integer.parseInt(typeId) - 11));
            return car.getTypeInfo(context).getDetailRefer();
        }
        // Every remaining code goes to the house route with typeId unchanged, including any code
        // not named in the doc comment.
        HouseMineBean house = new HouseMineBean();
        house.setId(resourceId);
        house.setTypeId(typeId);
        return house.getTypeInfo(context).getDetailRefer();
    }
}
