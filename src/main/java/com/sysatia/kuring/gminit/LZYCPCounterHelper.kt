/*
 * Counts the interstitial ads shown in this process: init starts the count afresh, each shown
 * interstitial adds one, clear resets it.
 */
package com.sysatia.kuring.gminit

import android.app.Application

object LZYCPCounterHelper {

    var count = 0
        private set

    fun init(application: Application) {
        count = 0
    }

    fun increase() {
        count++
    }

    fun clear() {
        count = 0
    }
}
