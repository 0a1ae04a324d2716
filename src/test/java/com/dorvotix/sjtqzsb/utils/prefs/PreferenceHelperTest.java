/*
 * PreferenceHelper gives back a list saved by saveList as objects of the class it names.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.weather.CurrentWeather;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void savedListComesBackAsItsClass() {
        Context context = RuntimeEnvironment.getApplication();
        CurrentWeather now = new CurrentWeather();
        now.setText("晴");
        PreferenceHelper helper = new PreferenceHelper();
        helper.saveList(context, "nowList", Collections.singletonList(now));
        // getList is given the element class and the same "nowList" key used by saveList; the text
        // set before saving must come back through the element's own getter.
        List<CurrentWeather> list = helper.getList(context, "nowList", CurrentWeather.class);
        assertEquals("晴", list.get(0).getText());
    }
}
