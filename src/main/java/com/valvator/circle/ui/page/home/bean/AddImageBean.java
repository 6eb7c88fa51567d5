/*
 * Wraps one entry of a multi-type list: the view type fixed at construction is what getItemType
 * reports, and an optional picked media item is carried with it.
 */
package com.valvator.circle.ui.page.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

public class AddImageBean implements MultiItemEntity {

    private int      itemViewType;
    /**
     * Null until setLocalMedia is called.
     */
    private LocalMedia mLocalMedia;

    public AddImageBean(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    public void setLocalMedia(LocalMedia mLocalMedia) {
        this.mLocalMedia = mLocalMedia;
    }

    @Override
    public int getItemType() {
        return itemViewType;
    }

}
