/*
 * Holds one service type's display name, the parent server type number it belongs to, and a
 * selection flag. The constructor sets only the name and parent type, so the flag starts false
 * until setSelect is called.
 */
package com.zentefen.bean;

public class ServicesBaseTypeBean {
    private boolean isSelect;
    private int parentServerType;
    private String typeName;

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

    public ServicesBaseTypeBean(int parentServerType, String typeName) {
        this.parentServerType = parentServerType;
        this.typeName = typeName;
    }




}
