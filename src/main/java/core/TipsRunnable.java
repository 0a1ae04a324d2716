/*
 * Shows SdkState's pending tip as a toast over the activity in front, if both are there.
 */
package core;

import android.app.Activity;
import android.widget.Toast;

public class TipsRunnable implements Runnable {

    @Override
    public void run() {
        Activity activity = SdkState.currentActivity == null ? null : SdkState.currentActivity.get();
        String tip = SdkState.tip;
        if (activity != null && tip != null) {
            Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
        }
    }
}
