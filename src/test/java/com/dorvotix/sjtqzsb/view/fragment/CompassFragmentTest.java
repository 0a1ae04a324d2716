/*
 * The compass tab turns its dial against the orientation sensor's heading and names the direction:
 * east at 90 degrees in black, 正北 in red for a heading that reads as 0 degrees; the sensor is let
 * go with the tab.
 */
package com.dorvotix.sjtqzsb.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvotix.sjtqzsb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {

    @Test
    public void theDialTurnsWithTheSensor() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The shadow lets the test add a sensor and push events to whatever listeners the fragment
        // registers.
        ShadowSensorManager sensors = shadowOf((SensorManager) host.getSystemService(Context.SENSOR_SERVICE));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added before the fragment, so it is already there when the fragment looks
        // for it.
        sensors.addSensor(orientation);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CompassFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        // The first value is the heading in degrees; the other two are left at zero.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{90f, 0f, 0f}).build());
        // The dial turns by the negated heading: 90 gives -90, turning the dial back so its north
        // mark stays on north.
        assertEquals(-90f, host.findViewById(R.id.img_compass).getRotation(), 0.001f);
        TextView direction = host.findViewById(R.id.tv_direction);
        TextView value = host.findViewById(R.id.tv_direction_value);
        assertEquals("东", direction.getText().toString());
        // The heading is shown as whole degrees followed by °.
        assertEquals("90°", value.getText().toString());
        // Plain directions such as 东 are drawn in black; red is kept for true north below.
        assertEquals(Color.BLACK, direction.getCurrentTextColor());

        // 359.5 is shown as 0°, so the reading wraps from just under 360 to 0 and counts as due
        // north.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{359.5f, 0f, 0f}).build());
        assertEquals("正北", direction.getText().toString());
        assertEquals("0°", value.getText().toString());
        assertEquals(Color.RED, direction.getCurrentTextColor());

        // The sensor stops feeding the dial once the tab is gone.
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        // No listener is left once the fragment is removed, so the sensor is released with the
        // tab.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
