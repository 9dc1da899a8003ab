/*
 * Single-method warning callback; as a fun interface, a lambda can implement it.
 */
package expo.modules.appfunctions

internal fun interface BridgeLogger {
    fun warn(message: String)
}
