/*
 * Stand-in for React Native's com.facebook.react.ReactNativeApplicationEntryPoint (React Native
 * can't run on a JVM): loading React Native only records which context loaded it.
 */
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
    @Volatile
    var loadedContext: Context? = null
        private set

    @JvmStatic
    fun loadReactNative(context: Context) {
        loadedContext = context
    }
}
