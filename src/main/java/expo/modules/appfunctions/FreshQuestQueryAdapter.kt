/*
 * Builds the task request for an expiring-items lookup and maps the task's response to a typed
 * result. The reference date and day window always go into the Bundle, while limit is added only
 * when set. toResult converts each map in "items" into an expiring-item record and reads execution
 * mode and request id from the response. Failures other than AppFunctionException surface as
 * invalidResult().
 */
package expo.modules.appfunctions

import android.os.Bundle
import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionException

internal object FreshQuestQueryAdapter {
  private const val FUNCTION_NAME = "findExpiringItems"

  fun toTaskRequest(query: FindExpiringItemsQuery): AppFunctionTaskRequest {
    val taskPayload = Bundle().apply {
      putString("referenceDate", query.referenceDate)
      putInt("withinDays", query.withinDays)
      // When limit is null no key is written, so the key's absence, not a sentinel value, means no
      // limit.
      query.limit?.let { putInt("limit", it) }
    }
    return AppFunctionTaskRequest(FUNCTION_NAME, taskPayload)
  }

  fun toResult(response: AppFunctionTaskResponse): FindExpiringItemsResult {
    return try {
      val payload = response.result
      FindExpiringItemsResult(
        items = payload.requiredMapList("items").map { it.toExpiringPantryItem() },
        executionMode = response.executionMode.requiredExecutionMode(),
        requestId = response.requestId.requiredNonBlank()
      )
    } catch (error: AppFunctionException) {
      throw error
    } catch (e: Throwable) {
      throw invalidResult()
    }
  }

  // Expiring items must carry an expiry date on top of the regular pantry item fields.
  @Throws(AppFunctionAppUnknownException::class)
  private fun Map<*, *>.toExpiringPantryItem(): ExpiringPantryItemResult {
    // Reuses the shared pantry-item parsing, then requires a non-null expiresOn and reads two
    // extra fields from the same map. The exceptions it throws propagate through toResult's try
    // block.
    val item = toPantryItemResult()
    return ExpiringPantryItemResult(
      id = item.id,
      name = item.name,
      normalizedName = item.normalizedName,
      quantity = item.quantity,
      unit = item.unit,
      category = item.category,
      expiresOn = item.expiresOn ?: throw invalidResult(),
      createdAt = item.createdAt,
      updatedAt = item.updatedAt,
      expiryStatus = requiredExpiryStatus("expiryStatus"),
      daysUntilExpiry = requiredInt("daysUntilExpiry"),
    )
  }
}
