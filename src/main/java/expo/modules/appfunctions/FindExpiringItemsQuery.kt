/*
 * Holds a reference date, a window in days and an optional item limit.
 */
package expo.modules.appfunctions

data class FindExpiringItemsQuery(
    val referenceDate: String,
    val withinDays: Int,
    val limit: Int? = null,
)
