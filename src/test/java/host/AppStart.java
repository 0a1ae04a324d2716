/*
 * The start command (README): runs the app in its host, Robolectric, with the stand-in servers.
 * The Application comes from the manifest; the launcher activity starts and the main looper runs
 * on. It prints the resumed activity and its visible texts and writes a screenshot, then clicks
 * each view named in -Dstart.clicks (id names, comma-separated) in turn, printing and drawing the
 * screen after each. Screenshots go to target/start/.
 */
package host;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServers.start();
        AppHost host = new AppHost();
        host.launch();
        show(host, 0, "start");
        String clicks = System.getProperty("start.clicks", "");
        int step = 1;
        for (String name : clicks.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            View view = host.find(name.trim());
            if (view == null) {
                System.out.println("no view with id " + name.trim() + " on screen");
            } else {
                view.performClick();
            }
            show(host, step++, "click " + name.trim());
        }
    }

    private static void show(AppHost host, int step, String what) throws Exception {
        Activity activity = host.run(Long.getLong("start.millis", 10000));
        File png = new File("target/start/screen-" + step + ".png");
        System.out.println("== " + what + ": " + (activity == null ? "no activity" : activity.getClass().getName()));
        if (activity != null) {
            // Drawing first lets scrolling views (a pager moving to its page) reach where they show.
            host.screenshot(png);
            for (String text : host.texts()) {
                System.out.println("  " + text);
            }
            System.out.println("  screenshot: " + png.getAbsolutePath());
        }
    }
}
