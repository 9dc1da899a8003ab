/*
 * Stand-in for expo-task-manager's task service (Expo and the JavaScript runtime can't run on a
 * JVM). It keeps one consumer per registered task, and runs a task by handing its data, as
 * JavaScript sees it, to the app's JavaScript task on its own JavaScript thread, then calls back
 * once with {eventId, result}. A task run while the app is closed starts the JavaScript
 * headlessly.
 */
package expo.modules.taskManager

import android.os.Bundle
import expo.modules.interfaces.taskManager.TaskConsumerInterface
import expo.modules.interfaces.taskManager.TaskExecutionCallback
import expo.modules.interfaces.taskManager.TaskInterface
import expo.modules.interfaces.taskManager.TaskServiceInterface
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javascript.AppFunctionTask

class TaskService internal constructor() : TaskServiceInterface {
    private val consumers = ConcurrentHashMap<String, ConcurrentHashMap<String, TaskConsumerInterface>>()
    private val runningApps = ConcurrentHashMap.newKeySet<String>()
    private val headlessApps = ConcurrentHashMap.newKeySet<String>()
    private val javaScriptTasks = mapOf("APP_FUNCTION_TASK" to AppFunctionTask())
    private val javaScriptThread = Executors.newSingleThreadExecutor { Thread(it, "javascript").apply { isDaemon = true } }

    fun registerTask(appScopeKey: String, taskName: String, consumerClass: Class<*>) {
        val consumer = consumerClass.getDeclaredConstructor().newInstance() as TaskConsumerInterface
        consumer.didRegister(Task(appScopeKey, taskName))
        consumers.getOrPut(appScopeKey) { ConcurrentHashMap() }[taskName] = consumer
    }

    fun getTaskConsumer(appScopeKey: String, taskName: String): TaskConsumerInterface? = consumers[appScopeKey]?.get(taskName)

    override fun getTaskConsumers(appScopeKey: String): List<TaskConsumerInterface> =
        consumers[appScopeKey]?.values?.toList().orEmpty()

    override fun isStartedByHeadlessLoader(appScopeKey: String): Boolean = appScopeKey in headlessApps

    fun setAppRunning(appScopeKey: String, running: Boolean) {
        if (running) {
            runningApps += appScopeKey
            headlessApps -= appScopeKey
        } else {
            runningApps -= appScopeKey
        }
    }

    private inner class Task(private val appScopeKey: String, private val name: String) : TaskInterface {
        override fun execute(data: Bundle, callback: TaskExecutionCallback) {
            if (appScopeKey !in runningApps) {
                headlessApps += appScopeKey
            }
            @Suppress("UNCHECKED_CAST")
            val input = data.toJavaScript() as Map<String, Any?>
            javaScriptThread.execute {
                val result = javaScriptTasks[name]?.run(input)
                    ?: mapOf("status" to "error", "error" to mapOf("code" to "JS_EXECUTION_FAILED"))
                callback.onFinished(mapOf("eventId" to UUID.randomUUID().toString(), "result" to result))
            }
        }
    }

    /** Bundles become objects, lists arrays, and every number a double, as JavaScript has them. */
    private fun Any?.toJavaScript(): Any? =
        when (this) {
            is Bundle -> keySet().associateWith { @Suppress("DEPRECATION") get(it).toJavaScript() }
            is List<*> -> map { it.toJavaScript() }
            is Number -> toDouble()
            else -> this
        }
}
