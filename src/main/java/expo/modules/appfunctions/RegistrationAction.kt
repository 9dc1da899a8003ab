/*
 * Distinguishes a task that was already registered from one registered just now.
 */
package expo.modules.appfunctions

internal enum class RegistrationAction {
  ALREADY_REGISTERED,
  REGISTERED
}
