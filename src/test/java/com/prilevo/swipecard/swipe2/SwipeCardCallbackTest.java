/*
 * Builds a real RecyclerView with SwipeCardLayoutManager and a three-item text adapter, and
 * attaches SwipeCardCallback through ItemTouchHelper. It lays the view out at a fixed 720x1280 so
 * children exist. It then checks that only the view bound to the list's last item gets non-zero
 * movement flags.
 */
package com.prilevo.swipecard.swipe2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 卡片叠放：列表最后一项在最上面，只有它能被左右滑走。 */
@RunWith(RobolectricTestRunner.class)
public class SwipeCardCallbackTest {

    @Test
    public void onlyTheTopCardCanBeSwiped() {
        // Wrapped in an ArrayList because the Arrays.asList view is fixed-size; the same list
        // object is handed to both the adapter and the callback.
        List<String> cards = new ArrayList<>(Arrays.asList("a", "b", "c"));
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(cards.get(position));
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        };
        recyclerView.setLayoutManager(new SwipeCardLayoutManager());
        recyclerView.setAdapter(adapter);
        SwipeCardCallback<String> callback = new SwipeCardCallback<>(recyclerView, adapter, cards);
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        // Nothing attaches this RecyclerView to a window, so measure and layout are called by
        // hand; without them getChildCount() would be zero and the lookups below would fail.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);

        // 最后加上的子控件画在最上面：它是列表的最后一项
        View top = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        assertEquals("c", ((TextView) top).getText().toString());

        RecyclerView.ViewHolder topHolder = recyclerView.getChildViewHolder(top);
        // Child 0 is the first one drawn, the bottom of the stack. Zero movement flags mean
        // ItemTouchHelper will start neither a swipe nor a drag on it.
        RecyclerView.ViewHolder under = recyclerView.getChildViewHolder(recyclerView.getChildAt(0));
        assertNotEquals(0, callback.getMovementFlags(recyclerView, topHolder));
        assertEquals(0, callback.getMovementFlags(recyclerView, under));
    }
}
