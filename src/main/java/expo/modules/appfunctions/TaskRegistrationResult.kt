/*
 * Pairs the app scope key with the registration action taken for a task.
 */
package expo.modules.appfunctions

internal data class TaskRegistrationResult(
  val appScopeKey: String,
  val action: RegistrationAction
)
