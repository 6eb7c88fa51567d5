/*
 * Binds label and detail pairs into rows and, when the attached RecyclerView already uses a
 * GridLayoutManager, gives a span of 2 to any index registered through addOneLineIndex and to
 * every index from startCombedPos onward.
 */
package com.velnono.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvator.circle.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HouseDetailAdapter extends BaseQuickAdapter<DetailItemBean, BaseViewHolder> {
  Set<Integer> oneLineIndex = new HashSet<>();
  /**
   * The first index from which every row spans 2; the default is 6, and the two-argument
   * constructor replaces it.
   */
  private int startCombedPos = 6;

  public HouseDetailAdapter(@Nullable List<DetailItemBean> data) {
    super(R.layout.house_detail_layout, data);
  }

  public HouseDetailAdapter(@Nullable List<DetailItemBean> data, int startIndex) {
    super(R.layout.house_detail_layout, data);
    this.startCombedPos = startIndex;
  }

  /**
   * Registers a single index to span 2 even when it is below startCombedPos; duplicate indices
   * have no extra effect because they are kept in a set.
   */
  public void addOneLineIndex(int index) {
    oneLineIndex.add(index);
  }

  @Override
  protected void convert(BaseViewHolder helper, DetailItemBean item) {
    helper.setText(R.id.label_tv, item.getLabel());
    helper.setText(R.id.detail_tv, item.getDetail());
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // The lookup is installed only if a GridLayoutManager is already set when the adapter
    // attaches, and it returns fixed spans of 2 and 1. For example, with the default start index,
    // position 6 gets 2 and position 3 gets 1.
    if (layoutManager instanceof GridLayoutManager) {
      ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          if (oneLineIndex.contains(position)) {
            return 2;
          }
          if (position >= startCombedPos) {
            return 2;
          }
          return 1;
        }
      });
    }
  }
}
