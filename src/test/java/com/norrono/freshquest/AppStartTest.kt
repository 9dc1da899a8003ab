/*
 * Checks that launching the app wires up React Native and Expo and registers APP_FUNCTION_TASK
 * through the ExpoAppFunctions module. Each test opens a fresh MainActivity, reaches the module
 * through the Expo AppContext, and calls getRegistrationStatus synchronously or runWarmEchoProbe
 * as a future. Further cases cover the back press at two SDK levels, a second launch, and the
 * codes the probe rejects with when registration cannot happen.
 */
package com.norrono.freshquest

import android.app.Activity
import android.os.Build
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHost
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.appfunctions.AndroidScopeKeyStore
import expo.modules.appfunctions.ExpoAppFunctionsModule
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.exception.CodedException
import expo.modules.splashscreen.SplashScreenManager
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup()

  private fun javaScript(activity: Activity) =
    ((activity.application as ReactApplication).reactHost as ExpoReactHost).appContext!!

  private fun status(javaScript: AppContext) = javaScript.callFunction(MODULE, "getRegistrationStatus")

  /**
   * A rejected probe comes out of get as ExecutionException, which assertProbeRejects unwraps to
   * its CodedException code.
   */
  private fun probe(javaScript: AppContext, message: String) =
    javaScript.callAsyncFunction(MODULE, "runWarmEchoProbe", message).get(10, TimeUnit.SECONDS)

  private fun assertProbeRejects(code: String, javaScript: AppContext, message: String) {
    val error = assertThrows(ExecutionException::class.java) { probe(javaScript, message) }
    assertEquals(code, (error.cause as CodedException).code)
  }

  @Test
  fun launchStartsReactNativeAndRegistersTheTask() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    // Set to CANARY first so the check below proves that onCreate itself sets STABLE.
    DefaultNewArchitectureEntryPoint.releaseLevel = ReleaseLevel.CANARY
    app.onCreate()
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    // Both entry points must have received this same application instance.
    assertSame(app, ReactNativeApplicationEntryPoint.loadedContext)
    assertSame(app, ApplicationLifecycleDispatcher.createdApplication)

    val activity = open().get()
    assertSame(activity, SplashScreenManager.registeredActivity)
    val wrapper = activity.reactActivityDelegate as ReactActivityDelegateWrapper
    val delegate = wrapper.delegate as DefaultReactActivityDelegate
    assertEquals("main", delegate.mainComponentName)
    // The new architecture must be on in the wrapper, and Fabric must be on in the wrapped
    // delegate.
    assertTrue(wrapper.isNewArchitectureEnabled && delegate.fabricEnabled)
    // On a first launch the scope key is the package name, and registration reports REGISTERED
    // with no error.
    val expected = mapOf(
      "taskName" to "APP_FUNCTION_TASK",
      "appScopeKey" to app.packageName,
      "action" to "REGISTERED",
      "error" to null,
    )
    assertEquals(expected, status(javaScript(activity)))
    // The key must also be persisted, since later App Function calls read it from the store rather
    // than from this process.
    assertEquals(app.packageName, AndroidScopeKeyStore(app).load())
  }

  @Test
  fun backPressMovesTheTaskBackOnlyUpToAndroidR() {
    val current = open().get()
    current.onBackPressed()
    assertTrue(current.isFinishing)

    val onR = open().get()
    try {
      // SDK_INT is forced to R only for the back press; finally puts 35 back so the faked version
      // cannot leak into later tests.
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
      onR.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    // On R the back press leaves the activity running instead of finishing it.
    assertFalse(onR.isFinishing)
  }

  @Test
  fun openingTheAppAgainFindsTheTaskRegistered() {
    open().pause().stop().destroy()
    // The first activity was fully destroyed, yet the second launch finds the task and reports
    // ALREADY_REGISTERED.
    assertEquals("ALREADY_REGISTERED", (status(javaScript(open().get())) as Map<*, *>)["action"])
  }

  @Test
  fun warmProbeEchoesThroughTheJavaScriptTask() {
    val result = probe(javaScript(open().get()), "Hello") as Map<*, *>
    assertTrue((result["eventId"] as String).isNotBlank())
    // The task's envelope carries status success and the message unchanged.
    assertEquals(mapOf("status" to "success", "result" to mapOf("message" to "Hello")), result["result"])
  }

  @Test
  fun failedRegistrationIsReportedAndTheProbeRejectsWhatItLacks() {
    // Without the task manager package there is no TaskManagerInterface to register with.
    val app = RuntimeEnvironment.getApplication()
    val withoutTaskManager = AppContext(app, emptyList(), listOf(ExpoAppFunctionsModule::class.java))
    // A failed registration reports a fixed error, with a null scope key and a null action.
    val expected = mapOf(
      "taskName" to "APP_FUNCTION_TASK",
      "appScopeKey" to null,
      "action" to null,
      "error" to "Task registration failed.",
    )
    assertEquals(expected, status(withoutTaskManager))
    // A blank message is rejected as invalid before the scope key or the task is checked.
    assertProbeRejects("ERR_INVALID_ARGUMENT", withoutTaskManager, "   ")
    assertProbeRejects("ERR_SCOPE_MISSING", withoutTaskManager, "Hello")
    // A saved key gets past the scope check, but no task consumer exists under it.
    AndroidScopeKeyStore(app).save("another.app")
    assertProbeRejects("ERR_TASK_MISSING", withoutTaskManager, "Hello")
  }

  companion object {
    private const val MODULE = "ExpoAppFunctions"
  }
}
