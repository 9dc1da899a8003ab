/*
 * Stand-in for Jetpack's androidx.appfunctions.AppFunctionContext, which only Google's own
 * repository serves: the context the system hands each App Function call.
 */
package androidx.appfunctions

import android.content.Context

class AppFunctionContext(val context: Context)
