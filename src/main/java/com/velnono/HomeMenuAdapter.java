/*
 * Adapter for the home menu list: each HomeMenu item is bound into one row, with its name set as
 * text and its icon set as an image resource.
 */
package com.velnono;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenu, BaseViewHolder> {
  public HomeMenuAdapter(List<HomeMenu> data) {
    super(R.layout.house_menu_item_layout, data);
  }

  @Override protected void convert(BaseViewHolder helper, HomeMenu item) {
    helper.setText(R.id.name, item.getName());
    helper.setImageResource(R.id.menu_icon, item.getIcon());
  }
}
