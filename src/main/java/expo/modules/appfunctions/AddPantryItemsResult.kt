/*
 * Describes the outcome of adding pantry items: the created count, per-item results, a replay
 * flag, and the operation and request identifiers.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionSerializable

@AppFunctionSerializable
data class AddPantryItemsResult(
    val operationId: String,
    val replayed: Boolean,
    val createdCount: Int,
    val items: List<PantryItemResult>,
    val executionMode: String,
    val requestId: String
)
