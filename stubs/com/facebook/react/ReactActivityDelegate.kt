/*
 * Stand-in for React Native's com.facebook.react.ReactActivityDelegate (React Native can't run on
 * a JVM): starts the application's React host when its activity is created and lets it go when
 * the activity is destroyed.
 */
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(
    private val activity: ReactActivity,
    val mainComponentName: String?,
) {
    open fun onCreate(savedInstanceState: Bundle?) {
        (activity.application as ReactApplication).reactHost.start()
    }

    open fun onDestroy() {
        (activity.application as ReactApplication).reactHost.onHostDestroy(activity)
    }
}
