/*
 * Serializable option entry with an id, typeName, remark and a mutable active flag. Pickers show
 * typeName through getPickerViewText. The no-argument constructor leaves the strings null and
 * active false; the two-argument one fills only id and typeName.
 */
package com.valvator.circle.data.bean;

import java.io.Serializable;

/**
 * 接口 getCarBaseTypes、getCarSonTypes、getHouseBaseType 返回的数据
 */
public class HouseBaseTypes implements Serializable {

    private String typeName;
    private String id;
    private String remark;
    private boolean active;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** the text the option pickers show for the entry */
    public String getPickerViewText() {
        return typeName;
    }

    public HouseBaseTypes() {
    }

    public HouseBaseTypes(String id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }
}
