/*
 * Hands each ad report (type from AdConfig's REPORT_TYPE codes, network, network slot, ad unit,
 * ad type, ecpm, scene, chain id and scene detail) on to the reporter that AdSdk.init set.
 */
package com.sysatia.kuring.gminit

object AdReportUtil {

    fun reportAdReport(
        type: Int,
        networkName: String,
        ritId: String,
        unitId: String,
        adType: String,
        ecpm: String,
        scene: String,
        chainId: String = "0",
        sceneDetail: String = "0"
    ) {
        AdConfig.reporter?.reportAdReport(type, networkName, ritId, unitId, adType, ecpm, scene, chainId, sceneDetail)
    }
}
