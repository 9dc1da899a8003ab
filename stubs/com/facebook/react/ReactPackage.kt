/*
 * Stand-in for React Native's com.facebook.react.ReactPackage (React Native can't run on a JVM):
 * a linked native package.
 */
package com.facebook.react

interface ReactPackage
