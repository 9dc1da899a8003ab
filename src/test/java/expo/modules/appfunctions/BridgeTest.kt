/*
 * Tests ExpoTaskManagerAppFunctionBridge against a fake Expo task: a consumer given a hand-made
 * TaskInterface, and a task service that always returns that consumer. Each test decides when and
 * how JavaScript answers by calling the callback the fake hands over. The cases cover the response
 * and its WARM or COLD mode, the traced timing stages, refusal of a concurrent call, timeouts,
 * late and duplicate answers, a task that cannot start, parseCallback's mapping of statuses and
 * codes, and the result adapters' checks. The fakes write warnings, timing events and the cold
 * flag into this test's fields.
 */
package expo.modules.appfunctions

import android.os.Bundle
import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.AppFunctionLimitExceededException
import expo.modules.interfaces.taskManager.TaskConsumerInterface
import expo.modules.interfaces.taskManager.TaskExecutionCallback
import expo.modules.interfaces.taskManager.TaskInterface
import expo.modules.interfaces.taskManager.TaskServiceInterface
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
  private val request = AppFunctionTaskRequest("echoThroughJavaScript", Bundle())
  private val warnings = mutableListOf<String>()
  private val events = mutableListOf<AppFunctionTimingEvent>()
  /**
   * The fake service reads this on each call, so flipping it between runs switches the reported
   * mode.
   */
  private var cold = false

  /** A bridge whose JavaScript task hands each run's callback to [task]. */
  private fun bridge(timeoutMillis: Long = 10_000, task: ((Map<String, Any?>) -> Unit) -> Unit): ExpoTaskManagerAppFunctionBridge {
    // didRegister hands over the fake task; without it the consumer returns false and the task
    // never starts.
    val consumer = AppFunctionTaskConsumer()
    consumer.didRegister(object : TaskInterface {
      // Whatever the test passes to the callback reaches the bridge as Expo's task result.
      override fun execute(data: Bundle, callback: TaskExecutionCallback) = task { callback.onFinished(it) }
    })
    val service = object : TaskServiceInterface {
      override fun getTaskConsumers(appScopeKey: String): List<TaskConsumerInterface> = listOf(consumer)

      override fun isStartedByHeadlessLoader(appScopeKey: String) = cold
    }
    return ExpoTaskManagerAppFunctionBridge(
      resolver = object : TaskDispatcherResolver {
        override fun resolve() = AppFunctionTaskDispatcher(consumer, service, "scope")
      },
      timeoutMillis = timeoutMillis,
      logger = BridgeLogger { warnings += it },
      timing = AppFunctionTimingTrace("trace-1", 0L, { 0L }, AppFunctionTimingSink { events += it }),
    )
  }

  /**
   * Builds an answer shaped {eventId, result: {status, body}}, by default a success carrying the
   * message hi.
   */
  private fun answer(eventId: String = "e1", status: String = "success", body: Pair<String, Any?> = "result" to mapOf("message" to "hi")) =
    mapOf("eventId" to eventId, "result" to mapOf("status" to status, body))

  private fun ExpoTaskManagerAppFunctionBridge.run() = runBlocking { execute(request) }

  @Test
  fun runsTheTaskInTheModeExpoReportsAndTracesEachStage() {
    val bridge = bridge { it(answer()) }
    assertEquals(AppFunctionTaskResponse(mapOf("message" to "hi"), "WARM", "e1"), bridge.run())
    val stages = listOf("native_invocation_start", "expo_execute_requested", "expo_callback_received", "app_function_completed")
    // One successful call traces exactly these four stages, in this order.
    assertEquals(stages, events.map { it.stage })
    val json = JSONObject(events.last().toJson())
    // The final event's JSON also carries the mode, and a request id taken from the answer's
    // eventId.
    assertEquals(listOf("trace-1", "app_function_completed", "WARM", "e1"), listOf("traceId", "stage", "executionMode", "requestId").map(json::getString))

    cold = true
    assertEquals("COLD", bridge.run().executionMode)
  }

  @Test
  fun aSecondRequestWhileOneRunsIsRefused() {
    val running = CompletableDeferred<(Map<String, Any?>) -> Unit>()
    val bridge = bridge { running.complete(it) }
    runBlocking {
      val first = async(Dispatchers.Default) { bridge.execute(request) }
      val callback = running.await()
      // A second call made while the first one waits is refused with
      // AppFunctionLimitExceededException, not queued.
      assertThrows(AppFunctionLimitExceededException::class.java) { bridge.run() }
      callback(answer())
      assertEquals("e1", first.await().requestId)
    }
    assertEquals("e1", bridge { it(answer()) }.run().requestId)
  }

  @Test
  fun timesOutAndIgnoresLateOrDuplicateCallbacks() {
    var late: ((Map<String, Any?>) -> Unit)? = null
    val slow = bridge(timeoutMillis = 50) { late = it }
    val timeout = assertThrows(AppFunctionAppUnknownException::class.java) { slow.run() }
    assertEquals("JavaScript execution timed out. Retry once.", timeout.message)
    // Answering after the timeout must not throw; it only adds a warning.
    late!!(answer())

    val twice = bridge { it(answer("e1")); it(answer("e2")) }
    assertEquals("e1", twice.run().requestId)
    // One warning is for the late answer and one is for the duplicate.
    assertEquals(List(2) { "Expo returned a late or duplicate JavaScript task result." }, warnings)
  }

  @Test
  fun aTaskThatCannotStartFailsAtOnce() {
    // The task throws while starting, so the call fails at once instead of waiting for the
    // timeout.
    val error = assertThrows(AppFunctionAppUnknownException::class.java) { bridge { error("no JavaScript") }.run() }
    assertEquals("Could not start the JavaScript task. Retry once.", error.message)
  }

  @Test
  fun parseCallbackMapsStatusesAndJavaScriptErrors() {
    val bridge = bridge {}
    fun failure(response: Map<String, Any?>, mode: String = "WARM") = runCatching { bridge.parseCallback(response, mode) }.exceptionOrNull()

    assertEquals(AppFunctionTaskResponse(mapOf("message" to "hi"), "COLD", "e1"), bridge.parseCallback(answer(), "COLD"))
    assertTrue(failure(answer(status = "error", body = "error" to mapOf("code" to "INVALID_ARGUMENT"))) is AppFunctionInvalidArgumentException)
    assertEquals(
      "JavaScript handler failed. Retry once.",
      failure(answer(status = "error", body = "error" to mapOf("code" to "JS_EXECUTION_FAILED")))?.message,
    )
    // Each of these is an invalid result: an unknown code, an error that is not a map, an
    // unrecognized status, a non-map result, a blank event id, and a mode other than WARM or COLD.
    val invalid = listOf(
      failure(answer(status = "error", body = "error" to mapOf("code" to "UNKNOWN"))),
      failure(answer(status = "error", body = "error" to "failed")),
      failure(answer(status = "pending")),
      failure(answer(body = "result" to "hi")),
      failure(answer(eventId = " ")),
      failure(answer(), mode = "HOT"),
    )
    invalid.forEach { assertEquals(ExpoTaskManagerAppFunctionBridge.INVALID_RESULT_MESSAGE, (it as AppFunctionAppUnknownException).message) }
  }

  @Test
  fun adaptersRejectInvalidJavaScriptResults() {
    val item = mapOf(
      "id" to "i1", "name" to "Milk", "normalizedName" to "milk", "quantity" to 1.0, "unit" to "l",
      "category" to "dairy", "expiresOn" to null, "createdAt" to "t", "updatedAt" to "t",
    )
    // A valid add result with one key replaced per case. createdCount is a Double, which
    // requiredInt accepts when it has no fraction.
    fun added(vararg changes: Pair<String, Any?>) = AppFunctionTaskResponse(
      mapOf("operationId" to "op", "replayed" to false, "createdCount" to 1.0, "items" to listOf(item)) + changes, "WARM", "e1")
    assertEquals(1, FreshQuestMutationAdapter.toResult(added()).createdCount)
    // Each case breaks one rule from TaskResultParsing: a fractional or negative count, a
    // non-boolean replayed, a missing expiresOn key where null would pass, a NaN quantity, and a
    // blank name.
    listOf(
      added("createdCount" to 1.5),
      added("createdCount" to -1.0),
      added("replayed" to "no"),
      added("items" to listOf(item - "expiresOn")),
      added("items" to listOf(item + ("quantity" to Double.NaN))),
      added("items" to listOf(item + ("name" to " "))),
    ).forEach { assertThrows(AppFunctionAppUnknownException::class.java) { FreshQuestMutationAdapter.toResult(it) } }

    val expiring = item + mapOf("expiresOn" to "2026-12-16", "expiryStatus" to "today", "daysUntilExpiry" to 0.0)
    fun found(item: Map<String, Any?>) = AppFunctionTaskResponse(mapOf("items" to listOf(item)), "COLD", "e2")
    assertEquals(0, FreshQuestQueryAdapter.toResult(found(expiring)).items.single().daysUntilExpiry)
    // An expiring item needs a date, one of the three statuses and a whole day count within Int
    // range. 3e9 is over Int.MAX_VALUE and is rejected, not clamped.
    listOf(expiring + ("expiresOn" to null), expiring + ("expiryStatus" to "later"), expiring + ("daysUntilExpiry" to 3e9))
      .forEach { assertThrows(AppFunctionAppUnknownException::class.java) { FreshQuestQueryAdapter.toResult(found(it)) } }

    assertThrows(AppFunctionAppUnknownException::class.java) {
      EchoAppFunctionAdapter.toResult(AppFunctionTaskResponse(mapOf("message" to " "), "WARM", "e3"))
    }
    // A 501-character message is rejected as an invalid argument.
    assertThrows(AppFunctionInvalidArgumentException::class.java) { EchoAppFunctionAdapter.validateMessage("x".repeat(501)) }
  }
}
