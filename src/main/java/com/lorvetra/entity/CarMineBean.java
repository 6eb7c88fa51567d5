/*
 * Holds one car listing belonging to the current user and turns it into navigation data for a list
 * screen. getTypeInfo reads typeId and id, picks a publish screen and a detail screen, and packs
 * both as Intents with a display name into a HouseMineBean.TypeInfo. The other fields are plain
 * data that are set and read through accessors.
 */
package com.lorvetra.entity;

import android.content.Context;
import android.content.Intent;

import com.lorvetra.activity.CarDetailActivity;
import com.lorvetra.activity.CarPublishActivity;
import com.lorvetra.activity.DaiBanActivity;
import com.lorvetra.activity.DaiBanDetailActivity;
import com.lorvetra.activity.NewCarDetailActivity;
import com.lorvetra.activity.NewCarPublishActivity;
import com.valvator.circle.data.bean.HouseMineBean;

public class CarMineBean {
    String typeId;
    String id;
    String communityName;
    String img1url;
    String resourceId;
    String newResourcetype;
    /**
     * isTop is a String while isPay, selfIsShare and remainRedPackageCount are ints, so isTop is
     * compared as text, not as a number.
     */
    String isTop;
    private int isPay;
    private  int selfIsShare;
    private  int remainRedPackageCount;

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

    /**
     * Pairs a type name and ids with two Intents, one for the create or edit screen and one for
     * the detail screen. getTypeInfo below does not fill this class; it builds the same-named
     * class from HouseMineBean, which is set through the same five setters.
     */
    public static class TypeInfo {
        String typeName;
        Intent detailRefer;
        String typeId;
        Intent createRefer;
        String id;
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
     * typeId must be non-null, because a switch on a null String throws NullPointerException
     * before any case runs. For a typeId other than "1", "2" or "3", no case matches. The type
     * name then stays unset, and both Intents come back with their extras but no target class. The
     * Context is needed only to resolve the activity classes.
     */
    public HouseMineBean.TypeInfo getTypeInfo(Context context) {
        HouseMineBean.TypeInfo typeInfo = new HouseMineBean.TypeInfo();
        typeInfo.setTypeId(typeId);
        typeInfo.setId(id);
        Intent createRefer = new Intent();
        // The same id goes into both Intents, under "editId" for the publish Intent and under
        // "carId" for the detail Intent.
        createRefer.putExtra("editId", id);
        Intent detailRefer = new Intent();
        detailRefer.putExtra("carId", id);
        switch (typeId) {
            // Example: typeId "1" sets the name 二手车, targets CarPublishActivity for editing and
            // CarDetailActivity for details. "2" and "3" follow the same pattern with their own
            // pair of activities.
            case "1":

                typeInfo.setTypeName("二手车");
                createRefer.setClass(context, CarPublishActivity.class);
                detailRefer.setClass(context, CarDetailActivity.class);

                break;
            case "2":

                typeInfo.setTypeName("新车");
                createRefer.setClass(context, NewCarPublishActivity.class);
                detailRefer.setClass(context, NewCarDetailActivity.class);

                break;
            case "3":

                typeInfo.setTypeName("车辆代办");
                createRefer.setClass(context, DaiBanActivity.class);
                detailRefer.setClass(context, DaiBanDetailActivity.class);

                break;
        }
        // The Intents are attached after the switch, so they are set even when no case matched.
        typeInfo.setCreateRefer(createRefer);
        typeInfo.setDetailRefer(detailRefer);
        return typeInfo;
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
}
