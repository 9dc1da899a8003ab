/*
 * Converts AddPantryItemInput to and from AppFunctionData tagged with the spec name
 * "expo.modules.appfunctions.AddPantryItemInput". Reading requires the "name" key. The other four
 * fields are optional.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$AddPantryItemInputFactory` : AppFunctionSerializableFactory<AddPantryItemInput> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData):
      AddPantryItemInput {
    val appFunctionDataWithSpec =
        appFunctionData.getAppFunctionDataWithSpec("expo.modules.appfunctions.AddPantryItemInput")
    // If "name" is missing, error() throws IllegalStateException and no object is built, so a
    // record without a name cannot be decoded.
    val name: String =
        appFunctionDataWithSpec.getStringOrNull("name") ?: error("Required value was null.")
    // Each missing optional key is read as null rather than failing.
    val quantity: Double? = appFunctionDataWithSpec.getDoubleOrNull("quantity")
    val unit: String? = appFunctionDataWithSpec.getStringOrNull("unit")
    val category: String? = appFunctionDataWithSpec.getStringOrNull("category")
    val expiresOn: String? = appFunctionDataWithSpec.getStringOrNull("expiresOn")
    return AddPantryItemInput(
        name = name,
        quantity = quantity,
        unit = unit,
        category = category,
        expiresOn = expiresOn
    )
  }

  override fun toAppFunctionData(appFunctionSerializable: AddPantryItemInput):
      AppFunctionData {
    val builder =
        getAppFunctionDataBuilder("expo.modules.appfunctions.AddPantryItemInput")
    builder.setString("name", appFunctionSerializable.name)
    // Each optional key is written only when its value is non-null. Absent fields stay absent, so
    // reading the data back gives the same nulls, for example a null quantity with unit "kg".
    appFunctionSerializable.quantity?.let {
      builder.setDouble("quantity", it)
    }
    appFunctionSerializable.unit?.let {
      builder.setString("unit", it)
    }
    appFunctionSerializable.category?.let {
      builder.setString("category", it)
    }
    appFunctionSerializable.expiresOn?.let {
      builder.setString("expiresOn", it)
    }
    return builder.build()
  }
}
