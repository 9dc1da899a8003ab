/*
 * Stand-in for expo-task-manager's package and its internal task manager module (Expo can't run
 * on a JVM). While the app runs, the task manager ties the app's scope key to the task service;
 * when the app closes it lets go, so later tasks start the JavaScript headlessly.
 */
package expo.modules.taskManager

import android.content.Context
import expo.modules.core.interfaces.InternalModule
import expo.modules.core.interfaces.Package
import expo.modules.interfaces.taskManager.TaskManagerInterface
import expo.modules.interfaces.taskManager.TaskServiceProviderHelper

class TaskManagerPackage : Package {
    override fun createInternalModules(context: Context): List<InternalModule> =
        listOf(TaskManagerInternalModule(context))
}

class TaskManagerInternalModule(context: Context) : InternalModule, TaskManagerInterface {
    private val service = TaskServiceProviderHelper.getTaskServiceImpl(context) as TaskService

    override val appScopeKey: String = context.packageName

    init {
        service.setAppRunning(appScopeKey, true)
    }

    override fun registerTask(taskName: String, consumerClass: Class<*>, options: Map<String, Any?>) =
        service.registerTask(appScopeKey, taskName, consumerClass)

    override fun taskHasConsumerOfClass(taskName: String, consumerClass: Class<*>): Boolean =
        consumerClass.isInstance(service.getTaskConsumer(appScopeKey, taskName))

    override fun onDestroy() = service.setAppRunning(appScopeKey, false)
}
