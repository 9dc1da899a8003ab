/*
 * Converts FindExpiringItemsResult to and from AppFunctionData under that class's spec name. Each
 * list element is handed to the expiring-item factory. Both directions use the companion's key
 * strings, so a change to a key applies to reading and writing together.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * [AppFunctionSerializableFactory] for [FindExpiringItemsResult].
 */
public class `$FindExpiringItemsResultFactory` :
    AppFunctionSerializableFactory<FindExpiringItemsResult> {
  override public fun fromAppFunctionData(appFunctionData: AppFunctionData):
      FindExpiringItemsResult {
    // Reading requires items, executionMode and requestId; checkNotNull throws
    // IllegalStateException when any of them is absent.
    val dataWithSpec =
        getAppFunctionDataWithSpec(appFunctionData,
        "expo.modules.appfunctions.FindExpiringItemsResult",)
    return FindExpiringItemsResult(
        items = run {
            val itemsData = dataWithSpec.getAppFunctionDataList("items")
            checkNotNull(itemsData)
            // A new element factory is built on each call, and an empty list maps to an empty
            // list.
            val expiringPantryItemResultFactory = `$ExpiringPantryItemResultFactory`()
            itemsData.map { expiringPantryItemResultFactory.fromAppFunctionData(it) }
        },
        executionMode = checkNotNull(dataWithSpec.getStringOrNull(KEY_EXECUTION_MODE)),
        requestId = checkNotNull(dataWithSpec.getStringOrNull(KEY_REQUEST_ID)),
    )
  }

  override public fun toAppFunctionData(appFunctionSerializable: FindExpiringItemsResult):
      AppFunctionData {
    val expiringPantryItemResultFactory = `$ExpiringPantryItemResultFactory`()
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.FindExpiringItemsResult",)
    // All three fields are always written, which matches the reader's requirement that each one be
    // present.
    val itemData = appFunctionSerializable.items.map { expiringPantryItemResultFactory.toAppFunctionData(it) }
    builder.setAppFunctionDataList("items", itemData)
    builder.setString(KEY_EXECUTION_MODE, appFunctionSerializable.executionMode)
    builder.setString(KEY_REQUEST_ID, appFunctionSerializable.requestId)
    return builder.build()
  }

  private companion object {
    private const val KEY_EXECUTION_MODE = "executionMode"

    private const val KEY_REQUEST_ID = "requestId"
  }
}
