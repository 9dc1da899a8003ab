/*
 * Exposes the app scope key, checks a task's expected consumer, and registers tasks by name.
 */
package expo.modules.appfunctions

internal interface TaskRegistrationGateway {
  val appScopeKey: String
  fun hasExpectedConsumer(taskName: String): Boolean
  fun register(taskName: String)
}
