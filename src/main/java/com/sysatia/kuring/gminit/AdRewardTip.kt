/*
 * Callback pair used to show a reward tip text and to hide it again.
 */
package com.sysatia.kuring.gminit

interface AdRewardTip {
    fun showRewardTip(tip: String)
    fun hideRewardTip()
}
