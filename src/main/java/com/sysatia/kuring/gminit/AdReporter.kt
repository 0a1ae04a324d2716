/*
 * Callback through which ad events are reported, with the report type taken from AdConfig's
 * REPORT_TYPE codes.
 */
package com.sysatia.kuring.gminit

interface AdReporter {
    fun reportAdReport(
        reportType: Int,
        sensType: String,
        adUnitId: String,
        adUnitName: String,
        adId: String,
        adType: String,
        showId: String,
        price: String = "0",
        codeSId: String = "0"
    )
}
