/*
 * Stand-in for Jetpack's androidx.appfunctions.AppFunctionSerializable, which only Google's own
 * repository serves: marks a type that App Functions take or return.
 */
package androidx.appfunctions

@Target(AnnotationTarget.CLASS)
annotation class AppFunctionSerializable
