/*
 * One main tab: its icon drawable and its label.
 */
package com.dorvotix.sjtqzsb.bean

data class NewsletterTopBean(val idImage: Int, val label: String)
