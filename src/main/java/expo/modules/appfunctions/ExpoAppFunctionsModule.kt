/*
 * Registers a JavaScript task with Expo TaskManager when the module is created and exposes the
 * outcome to JavaScript. The registration outcome lives in two fields, and getRegistrationStatus
 * reads both of them. A debug-only probe first checks the build, the message, the stored scope
 * key, the task service and the registered consumer. It then sends the consumer a Bundle that
 * names an echo function and carries the message. The promise is rejected at the first failed
 * check, or settles later inside the task callback.
 */
package expo.modules.appfunctions

import android.content.Context
import android.os.Bundle
import android.util.Log
import expo.modules.interfaces.taskManager.TaskExecutionCallback
import expo.modules.interfaces.taskManager.TaskManagerInterface
import expo.modules.interfaces.taskManager.TaskServiceProviderHelper
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoAppFunctionsModule : Module() {
  /**
   * After registerTask these two fields are exclusive: success stores the result and clears the
   * error, and failure does the reverse.
   */
  private var registrationResult: TaskRegistrationResult? = null
  private var registrationError: String? = null

  override fun definition() = ModuleDefinition {
    Name("ExpoAppFunctions")

    OnCreate {
      registerTask()
    }

    Function("getRegistrationStatus") {
      mapOf(
        "taskName" to AppFunctionTaskRegistration.TASK_NAME,
        "appScopeKey" to registrationResult?.appScopeKey,
        "action" to registrationResult?.action?.name,
        "error" to registrationError,
      )
    }

    AsyncFunction("runWarmEchoProbe") { message: String, promise: Promise ->
      runWarmEchoProbe(message, promise)
    }
  }

  private fun registerTask() {
    try {
      // A missing TaskManager module makes error() throw an IllegalStateException, which is
      // handled below like any other registration failure.
      val result = AppFunctionTaskRegistration(
        ExpoTaskRegistrationGateway(appContext.legacyModule<TaskManagerInterface>() ?: error("Expo TaskManager is unavailable.")),
        AndroidScopeKeyStore(context),
      ).ensureRegistered()

      registrationResult = result
      registrationError = null
      Log.i(TAG, "registration task=APP_FUNCTION_TASK scope=${result.appScopeKey} action=${result.action}")
    } catch (error: Throwable) {
      registrationResult = null
      // JavaScript only sees this fixed text, while the thrown cause goes to the log.
      registrationError = "Task registration failed."
      Log.e(TAG, "Task registration failed.", error)
    }
  }

  private fun runWarmEchoProbe(message: String, promise: Promise) {
    if (!BuildConfig.DEBUG) {
      promise.reject("ERR_PROBE_UNAVAILABLE", "The warm probe is available only in debug builds.", null)
      return
    }

    // Accepts 1 to 500 characters that are not all whitespace: "   " fails, 500 characters pass
    // and 501 fail.
    if (message.isBlank() || message.length > MAX_MESSAGE_LENGTH) {
      promise.reject("ERR_INVALID_ARGUMENT", "Message must contain 1 to $MAX_MESSAGE_LENGTH characters.", null)
      return
    }

    // The probe can only reach a consumer registered under a persisted scope key, so a null or
    // blank key stops it here.
    val scopeKey = AndroidScopeKeyStore(context).load()
    if (scopeKey.isNullOrBlank()) {
      promise.reject("ERR_SCOPE_MISSING", "Expo's app-scope key has not been persisted.", null)
      return
    }

    val service = TaskServiceProviderHelper.getTaskServiceImpl(context.applicationContext)
    if (service == null) {
      promise.reject("ERR_TASK_SERVICE_MISSING", "Expo TaskManager service is unavailable.", null)
      return
    }

    // Only the first AppFunctionTaskConsumer under this scope key is used, and consumers of any
    // other type are skipped.
    val consumer = service.getTaskConsumers(scopeKey)
      .filterIsInstance<AppFunctionTaskConsumer>()
      .firstOrNull()
    if (consumer == null) {
      promise.reject("ERR_TASK_MISSING", "The AppFunction JavaScript task is not registered.", null)
      return
    }

    val data = Bundle().apply {
      putString("functionName", ECHO_FUNCTION_NAME)
      putBundle(
        "arguments",
        Bundle().apply {
          putString("message", message)
        },
      )
    }

    // The promise resolves here, after execute has returned, and only when the response holds a
    // non-blank eventId and a non-null result.
    val callback = TaskExecutionCallback { response ->
      val eventId = response["eventId"] as? String
      val result = response["result"]
      Log.i(TAG, "callback task=APP_FUNCTION_TASK scope=$scopeKey eventId=$eventId result=$result")
      if (eventId.isNullOrBlank() || result == null) {
        promise.reject("ERR_CALLBACK_INVALID", "Expo returned an invalid task callback.", null)
      } else {
        promise.resolve(
          mapOf(
            "eventId" to eventId,
            "result" to result,
          ),
        )
      }
    }

    try {
      // A false return rejects the promise right away, and a thrown error is caught below.
      if (!consumer.execute(data, callback)) {
        promise.reject("ERR_TASK_MISSING", "The registered task is unavailable.", null)
        return
      }
      Log.i(TAG, "execute task=APP_FUNCTION_TASK scope=$scopeKey")
    } catch (error: Throwable) {
      Log.e(TAG, "Could not execute task=APP_FUNCTION_TASK scope=$scopeKey", error)
      promise.reject("ERR_TASK_START_FAILED", "Could not start the JavaScript task.", error)
    }
  }

  /**
   * This throws ReactContextLost when the React context is gone. registerTask catches that error,
   * but in runWarmEchoProbe the key lookup sits outside any try block.
   */
  private val context: Context
    get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

  companion object {
    private const val TAG = "ExpoAppFunctions"
    private const val ECHO_FUNCTION_NAME = "echoThroughJavaScript"
    private const val MAX_MESSAGE_LENGTH = 500
  }
}
