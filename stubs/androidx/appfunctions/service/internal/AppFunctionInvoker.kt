/*
 * Stand-in for Jetpack's androidx.appfunctions.service.internal.AppFunctionInvoker, which only
 * Google's own repository serves: routes a function id to the function that serves it.
 */
package androidx.appfunctions.service.internal

import androidx.appfunctions.AppFunctionContext

interface AppFunctionInvoker {
    val supportedFunctionIds: Set<String>

    suspend fun unsafeInvoke(
        appFunctionContext: AppFunctionContext,
        functionIdentifier: String,
        parameters: Map<String, Any?>,
    ): Any?
}
