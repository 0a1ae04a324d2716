/*
 * The city lists' adapters: the manager's rows move by dragging (ItemTouchCallback calling the
 * adapter as its ItemTouchListener) and report their new order once dropped; the delete icon
 * reports its row; a search row whose name has no hyphen still shows.
 */
package com.dorvotix.sjtqzsb.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.CityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import com.dorvotix.sjtqzsb.bean.City;

@RunWith(RobolectricTestRunner.class)
public class CityListAdaptersTest {

    /**
     * Compares cities by name, so the checks do not depend on how City defines equality.
     */
    private static List<String> names(List<City> cities) {
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getName());
        }
        return names;
    }

    @Test
    public void draggingMovesARowAndDroppingReportsTheOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is a mutable ArrayList because the adapter reorders it in place, and the later
        // check reads this same list.
        List<City> cities = new ArrayList<>(Arrays.asList(new City("北京"), new City("上海"), new City("深圳")));
        List<List<String>> reported = new ArrayList<>();
        // The order listener is a Kotlin function type, so a Java lambda must return
        // Unit.INSTANCE.
        CityManagerAdapter adapter = new CityManagerAdapter(cities, ordered -> {
            reported.add(names(ordered));
            return Unit.INSTANCE;
        });
        List<Integer> deleted = new ArrayList<>();
        // The delete listener gets the row's position, which deleted::add boxes into the list.
        adapter.setOnItemClickListener(deleted::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The list is measured and laid out by hand so that holders exist for positions 0 to 2.
        // Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        // Moving row 0 onto row 2 turns [北京, 上海, 深圳] into [上海, 深圳, 北京]. The moved row goes last
        // and the other two shift up, so this is not a swap, which would give [深圳, 上海, 北京].
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        assertEquals(Arrays.asList("上海", "深圳", "北京"), names(cities));
        // Nothing is reported while the drag is still going on.
        assertEquals(0, reported.size());
        // clearView ends the drag, and the new order is reported exactly once.
        callback.clearView(list, first);
        assertEquals(Arrays.asList(Arrays.asList("上海", "深圳", "北京")), reported);

        // A second layout rebinds the holders to the new order, so position 1 now shows 深圳.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("深圳", ((TextView) second.itemView.findViewById(R.id.tvItemCity)).getText().toString());
        // Tapping the delete icon on that row reports position 1.
        second.itemView.findViewById(R.id.tvDelete).performClick();
        assertEquals(Arrays.asList(1), deleted);
    }

    @Test
    public void aSearchRowWithoutAHyphenShowsItsName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row's middle field is empty, and the name has no hyphen.
        List<CityBean> rows = new ArrayList<>(Arrays.asList(new CityBean("香港", "", "中国")));
        // The search text equals the row's first field, and the row callback ignores its argument.
        CitySearchAdapter adapter = new CitySearchAdapter(activity, rows, "香港", row -> Unit.INSTANCE);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // The holder is created and bound directly with view type 0, so no layout pass is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        String text = ((TextView) holder.itemView.findViewById(R.id.tvCity)).getText().toString();
        // The three fields are joined with full-width commas. The empty middle field leaves two
        // commas next to each other.
        assertEquals("香港，，中国", text);
    }
}
