/*
 * Stand-in for Expo's expo.modules.ApplicationLifecycleDispatcher (Expo can't run on a JVM): no
 * linked package listens to the application here, so it only records the created application.
 */
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
    @Volatile
    var createdApplication: Application? = null
        private set

    @JvmStatic
    fun onApplicationCreate(application: Application) {
        createdApplication = application
    }

    @JvmStatic
    fun onConfigurationChanged(application: Application, newConfig: Configuration) = Unit
}
