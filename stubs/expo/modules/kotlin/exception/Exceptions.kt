/*
 * Stand-in for Expo's expo.modules.kotlin.exception classes (Expo can't run on a JVM): errors
 * that reach JavaScript with a code.
 */
package expo.modules.kotlin.exception

open class CodedException(val code: String, message: String?, cause: Throwable?) : Exception(message, cause)

object Exceptions {
    class ReactContextLost : CodedException("ERR_REACT_CONTEXT_LOST", "The React context has been lost.", null)
}
