package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * referenceDate and withinDays are required. limit is optional.
 */
class `$FindExpiringItemsQueryFactory` : AppFunctionSerializableFactory<FindExpiringItemsQuery> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData): FindExpiringItemsQuery {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
      appFunctionData,
      "expo.modules.appfunctions.FindExpiringItemsQuery",
    )
    val referenceDate = checkNotNull(appFunctionDataWithSpec.getStringOrNull("referenceDate"))
    // A missing withinDays throws IllegalStateException rather than taking a default.
    val withinDays = checkNotNull(appFunctionDataWithSpec.getIntOrNull("withinDays"))
    // Optional; stays null when absent.
    val limit = appFunctionDataWithSpec.getIntOrNull("limit")
    val resultFindExpiringItemsQuery = FindExpiringItemsQuery(referenceDate, withinDays, limit)
    return resultFindExpiringItemsQuery
  }

  override fun toAppFunctionData(appFunctionSerializable: FindExpiringItemsQuery): AppFunctionData {
    val findExpiringItemsQuery_appFunctionSerializable = appFunctionSerializable
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.FindExpiringItemsQuery")
    val referenceDate = findExpiringItemsQuery_appFunctionSerializable.referenceDate
    builder.setString("referenceDate", referenceDate)
    val withinDays = findExpiringItemsQuery_appFunctionSerializable.withinDays
    builder.setInt("withinDays", withinDays)
    val limit = findExpiringItemsQuery_appFunctionSerializable.limit
    // A null limit is left unset rather than written. Reading the data back then yields null
    // again, so the round trip keeps the absence.
    if (limit != null) {
      builder.setInt("limit", limit)
    }
    return builder.build()
  }
}
