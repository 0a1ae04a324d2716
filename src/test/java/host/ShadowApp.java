/*
 * The host's part of the app's process: on a device the app's process is named after its
 * package, which App.getCurrentProcessName reads from /proc/self/cmdline. Under Robolectric the
 * process is the JVM, so this shadow answers that name as the device would, and App.onCreate runs
 * its main-process setup as it does on a device.
 */
package host;

import com.dorvotix.sjtqzsb.App;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

@Implements(App.class)
public class ShadowApp extends ShadowApplication {
    @RealObject
    private App app;

    @Implementation
    public String getCurrentProcessName() {
        return app.getPackageName();
    }
}
