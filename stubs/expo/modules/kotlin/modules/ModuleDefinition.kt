/*
 * Stand-in for Expo's module definition builder (Expo can't run on a JVM): a module's name, its
 * OnCreate, and the functions JavaScript may call by name.
 */
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise

class ModuleDefinitionData(
    val name: String,
    val onCreate: (() -> Unit)?,
    val functions: Map<String, (List<Any?>) -> Any?>,
    val asyncFunctions: Map<String, (List<Any?>, Promise) -> Unit>,
)

class ModuleDefinitionBuilder {
    private var name: String? = null
    private var onCreate: (() -> Unit)? = null
    private val functions = HashMap<String, (List<Any?>) -> Any?>()

    @PublishedApi
    internal val asyncFunctions = HashMap<String, (List<Any?>, Promise) -> Unit>()

    fun Name(name: String) {
        this.name = name
    }

    fun OnCreate(body: () -> Unit) {
        onCreate = body
    }

    fun Function(name: String, body: () -> Any?) {
        functions[name] = { body() }
    }

    inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> Unit) {
        // This casts the first argument as it comes, unlike Expo, which converts each JavaScript
        // value to the parameter type and rejects a wrong argument count.
        asyncFunctions[name] = { args, promise -> body(args[0] as P0, promise) }
    }

    fun build() = ModuleDefinitionData(checkNotNull(name) { "A module needs a Name." }, onCreate, functions, asyncFunctions)
}

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
