/*
 * A city in the city manager's list, shown by its name.
 */
package sunriseText

data class City(var name: String)
