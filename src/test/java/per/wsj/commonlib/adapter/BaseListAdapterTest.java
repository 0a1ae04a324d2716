/*
 * BaseListAdapter with items and an empty-state row: the state row sits at position 0 and every
 * item row gets its own view and its own bind.
 */
package per.wsj.commonlib.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    @Test
    public void itemsAndEmptyStateRowEachBindTheirOwnView() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> bound = new ArrayList<>();
        // Three items in a resizable ArrayList rather than the fixed-size view Arrays.asList
        // returns.
        BaseListAdapter<String> adapter = new BaseListAdapter<String>(context, new ArrayList<>(Arrays.asList("a", "b", "c"))) {
            @Override
            public int getItemLayoutId(int viewType) {
                // Every item row inflates the platform's single-TextView layout, so its itemView
                // is the TextView itself, which the cast further down relies on.
                return android.R.layout.simple_list_item_1;
            }

            @Override
            public void bindItemView(ViewHolder viewHolder, int position) {
                // Records each bound position, to show that bindItemView is called only for item
                // rows.
                bound.add(position);
                viewHolder.setText(android.R.id.text1, "row " + position);
            }
        };
        // showEmptyView adds one state row to the three items: 3 + 1 = 4.
        adapter.showEmptyView();
        assertEquals(4, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        List<BaseViewHolder2> holders = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Drives the adapter as a RecyclerView would, with one fresh holder created and bound
            // per position.
            BaseViewHolder2 holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            holders.add(holder);
        }

        // Position 0 is the state row, a RelativeLayout rather than an item TextView.
        assertTrue(holders.get(0).itemView instanceof RelativeLayout);
        // Item rows keep positions 1 to 3; position 0 never reaches bindItemView.
        assertEquals(Arrays.asList(1, 2, 3), bound);
        for (int position = 1; position < 4; position++) {
            assertNotSame(holders.get(0).itemView, holders.get(position).itemView);
            // Each row shows its own position's text, so no view is shared between rows.
            assertEquals("row " + position, ((TextView) holders.get(position).itemView).getText().toString());
        }
    }
}
