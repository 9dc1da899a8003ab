package expo.modules.appfunctions

import android.content.Context
import expo.modules.interfaces.taskManager.TaskServiceProviderHelper

/**
 * Finds the dispatcher through the scope key the registration saved, Expo's task service and the
 * first AppFunctionTaskConsumer under that key; null when any of them is missing.
 */
internal class AndroidTaskDispatcherResolver(private val context: Context) : TaskDispatcherResolver {
  override fun resolve(): AppFunctionTaskDispatcher? {
    val scopeKey = AndroidScopeKeyStore(context).load()?.takeIf { it.isNotBlank() } ?: return null
    val taskService = TaskServiceProviderHelper.getTaskServiceImpl(context) ?: return null
    val consumer = taskService.getTaskConsumers(scopeKey)
      .filterIsInstance<AppFunctionTaskConsumer>()
      .firstOrNull() ?: return null
    return AppFunctionTaskDispatcher(consumer, taskService, scopeKey)
  }
}
