/*
 * Stand-in for expo-modules-core's expo.modules.interfaces.taskManager interfaces (Expo can't run
 * on a JVM): what the task manager, its service, a task and a task consumer offer.
 */
package expo.modules.interfaces.taskManager

import android.os.Bundle

interface TaskManagerInterface {
    val appScopeKey: String

    fun registerTask(taskName: String, consumerClass: Class<*>, options: Map<String, Any?>)

    fun taskHasConsumerOfClass(taskName: String, consumerClass: Class<*>): Boolean
}

interface TaskServiceInterface {
    fun getTaskConsumers(appScopeKey: String): List<TaskConsumerInterface>

    fun isStartedByHeadlessLoader(appScopeKey: String): Boolean
}

/** The service creates a consumer through its no-argument constructor, then hands it its task. */
interface TaskConsumerInterface {
    fun didRegister(task: TaskInterface)
}

interface TaskInterface {
    /** Runs the task's JavaScript with [data]; [callback] gets {eventId, result} once, later. */
    fun execute(data: Bundle, callback: TaskExecutionCallback)
}

fun interface TaskExecutionCallback {
    fun onFinished(response: Map<String, Any?>)
}
