/*
 * Converts an AddPantryItemsRequest, an operation id plus a list of items, to and from
 * AppFunctionData under its own spec name. Each element goes through a new
 * $AddPantryItemInputFactory in both directions, so that factory's required-name and
 * optional-field rules apply to every item.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$AddPantryItemsRequestFactory` : AppFunctionSerializableFactory<AddPantryItemsRequest> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      AddPantryItemsRequest {
    val appFunctionDataWithSpec =
        appFunctionData.getAppFunctionDataWithSpec("expo.modules.appfunctions.AddPantryItemsRequest")
    val itemFactory: `$AddPantryItemInputFactory` = `$AddPantryItemInputFactory`()
    val operationId: String =
        appFunctionDataWithSpec.getStringOrNull("operationId") ?: error("Required value was null.")
    // A missing "items" key throws, but an empty list is accepted and gives a request with no
    // items.
    val itemsData: List<AppFunctionData> =
        appFunctionDataWithSpec.getAppFunctionDataList("items") ?: error("Required value was null.")
    // map keeps the order of the elements. The first item that fails to decode throws and fails
    // the whole request, so no partial list is returned.
    val items: List<AddPantryItemInput> = itemsData.map {
        itemFactory.fromAppFunctionData(it)
      }
    return AddPantryItemsRequest(operationId = operationId, items = items)
  }

  override fun toAppFunctionData(appFunctionSerializable: AddPantryItemsRequest):
      AppFunctionData {
    val itemFactory: `$AddPantryItemInputFactory` = `$AddPantryItemInputFactory`()
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.AddPantryItemsRequest")
    builder.setString("operationId", appFunctionSerializable.operationId)
    val itemsData: List<AppFunctionData> = appFunctionSerializable.items.map {
        itemFactory.toAppFunctionData(it)
      }
    builder.setAppFunctionDataList("items", itemsData)
    return builder.build()
  }
}
