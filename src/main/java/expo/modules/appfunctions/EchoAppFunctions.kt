/*
 * Exposes echoThroughJavaScript as an App Function. On the Default dispatcher it validates the
 * message, sends the request through the task-manager bridge and converts the response, so an
 * invalid message fails before the bridge is reached.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.service.AppFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EchoAppFunctions {
    @AppFunction
    suspend fun echoThroughJavaScript(
        appFunctionContext: AppFunctionContext,
        message: String,
    ): EchoResult = withContext(Dispatchers.Default) {
        EchoAppFunctionAdapter.validateMessage(message)
        ExpoTaskManagerAppFunctionBridge.execute(
            appFunctionContext,
            EchoAppFunctionAdapter.toTaskRequest(message),
        ).let(EchoAppFunctionAdapter::toResult)
    }
}
