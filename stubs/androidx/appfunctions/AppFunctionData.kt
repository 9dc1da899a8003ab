/*
 * Stand-in for Jetpack's androidx.appfunctions.AppFunctionData, which only Google's own repository
 * serves. It holds typed values under keys, tagged with the qualified name of the type they
 * describe. Only the members this project calls.
 */
package androidx.appfunctions

class AppFunctionData private constructor(
    val qualifiedName: String,
    private val values: Map<String, Any>,
) {
    fun getStringOrNull(key: String): String? = read(key)

    fun getIntOrNull(key: String): Int? = read(key)

    fun getDoubleOrNull(key: String): Double? = read(key)

    fun getBooleanOrNull(key: String): Boolean? = read(key)

    fun getAppFunctionDataList(key: String): List<AppFunctionData>? = read(key)

    /** Data written for another type is refused. */
    fun getAppFunctionDataWithSpec(qualifiedName: String): AppFunctionData {
        require(this.qualifiedName == qualifiedName) { "Expected $qualifiedName, got ${this.qualifiedName}" }
        return this
    }

    /** An absent key reads as null; a value of another type fails. */
    private inline fun <reified T> read(key: String): T? {
        val value = values[key] ?: return null
        return value as? T
            ?: throw IllegalArgumentException("$qualifiedName.$key holds a ${value.javaClass.simpleName}")
    }

    override fun toString(): String = "$qualifiedName$values"

    class Builder(private val qualifiedName: String) {
        private val values = LinkedHashMap<String, Any>()

        fun setString(key: String, value: String) = apply { values[key] = value }

        fun setInt(key: String, value: Int) = apply { values[key] = value }

        fun setDouble(key: String, value: Double) = apply { values[key] = value }

        fun setBoolean(key: String, value: Boolean) = apply { values[key] = value }

        fun setAppFunctionDataList(key: String, value: List<AppFunctionData>) =
            apply { values[key] = value.toList() }

        fun build(): AppFunctionData = AppFunctionData(qualifiedName, values.toMap())
    }
}
