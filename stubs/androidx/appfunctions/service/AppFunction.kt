/*
 * Stand-in for Jetpack's androidx.appfunctions.service.AppFunction, which only Google's own
 * repository serves: marks a method the system may call as an App Function.
 */
package androidx.appfunctions.service

@Target(AnnotationTarget.FUNCTION)
annotation class AppFunction(val isDescribedByKDoc: Boolean = false)
