/*
 * Holds the two splash ad managers, created on first access with the two configured splash ids.
 * They are read both as properties (splashOne, splashTwo) and through getSplashOne/getSplashTwo.
 */
package com.sysatia.kuring.gminit

object SPAdFactory {

    @get:JvmName("splashOneManager")
    val splashOne: GmSplashAdManager by lazy { GmSplashAdManager(AdConfig.GMSPAd_ID, "开屏1") }

    @get:JvmName("splashTwoManager")
    val splashTwo: GmSplashAdManager by lazy { GmSplashAdManager(AdConfig.GMSPAd_TWO_ID, "开屏2") }

    fun getSplashOne(): GmSplashAdManager = splashOne

    fun getSplashTwo(): GmSplashAdManager = splashTwo
}
