/*
 * Routes an incoming call by its function id to EchoAppFunctions.echoThroughJavaScript, taking the
 * message argument from the parameter map.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.service.internal.AppFunctionInvoker
import androidx.appfunctions.service.internal.ConfigurableAppFunctionFactory

class `$EchoAppFunctions_AppFunctionInvoker` : AppFunctionInvoker {
  /**
   * Must list the same ids that unsafeInvoke handles below.
   */
  override val supportedFunctionIds: Set<String> =
    setOf("expo.modules.appfunctions.EchoAppFunctions#echoThroughJavaScript")

  override suspend fun unsafeInvoke(
    appFunctionContext: AppFunctionContext,
    functionIdentifier: String,
    parameters: Map<String, Any?>,
  ): Any? {
    return when (functionIdentifier) {
      "expo.modules.appfunctions.EchoAppFunctions#echoThroughJavaScript" -> {
        // A new factory and instance are made on each call; a missing or non-string message fails
        // the cast with an exception before the function runs.
        ConfigurableAppFunctionFactory<EchoAppFunctions>(
          appFunctionContext.context,
          { EchoAppFunctions() },
        ).createEnclosingClass(EchoAppFunctions::class.java)
          .echoThroughJavaScript(appFunctionContext, parameters["message"] as String)
      }
      else -> throw AppFunctionFunctionNotFoundException("Unable to find $functionIdentifier")
    }
  }
}
