package expo.modules.appfunctions

import android.os.Bundle
import android.util.Log
import expo.modules.interfaces.taskManager.TaskExecutionCallback
import expo.modules.interfaces.taskManager.TaskServiceInterface

/**
 * Sends a request to the registered AppFunctionTaskConsumer with the same task data the warm probe
 * sends: {functionName, arguments}.
 */
internal class AppFunctionTaskDispatcher(
  private val consumer: AppFunctionTaskConsumer,
  private val taskService: TaskServiceInterface,
  private val appScopeKey: String
) {
  /**
   * COLD when Expo had to start the JavaScript app headlessly to run the task, else WARM.
   */
  fun executionMode(): String =
    if (taskService.isStartedByHeadlessLoader(appScopeKey)) {
      ExpoTaskManagerAppFunctionBridge.EXECUTION_MODE_COLD
    } else {
      ExpoTaskManagerAppFunctionBridge.EXECUTION_MODE_WARM
    }

  /**
   * Returns whether the task started; only then is [callback] called.
   */
  fun execute(
    request: AppFunctionTaskRequest,
    traceId: String,
    callback: (Map<String, Any?>) -> Unit
  ): Boolean {
    val data = Bundle().apply {
      putString("functionName", request.functionName)
      putBundle("arguments", request.arguments)
    }
    Log.i(TAG, "execute task=APP_FUNCTION_TASK scope=$appScopeKey function=${request.functionName} trace=$traceId")
    return consumer.execute(data, TaskExecutionCallback { response -> callback(response) })
  }

  companion object {
    private const val TAG = "AppFunctionDispatcher"
  }
}
