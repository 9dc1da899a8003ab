/*
 * Stand-in for Expo's expo.modules.kotlin.ModulesProvider (Expo can't run on a JVM): what the
 * app's generated expo.modules.ExpoModulesPackageList lists.
 */
package expo.modules.kotlin

import expo.modules.core.interfaces.Package
import expo.modules.kotlin.modules.Module

interface ModulesProvider {
    fun getModulesList(): List<Class<out Module>>

    fun getPackageList(): List<Package>
}
