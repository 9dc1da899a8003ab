package expo.modules.appfunctions

/**
 * Supplies the AppFunctionTaskDispatcher each time resolve is called.
 */
internal interface TaskDispatcherResolver {
  fun resolve(): AppFunctionTaskDispatcher
}
