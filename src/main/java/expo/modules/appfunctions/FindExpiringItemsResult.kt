/*
 * Holds the matched expiring items, together with the execution mode and request id.
 */
package expo.modules.appfunctions

data class FindExpiringItemsResult(
    val items: List<ExpiringPantryItemResult>,
    val executionMode: String,
    val requestId: String,
)
