/*
 * Stand-in for Expo's expo.modules.splashscreen.SplashScreenManager (Expo can't run on a JVM and
 * nothing is drawn here): records the activity the splash screen was registered on.
 */
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
    @Volatile
    var registeredActivity: Activity? = null
        private set

    @JvmStatic
    fun registerOnActivity(activity: Activity) {
        registeredActivity = activity
    }
}
