/*
 * A city search result: cityName as "Province-City", with its admin area and county.
 */
package com.dorvotix.sjtqzsb.bean

data class CityBean(
    var cityName: String = "",
    var adminArea: String = "",
    var cnty: String = ""
)
