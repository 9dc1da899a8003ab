/*
 * Converts the echo function between its public form and a task request. validateMessage rejects
 * input before any request is built, toTaskRequest puts the message in a Bundle under "message",
 * and toResult reads that key back from the response.
 */
package expo.modules.appfunctions

import android.os.Bundle
import androidx.appfunctions.AppFunctionInvalidArgumentException

internal object EchoAppFunctionAdapter {
    private const val FUNCTION_NAME = "echoThroughJavaScript"
    private const val MAX_MESSAGE_LENGTH = 500
    private const val INVALID_MESSAGE =
        "Message must contain 1 to $MAX_MESSAGE_LENGTH non-blank characters."

    fun validateMessage(message: String) {
        // A whitespace-only message counts as blank; length 500 passes and 501 throws.
        if (message.isBlank() || message.length > MAX_MESSAGE_LENGTH) {
            throw AppFunctionInvalidArgumentException(INVALID_MESSAGE)
        }
    }

    fun toTaskRequest(message: String): AppFunctionTaskRequest =
        AppFunctionTaskRequest(
            functionName = FUNCTION_NAME,
            arguments = Bundle().apply { putString("message", message) },
        )

    fun toResult(response: AppFunctionTaskResponse): EchoResult {
        // A missing, non-String or blank message throws whatever invalidResult() returns.
        val resultMessage = (response.result["message"] as? String)?.takeIf { !it.isBlank() }
            ?: throw invalidResult()
        return EchoResult(resultMessage, response.executionMode, response.requestId)
    }
}
