package expo.modules.appfunctions

import android.os.Bundle

/**
 * One call for the JavaScript task: the function's name and its arguments.
 */
internal data class AppFunctionTaskRequest(
  val functionName: String,
  val arguments: Bundle
)
