/*
 * Value holder for one pantry item and its expiry, keeping dates and expiry status as plain
 * strings.
 */
package expo.modules.appfunctions

data class ExpiringPantryItemResult(
    val id: String,
    val name: String,
    val normalizedName: String,
    val quantity: Double,
    val unit: String,
    val category: String,
    val expiresOn: String,
    val createdAt: String,
    val updatedAt: String,
    val expiryStatus: String,
    val daysUntilExpiry: Int,
)
