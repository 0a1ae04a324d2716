/*
 * DeviceRiskDetector.getRiskTags on a Robolectric device: the tags that the device's state sets
 * (no SIM, USB debugging, a screen that never sleeps, privacy, silent ringer) appear in their
 * order, and none of them once the state is back to normal. Tags that the host decides (root,
 * proxy, vpn, hook) are not asserted. Held in src/test/pending (its place: src/test/java/app/risk)
 * until DeviceRiskDetector compiles (the emulator check and string join of "[libs]").
 */
package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;


import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.PackageChecker;

@RunWith(RobolectricTestRunner.class)
public class DeviceRiskDetectorTest {

    @Test
    public void tagsFollowTheDeviceState() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, Integer.MAX_VALUE);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        DeviceRiskDetector.enablePrivacy();

        List<String> tags = Arrays.asList(DeviceRiskDetector.getRiskTags(app).split("\\|"));
        assertEquals("nosim", tags.get(0));
        // No light sensor on this device: counted as an emulator.
        assertTrue(tags.indexOf("emulator") > 0);
        assertTrue(tags.indexOf("debug") > tags.indexOf("emulator"));
        assertTrue(tags.indexOf("screenOn") > tags.indexOf("debug"));
        assertEquals(Arrays.asList("screenOn", "privacy", "silent"), tags.subList(tags.size() - 3, tags.size()));

        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        PackageChecker.privacyEnabled = false;

        String normal = DeviceRiskDetector.getRiskTags(app);
        for (String tag : new String[]{"nosim", "debug", "screenOn", "privacy", "silent", "sh", "appblack"}) {
            assertFalse(normal, Arrays.asList(normal.split("\\|")).contains(tag));
        }
    }
}
