/*
 * Converts FindExpiringItemsQuery to and from AppFunctionData; referenceDate and withinDays are
 * required, while limit is optional in both directions.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

class `$FindExpiringItemsQueryFactory` : AppFunctionSerializableFactory<FindExpiringItemsQuery> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData): FindExpiringItemsQuery {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
      appFunctionData,
      "expo.modules.appfunctions.FindExpiringItemsQuery",
    )
    // A missing referenceDate or withinDays throws IllegalStateException.
    val referenceDate = checkNotNull(appFunctionDataWithSpec.getStringOrNull("referenceDate"))
    val withinDays = checkNotNull(appFunctionDataWithSpec.getIntOrNull("withinDays"))
    // Optional; stays null when absent.
    val limit = appFunctionDataWithSpec.getIntOrNull("limit")
    return FindExpiringItemsQuery(referenceDate, withinDays, limit)
  }

  override fun toAppFunctionData(appFunctionSerializable: FindExpiringItemsQuery): AppFunctionData {
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.FindExpiringItemsQuery")
    builder.setString("referenceDate", appFunctionSerializable.referenceDate)
    builder.setInt("withinDays", appFunctionSerializable.withinDays)
    val limit = appFunctionSerializable.limit
    // Leaving the key unset when limit is null keeps the round trip exact: a query with limit null
    // writes no limit key, and getIntOrNull then reads it back as null.
    if (limit != null) {
      builder.setInt("limit", limit)
    }
    return builder.build()
  }
}
