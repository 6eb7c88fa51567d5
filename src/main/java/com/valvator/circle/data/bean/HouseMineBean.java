/*
 * Holds one listing as shown in a user's own list and turns its type code into a display label
 * plus two ready-made Intents. getTypeInfo reads typeId and id, switches over the codes "1" to
 * "8", and fills a TypeInfo with a create/edit Intent carrying the id as "editId" and a detail
 * Intent carrying it as "houseId". The other fields are plain values with getters and setters.
 * getTypeInfo reads only typeId and id, so both must be set before it is called.
 */
package com.valvator.circle.data.bean;

import android.content.Context;
import android.content.Intent;

import com.velnono.dayrent.DayRentActivity;
import com.velnono.dayrent.DayRentCreateActivity;
import com.velnono.newhouse.NewHouseDetailActivity;
import com.velnono.newhouse.NewHousePublishCreateActivity;
import com.velnono.officebuilding.OfficeBuildActivity;
import com.velnono.officebuilding.OfficeBuildingCreateActivity;
import com.velnono.secondhand.SecHandActivity;
import com.velnono.secondhand.SecHandCreateActivity;
import com.velnono.shop.ShopDetailActivity;
import com.velnono.shop.ShopPublishCreateActivity;
import com.velnono.wholerent.WholeRentCreateActivity;
import com.velnono.wholerent.WholeRentDetailActivity;
import com.velnono.workshop.WorkShopDetailActivity;
import com.velnono.workshop.WorkShopPublishActivity;

public class HouseMineBean {

    String img1url;
    String id;
    String typeId;
    String communityName;
    String isTop;
    String resourceId;
    String newResourcetype;//资源类型
    /**
     * The three int fields default to 0 when never set, unlike the String fields, which default to
     * null.
     */
    private int remainRedPackageCount;
    private int selfIsShare;
    private int isPay;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getSelfIsShare() {
        return selfIsShare;
    }

    public void setSelfIsShare(int selfIsShare) {
        this.selfIsShare = selfIsShare;
    }

    public int getRemainRedPackageCount() {
        return remainRedPackageCount;
    }

    public void setRemainRedPackageCount(int remainRedPackageCount) {
        this.remainRedPackageCount = remainRedPackageCount;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getNewResourcetype() {
        return newResourcetype;
    }

    public void setNewResourcetype(String newResourcetype) {
        this.newResourcetype = newResourcetype;
    }

    /**
     * Result of getTypeInfo: id and typeId are copied from the bean, typeName is the label chosen
     * for the code, createRefer opens the create/edit screen and detailRefer opens the detail
     * screen.
     */
    public static class TypeInfo {
        String typeId;
        String id;
        String typeName;
        Intent createRefer;
        Intent detailRefer;

        public Intent getDetailRefer() {
            return detailRefer;
        }

        public void setDetailRefer(Intent detailRefer) {
            this.detailRefer = detailRefer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public Intent getCreateRefer() {
            return createRefer;
        }

        public void setCreateRefer(Intent createRefer) {
            this.createRefer = createRefer;
        }
    }


    /**
     * Builds a new TypeInfo with fresh Intents on every call; the context is used only to resolve
     * the target activity classes. typeId must not be null, because switching on a null String
     * throws NullPointerException. A code outside "1" to "8" matches no case, so typeName stays
     * null and both Intents keep their id extra but have no target class.
     */
    public TypeInfo getTypeInfo(Context context) {
        TypeInfo result = new TypeInfo();
        result.setTypeId(typeId);
        result.setId(id);
        Intent start = new Intent();
        // Both extras are put before the switch, so each branch only sets the target class and any
        // type-specific extras; the id goes under "editId" for the create Intent and under
        // "houseId" for the detail Intent.
        start.putExtra("editId",id);
        Intent detail = new Intent();
        detail.putExtra("houseId",id);
        switch (typeId) {
            // Codes "1" and "2" share the same create and detail activities and differ only by the
            // int extra "rentType": 0 for code 1, 1 for code 2. Codes "3" to "8" each have their
            // own pair of activities and no extra beyond the id.
            case "1":
                result.setTypeName("整租");
                start.setClass(context, WholeRentCreateActivity.class);
                start.putExtra("rentType", 0);
                detail.setClass(context, WholeRentDetailActivity.class);
                detail.putExtra("rentType",0);
                break;
            case "2":
                result.setTypeName("合租");
                start.setClass(context, WholeRentCreateActivity.class);
                start.putExtra("rentType", 1);
                detail.setClass(context,WholeRentDetailActivity.class);
                detail.putExtra("rentType",1);
                break;
            case "3":
                result.setTypeName("二手房");
                start.setClass(context, SecHandCreateActivity.class);
                detail.setClass(context,SecHandActivity.class);
                break;
            case "4":
                result.setTypeName("商铺");
                start.setClass(context, ShopPublishCreateActivity.class);
                detail.setClass(context,ShopDetailActivity.class);
                break;
            case "5":
                result.setTypeName("写字楼");
                start.setClass(context, OfficeBuildingCreateActivity.class);
                detail.setClass(context,OfficeBuildActivity.class);
                break;
            case "6":
                result.setTypeName("新房");
                start.setClass(context, NewHousePublishCreateActivity.class);
                detail.setClass(context,NewHouseDetailActivity.class);
                break;
            case "7":
                result.setTypeName("日租公寓");
                start.setClass(context, DayRentCreateActivity.class);
                detail.setClass(context,DayRentActivity.class);
                break;
            case "8":
                result.setTypeName("厂房仓库");
                start.setClass(context, WorkShopPublishActivity.class);
                detail.setClass(context, WorkShopDetailActivity.class);
                break;
        }
        // Both Intents are stored even when no case matched, so callers get non-null Intents for
        // any non-null typeId.
        result.setCreateRefer(start);
        result.setDetailRefer(detail);
        return result;
    }


    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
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

    public String getImg1url() {
        return img1url;
    }

    public void setImg1url(String img1url) {
        this.img1url = img1url;
    }
}
