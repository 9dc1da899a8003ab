/*
 * Stand-in for React Native's com.facebook.react.defaults.DefaultNewArchitectureEntryPoint (React
 * Native can't run on a JVM): the release level the application sets, and Fabric, which this
 * app's React Native version always turns on.
 */
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
    @Volatile
    var releaseLevel: ReleaseLevel = ReleaseLevel.STABLE

    val fabricEnabled: Boolean = true
}
