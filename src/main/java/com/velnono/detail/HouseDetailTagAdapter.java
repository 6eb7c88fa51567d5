/*
 * Binds each string in the data list to the tag_tv text view of one house_detail_tag_layout item,
 * so every tag appears as one item.
 */
package com.velnono.detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.List;

public class HouseDetailTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public HouseDetailTagAdapter(@Nullable List<String> data) {
    super(R.layout.house_detail_tag_layout, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    helper.setText(R.id.tag_tv, item);
  }
}
