/*
 * Adapts a TaskManagerInterface to TaskRegistrationGateway, tying each registered or checked task
 * to AppFunctionTaskConsumer; registration passes no options, and appScopeKey is read from the
 * task manager on each access.
 */
package expo.modules.appfunctions

import expo.modules.interfaces.taskManager.TaskManagerInterface

internal class ExpoTaskRegistrationGateway(
    private val taskManager: TaskManagerInterface,
) : TaskRegistrationGateway {
    override val appScopeKey: String
        get() = taskManager.appScopeKey

    override fun hasExpectedConsumer(taskName: String): Boolean =
        taskManager.taskHasConsumerOfClass(taskName, AppFunctionTaskConsumer::class.java)

    override fun register(taskName: String) {
        taskManager.registerTask(taskName, AppFunctionTaskConsumer::class.java, emptyMap())
    }
}
