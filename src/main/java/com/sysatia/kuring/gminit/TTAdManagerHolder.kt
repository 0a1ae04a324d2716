/*
 * Initialises and starts the ad SDK with the ad app id and app name from AdConfig, and passes the
 * start result (true on success) to an optional listener.
 */
package com.sysatia.kuring.gminit

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdManagerHolder {

    fun interface OnInitCompleteListener {
        fun onInitComplete(success: Boolean)
    }

    fun initAndStart(context: Context, listener: OnInitCompleteListener?) {
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(AdConfig.Ad_ID)
                .appName(AdConfig.appName)
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Log.i(AdConfig.TAG, "TTAdSdk start success")
                listener?.onInitComplete(true)
            }

            override fun fail(code: Int, msg: String?) {
                Log.i(AdConfig.TAG, "TTAdSdk start fail code = $code msg = $msg")
                listener?.onInitComplete(false)
            }
        })
    }
}
