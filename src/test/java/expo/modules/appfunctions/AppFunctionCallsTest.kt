/*
 * Calls the generated echo and pantry invokers with typed parameters and checks what the
 * JavaScript task sends back. Most tests open MainActivity first so the task is registered. The
 * call helper runs each invocation to completion inside runBlocking with a fresh
 * AppFunctionContext. The cases cover echoing, adding items with defaults and replay by operation
 * id, finding expiring items with their statuses and order, errors for bad input and for a task
 * never registered, and the COLD mode once the app is closed.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionAppUnknownException
import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionInvalidArgumentException
import androidx.appfunctions.service.internal.AppFunctionInvoker
import com.norrono.freshquest.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppFunctionCallsTest {
  private val echo = `$EchoAppFunctions_AppFunctionInvoker`()
  private val pantry = `$FreshQuestAppFunctions_AppFunctionInvoker`()

  private fun openApp() = Robolectric.buildActivity(MainActivity::class.java).setup()

  private fun call(invoker: AppFunctionInvoker, id: String, parameter: Pair<String, Any>) =
    runBlocking { invoker.unsafeInvoke(AppFunctionContext(RuntimeEnvironment.getApplication()), id, mapOf(parameter)) }

  private fun echo(message: String) = call(echo, EchoAppFunctionsIds.ECHO_THROUGH_JAVA_SCRIPT_ID, "message" to message) as EchoResult

  private fun add(operationId: String, vararg items: AddPantryItemInput) =
    call(pantry, FreshQuestAppFunctionsIds.ADD_PANTRY_ITEMS_ID, "request" to AddPantryItemsRequest(operationId, items.toList()))
      as AddPantryItemsResult

  private fun find(query: FindExpiringItemsQuery) =
    call(pantry, FreshQuestAppFunctionsIds.FIND_EXPIRING_ITEMS_ID, "query" to query) as FindExpiringItemsResult

  @Test
  fun echoReturnsTheMessageFromJavaScript() {
    openApp()
    val result = echo("Hello")
    assertEquals("Hello" to "WARM", result.message to result.executionMode)
    assertTrue(result.requestId.isNotBlank())
  }

  @Test
  fun addPantryItemsFillsDefaultsAndReplaysTheSameOperation() {
    openApp()
    val first = add("op-1", AddPantryItemInput("  Whole  Milk ", 2.0, "l", "dairy", "2026-12-20"), AddPantryItemInput("Eggs"))
    assertEquals(false to 2, first.replayed to first.createdCount)
    val (milk, eggs) = first.items
    // The name stays as given, while normalizedName trims it, collapses inner spaces and
    // lowercases it: "  Whole  Milk " becomes whole milk.
    assertEquals(PantryItemResult(milk.id, "  Whole  Milk ", "whole milk", 2.0, "l", "dairy", "2026-12-20", milk.createdAt, milk.updatedAt), milk)
    assertEquals(PantryItemResult(eggs.id, "Eggs", "eggs", 1.0, "item", "uncategorized", null, eggs.createdAt, eggs.updatedAt), eggs)
    assertNotEquals(milk.id, eggs.id)

    val again = add("op-1", AddPantryItemInput("Bread", expiresOn = "2026-12-20"))
    // Reusing op-1 replays the first result with only a new requestId. Bread is not stored, as the
    // query below finds just the milk.
    assertEquals(first.copy(replayed = true, requestId = again.requestId), again)
    assertEquals(listOf(milk.id), find(FindExpiringItemsQuery("2026-12-20", 0)).items.map { it.id })
  }

  @Test
  fun findExpiringItemsGivesStatusesDaysAndUseFirstOrder() {
    openApp()
    add(
      "op-2",
      AddPantryItemInput("Yogurt", expiresOn = "2026-12-18"),
      AddPantryItemInput("cheese", expiresOn = "2026-12-16"),
      AddPantryItemInput("Bread", expiresOn = "2026-12-15"),
      AddPantryItemInput("Apples", expiresOn = "2026-12-16"),
      AddPantryItemInput("Rice"),
      AddPantryItemInput("Jam", expiresOn = "2026-12-19"),
    )
    // With withinDays 2, Jam (three days ahead) and undated Rice are left out. The rest are
    // ordered by days until expiry, and of the two same-day items Apples comes before cheese,
    // which is not insertion order.
    val found = find(FindExpiringItemsQuery("2026-12-16", 2)).items
    assertEquals(listOf("Bread", "Apples", "cheese", "Yogurt"), found.map { it.name })
    // A day count below zero gives expired, zero gives today, and a positive count inside the
    // window gives soon.
    assertEquals(listOf("expired", "today", "today", "soon"), found.map { it.expiryStatus })
    assertEquals(listOf(-1, 0, 0, 2), found.map { it.daysUntilExpiry })
    // The third argument of 2 keeps the first two items of that same order.
    assertEquals(listOf("Bread", "Apples"), find(FindExpiringItemsQuery("2026-12-16", 2, 2)).items.map { it.name })
  }

  @Test
  fun badInputAndAnUnregisteredTaskEndInAppFunctionErrors() {
    val notRegistered = assertThrows(AppFunctionAppUnknownException::class.java) { echo("Hello") }
    assertEquals("The JavaScript task is not registered. Open the app once, then retry.", notRegistered.message)

    openApp()
    assertThrows(AppFunctionInvalidArgumentException::class.java) { echo(" ") }
    // One blank name fails the whole request, even though Tea is valid.
    assertThrows(AppFunctionInvalidArgumentException::class.java) { add("op-3", AddPantryItemInput("Tea"), AddPantryItemInput(" ")) }
  }

  @Test
  fun aCallWhileTheAppIsClosedRunsCold() {
    // With the activity destroyed, Expo has to start JavaScript headlessly, and the result reports
    // COLD.
    openApp().pause().stop().destroy()
    assertEquals("COLD", echo("Hello").executionMode)
  }
}
