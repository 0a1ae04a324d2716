/*
 * Builds interstitial ad managers: createManager gives AsService a fresh instance per slot and
 * call, while cpOne and cpTwo hold one shared lazily created instance per configured id.
 */
package com.sysatia.kuring.gminit

/**
 * 插屏广告工厂
 */
object CpAdFactory {

    /**
     * 根据广告ID和描述创建插屏广告管理器。
     *
     * @param adUnitId  广告位 ID
     * @param label 广告描述
     */
    fun createManager(adUnitId: String, label: String): GmInterstitialAdManager {
        return GmInterstitialAdManager(adUnitId, label)
    }
    /**
     * Created on first access, then reused for every later read.
     */
    val cpOne: GmInterstitialAdManager by lazy { GmInterstitialAdManager(AdConfig.GMCPAd_ID_IN, "插屏1") }
    val cpTwo: GmInterstitialAdManager by lazy { GmInterstitialAdManager(AdConfig.GMCPAd_ID_IN_TWO, "插屏2") }
}
