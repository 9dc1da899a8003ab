/*
 * Converts PantryItemResult to and from AppFunctionData under that class's spec name. Reading
 * demands every field except expiresOn and throws IllegalStateException through checkNotNull when
 * one is missing. Writing skips expiresOn when it is null, so both directions agree that only this
 * field may be absent. The companion holds the key names that both methods use.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/**
 * [AppFunctionSerializableFactory] for [PantryItemResult].
 */
public class `$PantryItemResultFactory` : AppFunctionSerializableFactory<PantryItemResult> {
  override public fun fromAppFunctionData(appFunctionData: AppFunctionData): PantryItemResult {
    val dataWithSpec =
        getAppFunctionDataWithSpec(appFunctionData, "expo.modules.appfunctions.PantryItemResult",)
    // An absent quantity fails in the same way as an absent string; it does not default to zero.
    return PantryItemResult(
        id = checkNotNull(dataWithSpec.getStringOrNull(KEY_ID)),
        name = checkNotNull(dataWithSpec.getStringOrNull(KEY_NAME)),
        normalizedName = checkNotNull(dataWithSpec.getStringOrNull(KEY_NORMALIZED_NAME)),
        quantity = checkNotNull(dataWithSpec.getDoubleOrNull(KEY_QUANTITY)),
        unit = checkNotNull(dataWithSpec.getStringOrNull(KEY_UNIT)),
        category = checkNotNull(dataWithSpec.getStringOrNull(KEY_CATEGORY)),
        expiresOn = dataWithSpec.getStringOrNull(KEY_EXPIRES_ON),
        createdAt = checkNotNull(dataWithSpec.getStringOrNull(KEY_CREATED_AT)),
        updatedAt = checkNotNull(dataWithSpec.getStringOrNull(KEY_UPDATED_AT)),
    )
  }

  override public fun toAppFunctionData(appFunctionSerializable: PantryItemResult): AppFunctionData
      {
    val builder = getAppFunctionDataBuilder("expo.modules.appfunctions.PantryItemResult",)
    // The order of the writes does not matter to the reader, which looks up each field by its key.
    builder.setString(KEY_ID, appFunctionSerializable.id)
    builder.setString(KEY_NAME, appFunctionSerializable.name)
    builder.setString(KEY_NORMALIZED_NAME, appFunctionSerializable.normalizedName)
    builder.setDouble(KEY_QUANTITY, appFunctionSerializable.quantity)
    builder.setString(KEY_UNIT, appFunctionSerializable.unit)
    builder.setString(KEY_CATEGORY, appFunctionSerializable.category)
    // The value is copied to a local so the null check smart-casts it. A null expiry writes no
    // key, and the reader turns that missing key back into null.
    val expiresOn = appFunctionSerializable.expiresOn
    if (expiresOn != null) {
      builder.setString(KEY_EXPIRES_ON, expiresOn)
    }
    builder.setString(KEY_CREATED_AT, appFunctionSerializable.createdAt)
    builder.setString(KEY_UPDATED_AT, appFunctionSerializable.updatedAt)
    return builder.build()
  }

  /**
   * These keys are the only source of field names for both methods, which keeps reads and writes
   * in step.
   */
  private companion object {
    private const val KEY_ID = "id"

    private const val KEY_NAME = "name"

    private const val KEY_NORMALIZED_NAME = "normalizedName"

    private const val KEY_QUANTITY = "quantity"

    private const val KEY_UNIT = "unit"

    private const val KEY_CATEGORY = "category"

    private const val KEY_EXPIRES_ON = "expiresOn"

    private const val KEY_CREATED_AT = "createdAt"

    private const val KEY_UPDATED_AT = "updatedAt"
  }
}
