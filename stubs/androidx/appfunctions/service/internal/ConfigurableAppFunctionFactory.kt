/*
 * Stand-in for Jetpack's androidx.appfunctions.service.internal.ConfigurableAppFunctionFactory,
 * which only Google's own repository serves: creates the class that encloses an App Function.
 * This app configures no factory of its own, so each call takes the default creator.
 */
package androidx.appfunctions.service.internal

import android.content.Context

class ConfigurableAppFunctionFactory<T : Any>(
    context: Context,
    private val createDefault: () -> T,
) {
    fun createEnclosingClass(enclosingClass: Class<T>): T = enclosingClass.cast(createDefault())
}
