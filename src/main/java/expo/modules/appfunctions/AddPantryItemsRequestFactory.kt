package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * Each entry of items is converted by AddPantryItemInputFactory.
 */
public class `$AddPantryItemsRequestFactory` : AppFunctionSerializableFactory<AddPantryItemsRequest> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      AddPantryItemsRequest {
    val appFunctionDataWithSpec =
        appFunctionData.getAppFunctionDataWithSpec("expo.modules.appfunctions.AddPantryItemsRequest")
    val serializableItemsInputFactory: `$AddPantryItemInputFactory` = `$AddPantryItemInputFactory`()
    val strOperationId: String =
        appFunctionDataWithSpec.getStringOrNull("operationId") ?: error("Required value was null.")
    // A missing operationId or items list throws; an empty list is accepted and gives no items.
    val arrArr: List<AppFunctionData> =
        appFunctionDataWithSpec.getAppFunctionDataList("items") ?: error("Required value was null.")
    // Items keep their order; one item without a name makes the whole request fail.
    val vecVec: List<AddPantryItemInput> = arrArr.map {
        serializableItemsInputFactory.fromAppFunctionData(it)
      }
    val resultAddPantryItemsRequest: AddPantryItemsRequest =
        AddPantryItemsRequest(operationId = strOperationId, items = vecVec)
    return resultAddPantryItemsRequest
  }

  override fun toAppFunctionData(appFunctionSerializable: AddPantryItemsRequest):
      AppFunctionData {
    val serializableItemsInputFactory: `$AddPantryItemInputFactory` = `$AddPantryItemInputFactory`()
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.AddPantryItemsRequest")
    builder.setString("operationId", appFunctionSerializable.operationId)
    val vecVec: List<AddPantryItemInput> = appFunctionSerializable.items
    val arrArr: List<AppFunctionData> = vecVec.map {
        serializableItemsInputFactory.toAppFunctionData(it)
      }
    // The items list is always written, even when empty, because reading requires it.
    builder.setAppFunctionDataList("items", arrArr)
    return builder.build()
  }
}
