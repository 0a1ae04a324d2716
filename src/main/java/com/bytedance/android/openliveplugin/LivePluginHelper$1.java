/*
 * Holds the arguments for a deferred live-plugin initialization and, when run, performs it. It
 * first registers the caller's callback as an init listener, then adds a background-applog flag to
 * the builder if enabled, and finally starts plugin initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import forecastTitle.Maps;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginHelper$1 implements Runnable {
    public final ILiveInitCallback val$liveInitCallback;
    public final ILiveHostContextParam.Builder val$builder;
    public final Application val$context;
    public final String val$appId;
    public final boolean val$runInLiveProcess;

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.val$liveInitCallback = liveInitCallback;
        this.val$builder = builder;
        this.val$context = context;
        this.val$appId = appId;
        this.val$runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        ILiveInitCallback callback = val$liveInitCallback;
        // The listener is registered before initialization starts.
        LivePluginHelper.addInitListener(callback);
        // The flag is added to the builder before that builder is passed to initLiveInPlugin
        // below.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> hostInitExtra = Maps.mapOf("stop_applog_on_background", "1");
            val$builder.addHostInitExtra(hostInitExtra);
        }
        ILiveHostContextParam.Builder builder = val$builder;
        Application context = val$context;
        String appId = val$appId;
        boolean runInLiveProcess = val$runInLiveProcess;
        // Initialization receives the shared INSTANCE, not the captured callback, which is only
        // registered as a listener above.
        LivePluginHelper.LiveInitCallback liveInitCallback = LivePluginHelper.LiveInitCallback.INSTANCE;
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, liveInitCallback);
    }
}
