/*
 * Converts AddPantryItemsResult to and from AppFunctionData under its own spec name. All six
 * fields are required. Reading throws through error() at the first missing key, checked in the
 * order operationId, replayed, createdCount, items, executionMode, requestId. List elements are
 * handled by $PantryItemResultFactory. Writing sets every key unconditionally, so data produced by
 * toAppFunctionData always carries every key that fromAppFunctionData demands.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$AddPantryItemsResultFactory` : AppFunctionSerializableFactory<AddPantryItemsResult> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      AddPantryItemsResult {
    val appFunctionDataWithSpec =
        appFunctionData.getAppFunctionDataWithSpec("expo.modules.appfunctions.AddPantryItemsResult")
    val itemFactory: `$PantryItemResultFactory` = `$PantryItemResultFactory`()
    val operationId: String =
        appFunctionDataWithSpec.getStringOrNull("operationId") ?: error("Required value was null.")
    // A missing key throws, while false is a valid stored value.
    val replayed: Boolean =
        appFunctionDataWithSpec.getBooleanOrNull("replayed") ?: error("Required value was null.")
    // createdCount is taken as stored and is not compared with items.size. For example,
    // createdCount 0 with three items decodes unchanged.
    val createdCount: Int =
        appFunctionDataWithSpec.getIntOrNull("createdCount") ?: error("Required value was null.")
    val itemsData: List<AppFunctionData> =
        appFunctionDataWithSpec.getAppFunctionDataList("items") ?: error("Required value was null.")
    // map keeps the order of the elements, and any element that fails to decode aborts the whole
    // result.
    val items: List<PantryItemResult> = itemsData.map {
        itemFactory.fromAppFunctionData(it)
      }
    val executionMode: String =
        appFunctionDataWithSpec.getStringOrNull("executionMode") ?: error("Required value was null.")
    val requestId: String =
        appFunctionDataWithSpec.getStringOrNull("requestId") ?: error("Required value was null.")
    return AddPantryItemsResult(
        operationId = operationId, replayed = replayed, createdCount = createdCount,
        items = items, executionMode = executionMode, requestId = requestId)
  }

  override fun toAppFunctionData(appFunctionSerializable: AddPantryItemsResult):
      AppFunctionData {
    val itemFactory: `$PantryItemResultFactory` = `$PantryItemResultFactory`()
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.AddPantryItemsResult")
    builder.setString("operationId", appFunctionSerializable.operationId)
    // The Boolean and Int fields are written without null checks because they are non-nullable
    // here.
    builder.setBoolean("replayed", appFunctionSerializable.replayed)
    builder.setInt("createdCount", appFunctionSerializable.createdCount)
    val itemsData: List<AppFunctionData> = appFunctionSerializable.items.map {
        itemFactory.toAppFunctionData(it)
      }
    builder.setAppFunctionDataList("items", itemsData)
    builder.setString("executionMode", appFunctionSerializable.executionMode)
    builder.setString("requestId", appFunctionSerializable.requestId)
    return builder.build()
  }
}
