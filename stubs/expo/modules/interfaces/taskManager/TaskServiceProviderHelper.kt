/*
 * Stand-in for expo-modules-core's expo.modules.interfaces.taskManager.TaskServiceProviderHelper
 * (Expo can't run on a JVM): gives each application its one task service.
 */
package expo.modules.interfaces.taskManager

import android.content.Context
import expo.modules.taskManager.TaskService
import java.util.WeakHashMap

object TaskServiceProviderHelper {
    private val services = WeakHashMap<Context, TaskService>()

    @JvmStatic
    fun getTaskServiceImpl(context: Context): TaskServiceInterface? =
        synchronized(services) { services.getOrPut(context.applicationContext) { TaskService() } }
}
