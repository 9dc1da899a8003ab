/*
 * Stand-in for Expo's expo.modules.ExpoReactHostFactory (Expo and React Native can't run on a
 * JVM). Its host, while started, holds one Expo AppContext: the linked Expo packages' internal
 * modules and the linked Expo modules, created with that context and their OnCreate run.
 */
package expo.modules

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import expo.modules.kotlin.AppContext

object ExpoReactHostFactory {
    @JvmStatic
    fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
        ExpoReactHost(context, packageList)
}

class ExpoReactHost internal constructor(
    private val context: Context,
    private val packageList: List<ReactPackage>,
) : ReactHost {
    /** The running app's Expo context, through which JavaScript calls the modules; null when closed. */
    @Volatile
    var appContext: AppContext? = null
        private set

    @Synchronized
    override fun start() {
        if (appContext != null) return
        val provider = packageList.filterIsInstance<ExpoModulesPackage>().firstOrNull()?.modulesProvider
        appContext = AppContext(context, provider?.getPackageList().orEmpty(), provider?.getModulesList().orEmpty())
    }

    @Synchronized
    override fun onHostDestroy(activity: Activity?) {
        appContext?.destroy()
        appContext = null
    }
}
