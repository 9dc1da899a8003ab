/*
 * Stand-in for React Native's com.facebook.react.common.ReleaseLevel (React Native can't run on a
 * JVM): the feature set React Native is loaded with.
 */
package com.facebook.react.common

enum class ReleaseLevel {
    EXPERIMENTAL,
    CANARY,
    STABLE,
}
