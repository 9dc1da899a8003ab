/*
 * Stand-in for Expo's expo.modules.ReactActivityDelegateWrapper (Expo can't run on a JVM): hands
 * the activity's creation and destruction on to the wrapped delegate.
 */
package expo.modules

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(
    activity: ReactActivity,
    val isNewArchitectureEnabled: Boolean,
    val delegate: ReactActivityDelegate,
) : ReactActivityDelegate(activity, delegate.mainComponentName) {
    override fun onCreate(savedInstanceState: Bundle?) = delegate.onCreate(savedInstanceState)

    override fun onDestroy() = delegate.onDestroy()
}
