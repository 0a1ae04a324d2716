/*
 * Holds the arguments for a deferred live-plugin initialization and, when run, performs it. It
 * first registers the caller's callback as an init listener, then adds a background-applog flag to
 * the builder if enabled, and finally starts plugin initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

class LivePluginInitTask implements Runnable {
    public final ILiveInitCallback liveInitCallback;
    public final ILiveHostContextParam.Builder builder;
    public final Application context;
    public final String appId;
    public final boolean runInLiveProcess;

    public LivePluginInitTask(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The listener is registered before initialization starts.
        LivePluginHelper.addInitListener(liveInitCallback);
        // The flag is added to the builder before that builder is passed to initLiveInPlugin
        // below.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            builder.addHostInitExtra(MapsKt.hashMapOf(TuplesKt.to("stop_applog_on_background", "1")));
        }
        // Initialization receives the shared INSTANCE, not the captured callback, which is only
        // registered as a listener above.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
