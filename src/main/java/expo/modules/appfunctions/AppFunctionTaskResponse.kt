package expo.modules.appfunctions

/**
 * The JavaScript task's successful result, with how the task ran (WARM or COLD) and the Expo
 * event id that answered it.
 */
internal data class AppFunctionTaskResponse(
  val result: Map<String, Any?>,
  val executionMode: String,
  val requestId: String
)
