/*
 * Stand-in for Expo's expo.modules.core.interfaces Package and InternalModule (Expo can't run on a
 * JVM): a linked Expo package and the internal modules it gives each AppContext.
 */
package expo.modules.core.interfaces

import android.content.Context

interface Package {
    fun createInternalModules(context: Context): List<InternalModule>
}

interface InternalModule {
    fun onDestroy() = Unit
}
