/*
 * Describes one service type a user can pick: its parent type code, display name and icon resource
 * id, plus a selected flag. The constructor fills the first three, and the flag starts false. Only
 * setSelect changes the flag, so a list of these beans can record which entries were picked.
 */
package com.velvirix.bean;

/**
 * 基本服务类型 - 实体类
 */
public class AmusementBaseTypeBean {

    /**
     * 入驻服务的上级类型
     */
    private int parentServerType;
    /**
     * 服务类型名称
     */
    private String typeName;
    /**
     * 服务类型icon
     */
    private int resourceId;
    /**
     * 选中状态
     * true/false
     */
    private boolean isSelect;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getParentServerType() {
        return parentServerType;
    }

    public void setParentServerType(int parentServerType) {
        this.parentServerType = parentServerType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * There is no no-argument constructor, so every instance needs all three values when it is
     * created.
     */
    public AmusementBaseTypeBean(int parentServerType, String typeName, int resourceId) {
        this.parentServerType = parentServerType;
        this.typeName = typeName;
        this.resourceId = resourceId;
    }
}
