/*
 * Persists an app scope key; each implementation decides where it is stored.
 */
package expo.modules.appfunctions

internal interface ScopeKeyStore {
  fun save(appScopeKey: String)
}
