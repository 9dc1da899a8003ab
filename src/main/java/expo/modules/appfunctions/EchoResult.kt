/*
 * Echo result that EchoAppFunctionAdapter.toResult builds from a task response.
 */
package expo.modules.appfunctions

data class EchoResult(
    val message: String,
    val executionMode: String,
    val requestId: String,
)
