/*
 * Converts ExpiringPantryItemResult to and from AppFunctionData, reading and writing eleven keys
 * under the name expo.modules.appfunctions.ExpiringPantryItemResult. Reading rejects any absent
 * key, and writing sets every key, so a value written by toAppFunctionData reads back field for
 * field.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

class `$ExpiringPantryItemResultFactory` : AppFunctionSerializableFactory<ExpiringPantryItemResult> {
  override fun fromAppFunctionData(appFunctionData: AppFunctionData): ExpiringPantryItemResult {
    val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
      appFunctionData,
      "expo.modules.appfunctions.ExpiringPantryItemResult",
    )
    // Any absent key throws IllegalStateException from checkNotNull.
    val id = checkNotNull(appFunctionDataWithSpec.getStringOrNull("id"))
    val name = checkNotNull(appFunctionDataWithSpec.getStringOrNull("name"))
    val normalizedName = checkNotNull(appFunctionDataWithSpec.getStringOrNull("normalizedName"))
    // quantity uses getDoubleOrNull and daysUntilExpiry getIntOrNull, matching setDouble and
    // setInt in toAppFunctionData; each key's read type must follow its write type.
    val quantity = checkNotNull(appFunctionDataWithSpec.getDoubleOrNull("quantity"))
    val unit = checkNotNull(appFunctionDataWithSpec.getStringOrNull("unit"))
    val category = checkNotNull(appFunctionDataWithSpec.getStringOrNull("category"))
    val expiresOn = checkNotNull(appFunctionDataWithSpec.getStringOrNull("expiresOn"))
    val createdAt = checkNotNull(appFunctionDataWithSpec.getStringOrNull("createdAt"))
    val updatedAt = checkNotNull(appFunctionDataWithSpec.getStringOrNull("updatedAt"))
    val expiryStatus = checkNotNull(appFunctionDataWithSpec.getStringOrNull("expiryStatus"))
    val daysUntilExpiry = checkNotNull(appFunctionDataWithSpec.getIntOrNull("daysUntilExpiry"))
    // The constructor takes its values by position, and nine of them are strings, so reordering
    // these arguments would compile yet move values between fields.
    return ExpiringPantryItemResult(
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
  }

  /**
   * Keys must match the names read in fromAppFunctionData; a misspelled key here makes the later
   * read fail its checkNotNull.
   */
  override fun toAppFunctionData(appFunctionSerializable: ExpiringPantryItemResult): AppFunctionData {
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.ExpiringPantryItemResult")
    builder.setString("id", appFunctionSerializable.id)
    builder.setString("name", appFunctionSerializable.name)
    builder.setString("normalizedName", appFunctionSerializable.normalizedName)
    builder.setDouble("quantity", appFunctionSerializable.quantity)
    builder.setString("unit", appFunctionSerializable.unit)
    builder.setString("category", appFunctionSerializable.category)
    builder.setString("expiresOn", appFunctionSerializable.expiresOn)
    builder.setString("createdAt", appFunctionSerializable.createdAt)
    builder.setString("updatedAt", appFunctionSerializable.updatedAt)
    builder.setString("expiryStatus", appFunctionSerializable.expiryStatus)
    builder.setInt("daysUntilExpiry", appFunctionSerializable.daysUntilExpiry)
    return builder.build()
  }
}
