/*
 * Checks the untyped maps a JavaScript task returns and builds typed values from them. Each reader
 * looks up a key, checks its type and content, and throws the invalidResult exception on any
 * mismatch, so one bad field rejects the whole result.
 */
package expo.modules.appfunctions

import androidx.appfunctions.AppFunctionAppUnknownException

/**
 * expiresOn must be present but may be null, while every other field must be present and non-null.
 */
internal fun Map<*, *>.toPantryItemResult(): PantryItemResult =
    PantryItemResult(
        id = requiredString("id"),
        name = requiredString("name"),
        normalizedName = requiredString("normalizedName"),
        quantity = requiredDouble("quantity"),
        unit = requiredString("unit"),
        category = requiredString("category"),
        expiresOn = requiredNullableString("expiresOn"),
        createdAt = requiredString("createdAt"),
        updatedAt = requiredString("updatedAt"),
    )

internal fun Map<*, *>.requiredString(key: String): String =
    (this[key] as? String)?.requiredNonBlank() ?: throw invalidResult()

private fun Map<*, *>.requiredNullableString(key: String): String? {
    // A missing key is rejected, but a key mapped to null yields null.
    if (!containsKey(key)) {
        throw invalidResult()
    }
    val value = this[key] ?: return null
    return (value as? String)?.requiredNonBlank() ?: throw invalidResult()
}

internal fun Map<*, *>.requiredBoolean(key: String): Boolean =
    this[key] as? Boolean ?: throw invalidResult()

private fun Map<*, *>.requiredDouble(key: String): Double {
    // Any Number is accepted, so an Int 3 reads as 3.0; NaN and infinities are rejected.
    val value = (this[key] as? Number)?.toDouble() ?: throw invalidResult()
    if (!value.isFinite()) {
        throw invalidResult()
    }
    return value
}

internal fun Map<*, *>.requiredInt(key: String): Int {
    val value = requiredDouble(key)
    // JavaScript numbers arrive as doubles, so 4.0 passes as 4, while 4.5 or any value outside Int
    // range is rejected before conversion.
    if (value % 1.0 != 0.0 || value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
        throw invalidResult()
    }
    return value.toInt()
}

internal fun Map<*, *>.requiredNonNegativeInt(key: String): Int =
    requiredInt(key).takeIf { it >= 0 } ?: throw invalidResult()

internal fun Map<*, *>.requiredMapList(key: String): List<Map<*, *>> =
    (this[key] as? List<*>)
        ?.map { it as? Map<*, *> ?: throw invalidResult() }
        ?: throw invalidResult()

internal fun Map<*, *>.requiredExpiryStatus(key: String): String =
    requiredString(key).takeIf { it == "expired" || it == "today" || it == "soon" }
        ?: throw invalidResult()

internal fun String.requiredExecutionMode(): String =
    takeIf { it == "WARM" || it == "COLD" } ?: throw invalidResult()

internal fun String.requiredNonBlank(): String = takeIf { it.isNotBlank() } ?: throw invalidResult()

internal fun invalidResult() =
    AppFunctionAppUnknownException("JavaScript returned an invalid result. Retry once.")
