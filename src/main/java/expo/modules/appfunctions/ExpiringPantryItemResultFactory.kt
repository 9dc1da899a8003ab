package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * Converts ExpiringPantryItemResult to and from AppFunctionData under its qualified type name.
 */
class `$ExpiringPantryItemResultFactory` : AppFunctionSerializableFactory<ExpiringPantryItemResult> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData): ExpiringPantryItemResult {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
      appFunctionData,
      "expo.modules.appfunctions.ExpiringPantryItemResult",
    )
    // Every field is mandatory. The first absent one throws IllegalStateException from
    // checkNotNull, so a partial object is never built.
    val id = checkNotNull(appFunctionDataWithSpec.getStringOrNull("id"))
    val name = checkNotNull(appFunctionDataWithSpec.getStringOrNull("name"))
    val normalizedName = checkNotNull(appFunctionDataWithSpec.getStringOrNull("normalizedName"))
    // quantity is read as a Double and daysUntilExpiry as an Int, matching setDouble and setInt
    // below. Changing either type means updating both directions.
    val quantity = checkNotNull(appFunctionDataWithSpec.getDoubleOrNull("quantity"))
    val unit = checkNotNull(appFunctionDataWithSpec.getStringOrNull("unit"))
    val category = checkNotNull(appFunctionDataWithSpec.getStringOrNull("category"))
    val expiresOn = checkNotNull(appFunctionDataWithSpec.getStringOrNull("expiresOn"))
    val createdAt = checkNotNull(appFunctionDataWithSpec.getStringOrNull("createdAt"))
    val updatedAt = checkNotNull(appFunctionDataWithSpec.getStringOrNull("updatedAt"))
    val expiryStatus = checkNotNull(appFunctionDataWithSpec.getStringOrNull("expiryStatus"))
    val daysUntilExpiry = checkNotNull(appFunctionDataWithSpec.getIntOrNull("daysUntilExpiry"))
    // The arguments are positional, so their order must follow the ExpiringPantryItemResult
    // constructor.
    val resultExpiringPantryItemResult = ExpiringPantryItemResult(
      id,
      name,
      normalizedName,
      quantity,
      unit,
      category,
      expiresOn,
      createdAt,
      updatedAt,
      expiryStatus,
      daysUntilExpiry,
    )
    return resultExpiringPantryItemResult
  }

  /**
   * Every field is written unconditionally, so the output always passes the checks in
   * fromAppFunctionData.
   */
  override fun toAppFunctionData(appFunctionSerializable: ExpiringPantryItemResult): AppFunctionData {
    val expiringPantryItemResult_appFunctionSerializable = appFunctionSerializable
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.ExpiringPantryItemResult")
    val id = expiringPantryItemResult_appFunctionSerializable.id
    builder.setString("id", id)
    val name = expiringPantryItemResult_appFunctionSerializable.name
    builder.setString("name", name)
    val normalizedName = expiringPantryItemResult_appFunctionSerializable.normalizedName
    builder.setString("normalizedName", normalizedName)
    val quantity = expiringPantryItemResult_appFunctionSerializable.quantity
    builder.setDouble("quantity", quantity)
    val unit = expiringPantryItemResult_appFunctionSerializable.unit
    builder.setString("unit", unit)
    val category = expiringPantryItemResult_appFunctionSerializable.category
    builder.setString("category", category)
    val expiresOn = expiringPantryItemResult_appFunctionSerializable.expiresOn
    builder.setString("expiresOn", expiresOn)
    val createdAt = expiringPantryItemResult_appFunctionSerializable.createdAt
    builder.setString("createdAt", createdAt)
    val updatedAt = expiringPantryItemResult_appFunctionSerializable.updatedAt
    builder.setString("updatedAt", updatedAt)
    val expiryStatus = expiringPantryItemResult_appFunctionSerializable.expiryStatus
    builder.setString("expiryStatus", expiryStatus)
    val daysUntilExpiry = expiringPantryItemResult_appFunctionSerializable.daysUntilExpiry
    builder.setInt("daysUntilExpiry", daysUntilExpiry)
    return builder.build()
  }
}
