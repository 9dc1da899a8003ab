package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionSerializable

/**
 * App function types.
 */
@AppFunctionSerializable
data class AddPantryItemInput(
    val name: String,
    val quantity: Double? = null,
    val unit: String? = null,
    val category: String? = null,
    val expiresOn: String? = null
)
