/*
 * Sends an incoming function identifier to the matching method of FreshQuestAppFunctions. For a
 * known identifier it builds a new ConfigurableAppFunctionFactory on each call and gets the
 * instance from it. It then casts the named entry of the parameter map to the request or query
 * type and returns whatever the method returns. Unknown identifiers throw
 * AppFunctionFunctionNotFoundException.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.service.internal.AppFunctionInvoker
import androidx.appfunctions.service.internal.ConfigurableAppFunctionFactory

/**
 * [AppFunctionInvoker] for the functions of [FreshQuestAppFunctions].
 */
public class `$FreshQuestAppFunctions_AppFunctionInvoker`() : AppFunctionInvoker {
  /**
   * These strings must stay identical to the ones tested in unsafeInvoke, because an id listed
   * here but not matched there falls into the else branch and throws.
   */
  override val supportedFunctionIds: Set<String> = setOf(
    "expo.modules.appfunctions.FreshQuestAppFunctions#addPantryItems",
    "expo.modules.appfunctions.FreshQuestAppFunctions#findExpiringItems",
  )

  @Throws(AppFunctionFunctionNotFoundException::class)
  public override suspend fun unsafeInvoke(
    appFunctionContext: AppFunctionContext,
    functionIdentifier: String,
    parameters: Map<String, Any?>,
  ): Any? {
    return when {functionIdentifier == "expo.modules.appfunctions.FreshQuestAppFunctions#addPantryItems" -> {
        // The lambda given to the factory constructs FreshQuestAppFunctions with no arguments.
        val configurableFactory = ConfigurableAppFunctionFactory(appFunctionContext.context) {
          FreshQuestAppFunctions()
        }
        val appFn = configurableFactory.createEnclosingClass(FreshQuestAppFunctions::class.java)

        run {
          // The parameter is looked up under the name "request". A missing entry or a value of
          // another type makes the cast throw before addPantryItems runs.
          appFn.addPantryItems(appFunctionContext,
          parameters["request"]
          as AddPantryItemsRequest,)
        }
      }
    functionIdentifier ==
        "expo.modules.appfunctions.FreshQuestAppFunctions#findExpiringItems" -> {
        val configurableFactory = ConfigurableAppFunctionFactory(appFunctionContext.context) {
          FreshQuestAppFunctions()
        }
        val appFn = configurableFactory.createEnclosingClass(FreshQuestAppFunctions::class.java)

        run {
          // Same steps as the branch above, except that the parameter is named "query" and cast to
          // FindExpiringItemsQuery.
          appFn.findExpiringItems(appFunctionContext,
          parameters["query"]
          as FindExpiringItemsQuery,)
        }
      }
    else -> throw AppFunctionFunctionNotFoundException("Unable to find $functionIdentifier")
    }
  }
}
