package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * All six fields are required; each items entry goes through PantryItemResultFactory.
 */
public class `$AddPantryItemsResultFactory` : AppFunctionSerializableFactory<AddPantryItemsResult> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      AddPantryItemsResult {
    val appFunctionDataWithSpec =
        appFunctionData.getAppFunctionDataWithSpec("expo.modules.appfunctions.AddPantryItemsResult")
    val serializableItemsOutputFactory: `$PantryItemResultFactory` = `$PantryItemResultFactory`()
    // Any missing field throws IllegalStateException with "Required value was null."
    val strOperationId: String =
        appFunctionDataWithSpec.getStringOrNull("operationId") ?: error("Required value was null.")
    val bnReplayed: Boolean =
        appFunctionDataWithSpec.getBooleanOrNull("replayed") ?: error("Required value was null.")
    // Read on its own; nothing here checks that it equals the number of items.
    val inCreatedCount: Int =
        appFunctionDataWithSpec.getIntOrNull("createdCount") ?: error("Required value was null.")
    val arrArr: List<AppFunctionData> =
        appFunctionDataWithSpec.getAppFunctionDataList("items") ?: error("Required value was null.")
    // Items keep their order; one malformed item makes the whole result fail.
    val vecVec: List<PantryItemResult> = arrArr.map {
        serializableItemsOutputFactory.fromAppFunctionData(it)
      }
    val strExecutionMode: String =
        appFunctionDataWithSpec.getStringOrNull("executionMode") ?: error("Required value was null.")
    val strRequestId: String =
        appFunctionDataWithSpec.getStringOrNull("requestId") ?: error("Required value was null.")
    val resultAddPantryItemsResult: AddPantryItemsResult =
        AddPantryItemsResult(operationId = strOperationId, replayed = bnReplayed, createdCount =
        inCreatedCount, items = vecVec, executionMode = strExecutionMode, requestId =
        strRequestId)
    return resultAddPantryItemsResult
  }

  override fun toAppFunctionData(appFunctionSerializable: AddPantryItemsResult):
      AppFunctionData {
    val serializableItemsOutputFactory: `$PantryItemResultFactory` = `$PantryItemResultFactory`()
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.AddPantryItemsResult")
    // Every field is written unconditionally, matching the reader, which requires all of them.
    builder.setString("operationId", appFunctionSerializable.operationId)
    builder.setBoolean("replayed", appFunctionSerializable.replayed)
    builder.setInt("createdCount", appFunctionSerializable.createdCount)
    val vecVec: List<PantryItemResult> = appFunctionSerializable.items
    val arrArr: List<AppFunctionData> = vecVec.map {
        serializableItemsOutputFactory.toAppFunctionData(it)
      }
    builder.setAppFunctionDataList("items", arrArr)
    builder.setString("executionMode", appFunctionSerializable.executionMode)
    builder.setString("requestId", appFunctionSerializable.requestId)
    return builder.build()
  }
}
