/*
 * Stand-in for Jetpack's androidx.appfunctions exceptions, which only Google's own repository
 * serves: the kinds this project throws, each carrying its message.
 */
package androidx.appfunctions

abstract class AppFunctionException(errorMessage: String?) : Exception(errorMessage)

class AppFunctionAppUnknownException(errorMessage: String? = null) : AppFunctionException(errorMessage)

class AppFunctionInvalidArgumentException(errorMessage: String? = null) : AppFunctionException(errorMessage)

class AppFunctionLimitExceededException(errorMessage: String? = null) : AppFunctionException(errorMessage)

class AppFunctionFunctionNotFoundException(errorMessage: String? = null) : AppFunctionException(errorMessage)
