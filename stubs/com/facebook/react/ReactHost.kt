/*
 * Stand-in for React Native's com.facebook.react.ReactHost (React Native can't run on a JVM):
 * runs the app's React instance while one of its activities is open.
 */
package com.facebook.react

import android.app.Activity

interface ReactHost {
    fun start()

    fun onHostDestroy(activity: Activity?)
}
