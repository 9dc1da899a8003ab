/*
 * Translates an add-pantry-items request into a named task request with a Bundle payload, and
 * turns the task's response back into a typed result. toTaskRequest nests one Bundle per item
 * inside an "items" list. toResult reads the payload, execution mode and request id, and reports
 * failures as a single error kind.
 */
package expo.modules.appfunctions

import android.os.Bundle
import androidx.appfunctions.AppFunctionException

internal object FreshQuestMutationAdapter {
  private const val FUNCTION_NAME = "addPantryItems"

  fun toTaskRequest(request: AddPantryItemsRequest): AppFunctionTaskRequest {
    val taskPayload = Bundle().apply {
      putString("operationId", request.operationId)
      putParcelableArrayList(
        "items",
        ArrayList(
          request.items.map { item ->
            Bundle().apply {
              putString("name", item.name)
              // Optional fields are written only when non-null, so a null value appears as a
              // missing key rather than a stored null.
              item.quantity?.let { putDouble("quantity", it) }
              item.unit?.let { putString("unit", it) }
              item.category?.let { putString("category", it) }
              item.expiresOn?.let { putString("expiresOn", it) }
            }
          },
        ),
      )
    }
    return AppFunctionTaskRequest(FUNCTION_NAME, taskPayload)
  }

  fun toResult(response: AppFunctionTaskResponse): AddPantryItemsResult {
    return try {
      val payload = response.result
      AddPantryItemsResult(
        operationId = payload.requiredString("operationId"),
        replayed = payload.requiredBoolean("replayed"),
        createdCount = payload.requiredNonNegativeInt("createdCount"),
        items = payload.requiredMapList("items").map { it.toPantryItemResult() },
        executionMode = response.executionMode.requiredExecutionMode(),
        requestId = response.requestId.requiredNonBlank()
      )
    } catch (error: AppFunctionException) {
      // AppFunctionException is rethrown unchanged; because it is caught first, the generic
      // handler below never replaces it.
      throw error
    } catch (e: Throwable) {
      // Any other Throwable raised while reading the response becomes invalidResult().
      throw invalidResult()
    }
  }
}
