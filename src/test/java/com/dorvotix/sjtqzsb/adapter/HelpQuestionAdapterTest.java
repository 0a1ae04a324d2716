/*
 * The feedback screen's labels as the backend sends them: the chosen one is drawn blue, the others
 * grey, and a rebind after choosing another label swaps the looks.
 */
package com.dorvotix.sjtqzsb.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.HelpQuestionBean;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpQuestionAdapterTest {

    @Test
    public void theChosenLabelIsBlueAndTheOthersGrey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The labels are parsed from JSON shaped like the backend's data list. The adapter keeps
        // these same objects, so setSelected calls made later are seen when rows are rebound.
        List<HelpQuestionBean.DataBean> labels = new Gson().fromJson(
                "{\"data\":[{\"labelName\":\"天气不准\",\"isSelected\":true},{\"labelName\":\"其他问题\",\"isSelected\":false}]}",
                HelpQuestionBean.class).getData();
        // Each label row is built from item_help_question.
        HelpQuestionAdapter adapter = new HelpQuestionAdapter(activity, R.layout.item_help_question, labels);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper completes the pending layout, so rows 0 and 1 are bound before
        // they are read.
        ShadowLooper.idleMainLooper();

        // Both colors are read from resources, so the checks compare the color ints that the
        // adapter sets.
        int blue = ContextCompat.getColor(activity, R.color.color_blue);
        int grey = ContextCompat.getColor(activity, R.color.colorA9A9A9);
        assertEquals("天气不准", label(list, 0).getText().toString());
        assertEquals(blue, label(list, 0).getCurrentTextColor());
        assertEquals(grey, label(list, 1).getCurrentTextColor());

        // The selection is changed only in the model. The adapter does not watch it, so
        // notifyDataSetChanged is needed to rebind the rows.
        labels.get(0).setSelected(false);
        labels.get(1).setSelected(true);
        adapter.notifyDataSetChanged();
        // The looper is run again so the rebinding finishes before the colors are read.
        ShadowLooper.idleMainLooper();
        assertEquals(grey, label(list, 0).getCurrentTextColor());
        assertEquals(blue, label(list, 1).getCurrentTextColor());
    }

    /**
     * Returns the label TextView of a laid-out row. If the position has no holder, the call throws
     * NullPointerException.
     */
    private static TextView label(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.contact_tv_question);
    }
}
