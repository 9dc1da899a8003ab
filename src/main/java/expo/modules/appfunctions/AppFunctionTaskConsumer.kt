package expo.modules.appfunctions

import android.os.Bundle
import expo.modules.interfaces.taskManager.TaskConsumerInterface
import expo.modules.interfaces.taskManager.TaskExecutionCallback
import expo.modules.interfaces.taskManager.TaskInterface

/**
 * The Expo task consumer of APP_FUNCTION_TASK. Expo creates it and hands it the task it is
 * registered with.
 */
class AppFunctionTaskConsumer : TaskConsumerInterface {
  @Volatile
  private var task: TaskInterface? = null

  override fun didRegister(task: TaskInterface) {
    this.task = task
  }

  /**
   * Runs the task with [data]; false, with no callback, when no task was handed over.
   */
  fun execute(data: Bundle, callback: TaskExecutionCallback): Boolean {
    val task = task ?: return false
    task.execute(data, callback)
    return true
  }
}
