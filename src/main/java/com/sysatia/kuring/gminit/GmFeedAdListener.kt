/*
 * Events of one feed ad: loaded, load failed (with the message), shown (with its scene) and
 * closed by the user.
 */
package com.sysatia.kuring.gminit

interface GmFeedAdListener {
    fun onAdLoaded()
    fun onAdLoadError(msg: String?)
    fun onAdShow(ac: String)
    fun onAdClosed()
}
