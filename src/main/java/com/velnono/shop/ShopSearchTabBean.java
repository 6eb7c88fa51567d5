/*
 * Tab entry for a CustomTabEntity tab layout that carries only a title.
 */
package com.velnono.shop;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 商铺/写字楼搜索页的出租/出售选项卡（只有文字，没有图标）
 */
public class ShopSearchTabBean implements CustomTabEntity {
    private String title;

    public ShopSearchTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 here and below means no icon resource for either the selected or the unselected state.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
