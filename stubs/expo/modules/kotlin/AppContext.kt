/*
 * Stand-in for Expo's expo.modules.kotlin.AppContext (Expo and its JavaScript runtime can't run on
 * a JVM): creates the linked packages' internal (legacy) modules and the linked Expo modules, runs
 * each module's OnCreate, and lets JavaScript (here, the start example) call their functions by
 * name.
 */
package expo.modules.kotlin

import android.content.Context
import expo.modules.core.interfaces.InternalModule
import expo.modules.core.interfaces.Package
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.util.concurrent.CompletableFuture

class AppContext(
    context: Context,
    packages: List<Package>,
    moduleClasses: List<Class<out Module>>,
) {
    val reactContext: Context? = context

    private val legacyModules: List<InternalModule> = packages.flatMap { it.createInternalModules(context) }

    private val modules: Map<String, ModuleDefinitionData> =
        moduleClasses.map { moduleClass ->
            moduleClass.getDeclaredConstructor().newInstance().also { it.appContext = this }.definition()
        }.associateBy { it.name }

    init {
        modules.values.forEach { it.onCreate?.invoke() }
    }

    inline fun <reified T> legacyModule(): T? = legacyModule(T::class.java)

    fun <T> legacyModule(type: Class<T>): T? = legacyModules.firstOrNull { type.isInstance(it) }?.let(type::cast)

    fun callFunction(moduleName: String, functionName: String, vararg args: Any?): Any? =
        modules.getValue(moduleName).functions.getValue(functionName)(args.toList())

    /** The future completes with the resolved value, or fails with a [CodedException] on reject. */
    fun callAsyncFunction(moduleName: String, functionName: String, vararg args: Any?): CompletableFuture<Any?> {
        val future = CompletableFuture<Any?>()
        val promise = object : Promise {
            override fun resolve(value: Any?) {
                future.complete(value)
            }

            override fun reject(code: String, message: String?, cause: Throwable?) {
                future.completeExceptionally(CodedException(code, message, cause))
            }
        }
        try {
            modules.getValue(moduleName).asyncFunctions.getValue(functionName)(args.toList(), promise)
        } catch (error: CodedException) {
            promise.reject(error.code, error.message, error)
        }
        return future
    }

    fun destroy() = legacyModules.forEach { it.onDestroy() }
}
