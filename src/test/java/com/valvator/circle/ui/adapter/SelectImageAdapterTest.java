/*
 * Checks that SelectImageAdapter puts one add cell after the pictures while it holds fewer than
 * the limit, and drops that cell once the limit is reached.
 */
package com.valvator.circle.ui.adapter;

import static org.junit.Assert.assertEquals;

import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 选图宫格：不满上限时末尾多一格“添加”（viewType 1），满了就没有。 */
@RunWith(RobolectricTestRunner.class)
public class SelectImageAdapterTest {

    @Test
    public void addCellOnlyWhileBelowTheLimit() {
        SelectImageAdapter adapter = new SelectImageAdapter(R.layout.select_pic_layout);
        adapter.setSELECT_MAX(3);
        // With a limit of 3 and no data, the only item is the add cell.
        assertEquals(1, adapter.getItemCount());
        assertEquals(SelectImageAdapter.TYPE_ADD, adapter.getItemViewType(0));

        adapter.addData(Arrays.asList(new MediaInfo(), new MediaInfo()));
        // Two pictures plus the add cell give 3 items, and the add cell sits at index 2.
        assertEquals(3, adapter.getItemCount());
        assertEquals(SelectImageAdapter.TYPE_PICTURE, adapter.getItemViewType(1));
        assertEquals(SelectImageAdapter.TYPE_ADD, adapter.getItemViewType(2));

        adapter.addData(new MediaInfo());
        // A third picture reaches the limit of 3, so the count stays 3 and index 2 is now a
        // picture.
        assertEquals(3, adapter.getItemCount());
        assertEquals(SelectImageAdapter.TYPE_PICTURE, adapter.getItemViewType(2));
    }
}
