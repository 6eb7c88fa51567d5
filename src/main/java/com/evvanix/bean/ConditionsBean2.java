/*
 * One row of a multi-type list. getItemType returns whatever was set with setItemViewType, so a
 * multi-type adapter picks the row layout from it, and the other fields are filled according to
 * that type.
 */
package com.evvanix.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 筛选条件列表（SelectConditionsActivity）的一行：类型 0 为分类标题行（只有 parentTypeName），
 * 类型 1 为该分类下的选项行（id、typeName、所属分类 parentId 和是否选中）。
 */
public class ConditionsBean2 implements MultiItemEntity {

    /**
     * Defaults to 0, so a row whose type is never set counts as a category header.
     */
    private int itemViewType;
    private String id;
    private String typeName;
    private int parentId;
    private String parentTypeName;
    /**
     * Selection state kept on the row itself, defaulting to false.
     */
    private boolean select;

    @Override
    public int getItemType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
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

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getParentTypeName() {
        return parentTypeName;
    }

    public void setParentTypeName(String parentTypeName) {
        this.parentTypeName = parentTypeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
