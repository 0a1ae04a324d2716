/*
 * A city in the city manager's list, shown by its name.
 */
package com.dorvotix.sjtqzsb.bean

data class City(var name: String)
