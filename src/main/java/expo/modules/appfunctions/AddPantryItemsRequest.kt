/*
 * Carries an operation identifier and the list of pantry items to add.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionSerializable

@AppFunctionSerializable
data class AddPantryItemsRequest(
    val operationId: String,
    val items: List<AddPantryItemInput>
)
