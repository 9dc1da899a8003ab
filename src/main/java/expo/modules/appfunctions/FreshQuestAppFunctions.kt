package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.service.AppFunction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FreshQuestAppFunctions {
    @AppFunction(isDescribedByKDoc = true)
    suspend fun addPantryItems(
        appFunctionContext: AppFunctionContext,
        request: AddPantryItemsRequest,
    ): AddPantryItemsResult =
        withContext(Dispatchers.Default) {
            // The work runs on Dispatchers.Default. The adapter builds the task request, and its
            // toResult turns the bridge reply into the typed result.
            ExpoTaskManagerAppFunctionBridge
                .execute(appFunctionContext, FreshQuestMutationAdapter.toTaskRequest(request))
                .let(FreshQuestMutationAdapter::toResult)
        }

    /**
     * Finds pantry items expiring within the requested number of days from the reference date.
     * @param query The expiry-window query with an optional item limit.
     * @return The expiring pantry item results.
     */
    @AppFunction(isDescribedByKDoc = true)
    suspend fun findExpiringItems(
        appFunctionContext: AppFunctionContext,
        query: FindExpiringItemsQuery,
    ): FindExpiringItemsResult =
        withContext(Dispatchers.Default) {
            // Same flow as addPantryItems, using the query adapter instead.
            ExpoTaskManagerAppFunctionBridge
                .execute(appFunctionContext, FreshQuestQueryAdapter.toTaskRequest(query))
                .let(FreshQuestQueryAdapter::toResult)
        }
}
