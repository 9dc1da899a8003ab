/*
 * Stand-in for Expo's expo.modules.kotlin.Promise (Expo can't run on a JVM): settles a
 * JavaScript call to an AsyncFunction.
 */
package expo.modules.kotlin

interface Promise {
    fun resolve(value: Any?)

    fun reject(code: String, message: String?, cause: Throwable?)
}
