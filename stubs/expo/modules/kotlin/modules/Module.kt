/*
 * Stand-in for Expo's expo.modules.kotlin.modules.Module (Expo can't run on a JVM): a native
 * module, handed its AppContext by the host that creates it.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionData
}
