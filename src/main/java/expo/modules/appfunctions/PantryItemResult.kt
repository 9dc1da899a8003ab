/*
 * Holds one pantry item read back from a task response; only expiresOn may be null.
 */
package expo.modules.appfunctions

data class PantryItemResult(
  val id: String,
  val name: String,
  val normalizedName: String,
  val quantity: Double,
  val unit: String,
  val category: String,
  val expiresOn: String?,
  val createdAt: String,
  val updatedAt: String
)
