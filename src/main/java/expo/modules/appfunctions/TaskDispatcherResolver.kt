package expo.modules.appfunctions

/**
 * Supplies the AppFunctionTaskDispatcher each time resolve is called, or null when the task is not
 * registered.
 */
internal interface TaskDispatcherResolver {
  fun resolve(): AppFunctionTaskDispatcher?
}
