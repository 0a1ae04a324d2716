/*
 * Stand-in for the ByteDance live plugin's loader (not served here): there is no live plugin to
 * load, so initLiveInPlugin starts nothing.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;

final class LiveReflectFacade {
    private LiveReflectFacade() {
    }

    static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                 boolean runInLiveProcess, LivePluginHelper.LiveInitCallback callback) {
    }
}
