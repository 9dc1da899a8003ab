/*
 * Stand-in for React Native's com.facebook.react.ReactApplication (React Native can't run on a
 * JVM): an application that owns a React host.
 */
package com.facebook.react

interface ReactApplication {
    val reactHost: ReactHost
}
