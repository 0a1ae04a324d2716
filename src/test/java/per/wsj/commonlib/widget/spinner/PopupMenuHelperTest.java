/*
 * PopupMenuHelper under a laid-out anchor: the window lists the items by their labels and a tap on
 * a row reports that item and closes the window.
 */
package per.wsj.commonlib.widget.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import per.wsj.commonlib.R;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuHelperTest {

    @Test
    public void menuListsItemsAndReportsTheChosenOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        Button anchor = new Button(activity);
        // The anchor's width is fixed at 300 px so that the popup's width can be checked against
        // it below.
        root.addView(anchor, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Running the queued main-thread work lets the layout pass happen, so the anchor has its
        // measured width before showMenu reads it.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> chosen = new ArrayList<>();
        // Each choice is recorded as "item@position", which makes both the reported item and its
        // index visible in one string.
        PopupMenuHelper.showMenu(activity, anchor, Arrays.asList(1, 2, 3), new SpinnerItemCallback<Integer>() {
            @Override
            public String getLabel(Integer item) {
                return "item " + item;
            }

            @Override
            public void onItemSelected(Integer item, int pos) {
                chosen.add(item + "@" + pos);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the most recently created popup window of the application, which here
        // is the one showMenu opened.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        // The menu takes the anchor's width: 300.
        assertEquals(300, window.getWidth());

        RecyclerView list = window.getContentView().findViewById(R.id.rvMenu);
        // The test lays out the popup's list by hand: exactly 300 px wide and up to 1000 px tall,
        // which is enough room for all three rows to become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 300, 1000);
        assertEquals(3, list.getChildCount());
        // Child 1 is the second row, that is item 2 at adapter position 1.
        View second = list.getChildAt(1);
        assertEquals("item 2", ((TextView) second.findViewById(R.id.tvItem)).getText().toString());

        // The click goes to llItem, the row container that carries the listener, not to the label;
        // the expected record "2@1" is item 2 at position 1.
        second.findViewById(R.id.llItem).performClick();
        assertEquals(Arrays.asList("2@1"), chosen);
        // Choosing a row also dismisses the window.
        assertFalse(window.isShowing());
    }
}
