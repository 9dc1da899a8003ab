/*
 * Stand-in for Expo's expo.modules.ExpoModulesPackage (Expo can't run on a JVM): the React Native
 * package that brings in the Expo modules and packages that autolinking lists in the app's
 * generated expo.modules.ExpoModulesPackageList, found by name as the real one finds it.
 */
package expo.modules

import com.facebook.react.ReactPackage
import expo.modules.kotlin.ModulesProvider

class ExpoModulesPackage : ReactPackage {
    val modulesProvider: ModulesProvider by lazy {
        Class.forName("expo.modules.ExpoModulesPackageList").getDeclaredConstructor().newInstance() as ModulesProvider
    }
}
