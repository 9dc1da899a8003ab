/*
 * Runs one AppFunction request through a JavaScript task dispatcher and turns the dispatcher's
 * map-shaped callback into a typed response or an AppFunction exception. execute claims an
 * in-flight flag, resolves a dispatcher and waits, under a timeout, in awaitResult. awaitResult
 * turns the dispatcher's callback into a suspended coroutine. parseCallback checks the callback
 * map, and mapJavaScriptError turns JavaScript error codes into exception types. A second call
 * made while the flag is held fails at once instead of queueing.
 */
package expo.modules.appfunctions

import android.util.Log

import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionException
import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.AppFunctionLimitExceededException

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Callers can pass their own resolver, timeout, busy flag, logger and timing trace; the default
 * logger drops every message.
 */
internal class ExpoTaskManagerAppFunctionBridge(
  private val resolver: TaskDispatcherResolver,
  private val timeoutMillis: Long = EXECUTION_TIMEOUT_MILLIS,
  private val inFlight: AtomicBoolean = AtomicBoolean(false),
  internal val logger: BridgeLogger = BridgeLogger {},
  internal val timing: AppFunctionTimingTrace = AppFunctionTimingTrace.disabled()
) {
  suspend fun execute(request: AppFunctionTaskRequest): AppFunctionTaskResponse {
    timing.mark("native_invocation_start", mapOf("functionName" to request.functionName))

    // The flag is claimed before the try, so a rejected call never reaches the finally block;
    // otherwise a busy rejection would release the claim held by the running request.
    if (!inFlight.compareAndSet(false, true)) {
      throw AppFunctionLimitExceededException(BUSY_MESSAGE)
    }

    try {
      val dispatcher = resolveDispatcher()
      // TimeoutCancellationException is a CancellationException, so it must be caught here. If it
      // reached the outer handler, it would be rethrown as plain cancellation instead of becoming
      // an AppFunction error.
      val response = try {
        withTimeout(timeoutMillis) {
          awaitResult(dispatcher, request)
        }
      } catch (_: TimeoutCancellationException) {
        throw AppFunctionAppUnknownException(TIMEOUT_MESSAGE)
      }
      timing.mark(
        "app_function_completed",
        mapOf(
          "functionName" to request.functionName,
          "requestId" to response.requestId,
          "executionMode" to response.executionMode
        )
      )
      return response
    } catch (error: CancellationException) {
      throw error
    } catch (error: AppFunctionException) {
      throw error
    } catch (_: Throwable) {
      throw AppFunctionAppUnknownException(START_FAILED_MESSAGE)
    } finally {
      // Cleared on every exit path, so a timed-out or failed request frees the slot for the next
      // one.
      inFlight.set(false)
    }
  }

  private fun resolveDispatcher(): AppFunctionTaskDispatcher {
    // A null from the resolver means no JavaScript task is registered.
    return resolver.resolve() ?: throw AppFunctionAppUnknownException(TASK_NOT_REGISTERED_MESSAGE)
  }

  private suspend fun awaitResult(
    dispatcher: AppFunctionTaskDispatcher,
    request: AppFunctionTaskRequest
  ): AppFunctionTaskResponse {
    // The continuation is resumed at most once, guarded by callbackCompleted. A duplicate
    // callback, or one arriving after a timeout, is logged and dropped instead of resuming twice.
    return suspendCancellableCoroutine { continuation ->
      val callbackCompleted = AtomicBoolean(false)

      // Resumes the continuation only for the first result; later ones return false.
      fun completeOnce(result: Result<AppFunctionTaskResponse>): Boolean {
        if (callbackCompleted.compareAndSet(false, true)) {
          continuation.resumeWith(result)
          return true
        }
        return false
      }

      // Marks the wait as done on cancellation, so a callback arriving after a timeout takes the
      // ignored path.
      continuation.invokeOnCancellation {
        callbackCompleted.set(true)
      }

      val callback: (Map<String, Any?>) -> Unit = { response ->
        try {
          val executionMode = dispatcher.executionMode()
          timing.mark(
            "expo_callback_received",
            buildMap {
              put("functionName", request.functionName)
              // A missing or blank eventId is left out of the trace; parseCallback then rejects
              // the same callback.
              val eventId = response["eventId"] as? String
              if (!eventId.isNullOrBlank()) {
                put("requestId", eventId)
              }
              put("executionMode", executionMode)
            }
          )
          val result = parseCallback(response, executionMode)
          if (!completeOnce(Result.success(result))) {
            logger.warn(IGNORED_CALLBACK_MESSAGE)
          }
        } catch (error: AppFunctionException) {
          logger.warn("Expo returned an invalid or failed JavaScript task result.")
          if (!completeOnce(Result.failure(error))) {
            logger.warn(IGNORED_CALLBACK_MESSAGE)
          }
        } catch (_: Throwable) {
          logger.warn("Expo returned an unreadable JavaScript task result.")
          if (!completeOnce(Result.failure(AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)))) {
            logger.warn(IGNORED_CALLBACK_MESSAGE)
          }
        }
      }

      try {
        timing.mark("expo_execute_requested", mapOf("functionName" to request.functionName))
        val started = dispatcher.execute(request, timing.traceId, callback)
        if (!started) {
          // After a false start, any later callback finds callbackCompleted set and is ignored.
          completeOnce(Result.failure(AppFunctionAppUnknownException(START_FAILED_MESSAGE)))
        }
      } catch (_: Throwable) {
        // If the callback already ran synchronously inside execute, completeOnce keeps that
        // earlier result.
        completeOnce(Result.failure(AppFunctionAppUnknownException(START_FAILED_MESSAGE)))
      }
    }
  }

  // Expects eventId as a non-blank string and result as a map with status "success" plus a result
  // map, or status "error" plus an error map. For example, {eventId="e1",
  // result={status="success", result={ok=true}}} with mode "WARM" yields result {ok=true}, mode
  // WARM and requestId e1.
  internal fun parseCallback(
    response: Map<String, Any?>,
    executionMode: String
  ): AppFunctionTaskResponse {
    val requestId = (response["eventId"] as? String)?.takeIf { it.isNotBlank() }
      ?: throw AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)

    @Suppress("UNCHECKED_CAST")
    val taskResult = response["result"] as? Map<String, Any?>
      ?: throw AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)

    return when (taskResult["status"]) {
      "success" -> {
        @Suppress("UNCHECKED_CAST")
        val result = taskResult["result"] as? Map<String, Any?>
          ?: throw AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)
        // Only WARM or COLD is accepted; any other mode fails even when the task succeeded.
        val normalizedMode = when (executionMode) {
          EXECUTION_MODE_WARM -> EXECUTION_MODE_WARM
          EXECUTION_MODE_COLD -> EXECUTION_MODE_COLD
          else -> throw AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)
        }
        AppFunctionTaskResponse(
          result = result,
          executionMode = normalizedMode,
          requestId = requestId
        )
      }
      "error" -> throw mapJavaScriptError(taskResult)
      else -> throw AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)
    }
  }

  // A missing error map, a missing code or an unknown code all become the invalid-result error.
  private fun mapJavaScriptError(taskResult: Map<*, *>): AppFunctionException {
    val error = taskResult["error"] as? Map<*, *>
      ?: return AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)
    return when (error["code"]) {
      "INVALID_ARGUMENT" -> AppFunctionInvalidArgumentException(INVALID_ARGUMENT_MESSAGE)
      "JS_EXECUTION_FAILED" -> AppFunctionAppUnknownException(JS_FAILED_MESSAGE)
      else -> AppFunctionAppUnknownException(INVALID_RESULT_MESSAGE)
    }
  }

  companion object {
    private const val TAG = "AppFunctionBridge"
    const val EXECUTION_TIMEOUT_MILLIS = 10_000L
    private const val BUSY_MESSAGE = "Another AppFunction request is already running. Retry shortly."
    private const val TIMEOUT_MESSAGE = "JavaScript execution timed out. Retry once."
    private const val START_FAILED_MESSAGE = "Could not start the JavaScript task. Retry once."
    private const val TASK_NOT_REGISTERED_MESSAGE =
      "The JavaScript task is not registered. Open the app once, then retry."
    const val INVALID_RESULT_MESSAGE = "JavaScript returned an invalid result. Retry once."
    private const val IGNORED_CALLBACK_MESSAGE =
      "Expo returned a late or duplicate JavaScript task result."
    private const val INVALID_ARGUMENT_MESSAGE = "AppFunction arguments are invalid."
    private const val JS_FAILED_MESSAGE = "JavaScript handler failed. Retry once."
    const val EXECUTION_MODE_WARM = "WARM"
    const val EXECUTION_MODE_COLD = "COLD"

    /**
     * Shared by every instance the companion creates, so only one production request runs at a
     * time in the process.
     */
    private val productionInFlight = AtomicBoolean(false)

    suspend fun execute(
      appFunctionContext: AppFunctionContext,
      request: AppFunctionTaskRequest
    ): AppFunctionTaskResponse {
      // The resolver receives the application context rather than the context attached to the
      // call.
      val context = appFunctionContext.context.applicationContext
      // A fresh trace is made per call, and its traceId is handed to the dispatcher.
      val timing = AppFunctionTimingTrace.production()
      return ExpoTaskManagerAppFunctionBridge(
        resolver = AndroidTaskDispatcherResolver(context),
        inFlight = productionInFlight,
        logger = BridgeLogger { message -> Log.w(TAG, message) },
        timing = timing
      )
        .execute(request)
    }
  }
}
