package expo.modules.appfunctions

/**
 * Receives each stage of an App Function's timing trace.
 */
internal fun interface AppFunctionTimingSink {
    fun emit(event: AppFunctionTimingEvent)
}
