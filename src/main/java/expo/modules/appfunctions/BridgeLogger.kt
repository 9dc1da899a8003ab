package expo.modules.appfunctions

/**
 * Only warnings go through this interface; it has no other log levels.
 */
internal interface BridgeLogger {
    fun warn(message: String)
}
