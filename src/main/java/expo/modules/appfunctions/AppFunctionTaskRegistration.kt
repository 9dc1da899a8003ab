package expo.modules.appfunctions

/**
 * Registers APP_FUNCTION_TASK unless it already has the expected consumer, then saves Expo's
 * app-scope key so App Function calls can find the consumer later.
 */
internal class AppFunctionTaskRegistration(
  private val gateway: TaskRegistrationGateway,
  private val store: ScopeKeyStore
) {
  fun ensureRegistered(): TaskRegistrationResult {
    val action = if (gateway.hasExpectedConsumer(TASK_NAME)) {
      RegistrationAction.ALREADY_REGISTERED
    } else {
      gateway.register(TASK_NAME)
      RegistrationAction.REGISTERED
    }
    val appScopeKey = gateway.appScopeKey
    store.save(appScopeKey)
    return TaskRegistrationResult(appScopeKey, action)
  }

  companion object {
    const val TASK_NAME = "APP_FUNCTION_TASK"
  }
}
