/*
 * Holds echoThroughJavaScript's identifier: the qualified class name, '#', then the method name.
 */
package expo.modules.appfunctions

internal object EchoAppFunctionsIds {
    const val ECHO_THROUGH_JAVA_SCRIPT_ID =
        "expo.modules.appfunctions.EchoAppFunctions#echoThroughJavaScript"
}
