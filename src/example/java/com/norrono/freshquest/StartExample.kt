/*
 * Runs the start path end to end under Robolectric and prints each result instead of asserting it.
 * It launches MainActivity, takes the Expo AppContext from the app's ExpoReactHost, and calls the
 * ExpoAppFunctions module as JavaScript would: first for the registration status, then for the
 * warm echo probe. It then builds AppFunctionData by hand, converts it with the generated
 * factories, and calls the generated invokers with one shared AppFunctionContext. Each typed
 * result is turned back into AppFunctionData for printing.
 */
package com.norrono.freshquest

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionData
import com.facebook.react.ReactApplication
import expo.modules.ExpoReactHost
import expo.modules.appfunctions.EchoAppFunctionsIds
import expo.modules.appfunctions.EchoResult
import expo.modules.appfunctions.FreshQuestAppFunctionsIds
import expo.modules.appfunctions.`$AddPantryItemsRequestFactory`
import expo.modules.appfunctions.`$AddPantryItemsResultFactory`
import expo.modules.appfunctions.`$EchoAppFunctions_AppFunctionInvoker`
import expo.modules.appfunctions.`$EchoResultFactory`
import expo.modules.appfunctions.`$FindExpiringItemsQueryFactory`
import expo.modules.appfunctions.`$FindExpiringItemsResultFactory`
import expo.modules.appfunctions.`$FreshQuestAppFunctions_AppFunctionInvoker`
import expo.modules.appfunctions.AddPantryItemsResult
import expo.modules.appfunctions.FindExpiringItemsResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start example: the host opens the app, the app's JavaScript calls the Expo module, then the
 * system calls the three App Functions with AppFunctionData parameters.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
  @Test
  fun start() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The !! throws if the host has no AppContext yet, which is why the activity is set up first.
    val javaScript = ((activity.application as ReactApplication).reactHost as ExpoReactHost).appContext!!
    println("JavaScript getRegistrationStatus() -> " + javaScript.callFunction("ExpoAppFunctions", "getRegistrationStatus"))
    // The probe returns a future; get waits at most ten seconds and throws on timeout rather than
    // hanging.
    val probe = javaScript.callAsyncFunction("ExpoAppFunctions", "runWarmEchoProbe", "Hello from JavaScript")
    println("JavaScript runWarmEchoProbe(\"Hello from JavaScript\") -> " + probe.get(10, TimeUnit.SECONDS))

    val context = AppFunctionContext(activity.applicationContext)
    val echoInvoker = `$EchoAppFunctions_AppFunctionInvoker`()
    val pantryInvoker = `$FreshQuestAppFunctions_AppFunctionInvoker`()
    // The type name and keys must match what the request factory reads. Going by
    // AppFunctionCallsTest, the spaced spinach name is kept as given but normalized to lowercase
    // with single spaces. The rice gets the defaults: quantity 1.0, unit item, category
    // uncategorized, and no expiry.
    val request = AppFunctionData.Builder("expo.modules.appfunctions.AddPantryItemsRequest")
      .setString("operationId", "example-operation-1")
      .setAppFunctionDataList(
        "items",
        listOf(
          item("Greek Yogurt").setDouble("quantity", 2.0).setString("unit", "cup").setString("category", "dairy")
            .setString("expiresOn", "2026-12-18").build(),
          item("  Baby   Spinach ").setString("expiresOn", "2026-12-15").build(),
          item("Brown Rice").build(),
        ),
      )
      .build()
    // Against this reference date the yogurt is two days ahead and the spinach one day past, so
    // both fall within 3 days; the rice has no expiry date.
    val query = AppFunctionData.Builder("expo.modules.appfunctions.FindExpiringItemsQuery")
      .setString("referenceDate", "2026-12-16")
      .setInt("withinDays", 3)
      .build()

    // unsafeInvoke suspends, so the three calls run here one after another.
    runBlocking {
      val echo = echoInvoker.unsafeInvoke(
        context,
        EchoAppFunctionsIds.ECHO_THROUGH_JAVA_SCRIPT_ID,
        mapOf("message" to "Is anything about to expire?"),
      ) as EchoResult
      println("App Function echoThroughJavaScript -> " + `$EchoResultFactory`().toAppFunctionData(echo))

      val added = pantryInvoker.unsafeInvoke(
        context,
        FreshQuestAppFunctionsIds.ADD_PANTRY_ITEMS_ID,
        mapOf("request" to `$AddPantryItemsRequestFactory`().fromAppFunctionData(request)),
      ) as AddPantryItemsResult
      println("App Function addPantryItems -> " + `$AddPantryItemsResultFactory`().toAppFunctionData(added))

      val expiring = pantryInvoker.unsafeInvoke(
        context,
        FreshQuestAppFunctionsIds.FIND_EXPIRING_ITEMS_ID,
        mapOf("query" to `$FindExpiringItemsQueryFactory`().fromAppFunctionData(query)),
      ) as FindExpiringItemsResult
      println("App Function findExpiringItems -> " + `$FindExpiringItemsResultFactory`().toAppFunctionData(expiring))
    }
  }

  private fun item(name: String) =
    AppFunctionData.Builder("expo.modules.appfunctions.AddPantryItemInput").setString("name", name)
}
