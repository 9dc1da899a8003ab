/*
 * Stand-in for the app's JavaScript task APP_FUNCTION_TASK (the app's JavaScript is not in this
 * repository). It does the task's work on an in-memory pantry and answers as the JavaScript does:
 * {status: "success", result} or {status: "error", error: {code}}, with numbers as doubles.
 */
package javascript

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

class AppFunctionTask {
    private val pantry = mutableListOf<Map<String, Any?>>()
    private val answeredOperations = HashMap<String, Map<String, Any?>>()
    private var nextId = 1

    fun run(data: Map<String, Any?>): Map<String, Any?> =
        try {
            val arguments = data["arguments"] as? Map<*, *> ?: throw InvalidArgument()
            val result = when (data["functionName"]) {
                "echoThroughJavaScript" -> mapOf("message" to arguments.text("message"))
                "addPantryItems" -> addPantryItems(arguments)
                "findExpiringItems" -> findExpiringItems(arguments)
                else -> throw InvalidArgument()
            }
            mapOf("status" to "success", "result" to result)
        } catch (_: InvalidArgument) {
            failure("INVALID_ARGUMENT")
        } catch (_: RuntimeException) {
            failure("JS_EXECUTION_FAILED")
        }

    /** The same operationId again creates nothing and answers the first answer, replayed. */
    private fun addPantryItems(arguments: Map<*, *>): Map<String, Any?> {
        val operationId = arguments.text("operationId")
        answeredOperations[operationId]?.let { return it + ("replayed" to true) }
        val inputs = (arguments["items"] as? List<*>)?.takeIf { it.isNotEmpty() } ?: throw InvalidArgument()
        val now = Instant.now().toString()
        val items = inputs.map { it as? Map<*, *> ?: throw InvalidArgument() }.map { input ->
            val name = input.text("name")
            mapOf(
                "name" to name,
                "normalizedName" to name.trim().lowercase().replace(Regex("\\s+"), " "),
                "quantity" to ((input["quantity"] as? Number)?.toDouble() ?: 1.0),
                "unit" to (input["unit"] as? String ?: "item"),
                "category" to (input["category"] as? String ?: "uncategorized"),
                "expiresOn" to (input["expiresOn"] as? String)?.let { date(it).toString() },
                "createdAt" to now,
                "updatedAt" to now,
            )
        }.map { mapOf("id" to "item-${nextId++}") + it }
        pantry += items
        val answer = mapOf(
            "operationId" to operationId,
            "replayed" to false,
            "createdCount" to items.size.toDouble(),
            "items" to items,
        )
        answeredOperations[operationId] = answer
        return answer
    }

    /** Dated items due by referenceDate + withinDays, expired ones included, use-first order. */
    private fun findExpiringItems(arguments: Map<*, *>): Map<String, Any?> {
        val referenceDate = date(arguments.text("referenceDate"))
        val withinDays = arguments.wholeNumber("withinDays") ?: throw InvalidArgument()
        val limit = if (arguments["limit"] == null) Long.MAX_VALUE else arguments.wholeNumber("limit") ?: throw InvalidArgument()
        val lastDate = referenceDate.plusDays(withinDays)
        val items = pantry
            .mapNotNull { item -> (item["expiresOn"] as? String)?.let { item to LocalDate.parse(it) } }
            .filter { (_, expiresOn) -> !expiresOn.isAfter(lastDate) }
            .sortedWith(compareBy({ it.second }, { it.first["normalizedName"] as String }, { it.first["id"] as String }))
            .take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .map { (item, expiresOn) ->
                val days = ChronoUnit.DAYS.between(referenceDate, expiresOn)
                val status = when {
                    days < 0 -> "expired"
                    days == 0L -> "today"
                    else -> "soon"
                }
                item + mapOf("expiryStatus" to status, "daysUntilExpiry" to days.toDouble())
            }
        return mapOf("items" to items)
    }

    private fun Map<*, *>.text(key: String): String =
        (this[key] as? String)?.takeIf { it.isNotBlank() } ?: throw InvalidArgument()

    /** A whole, non-negative number, or null. */
    private fun Map<*, *>.wholeNumber(key: String): Long? =
        (this[key] as? Number)?.toDouble()?.takeIf { it >= 0 && it % 1.0 == 0.0 }?.toLong()

    private fun date(text: String): LocalDate =
        try {
            LocalDate.parse(text)
        } catch (_: DateTimeParseException) {
            throw InvalidArgument()
        }

    private fun failure(code: String) = mapOf("status" to "error", "error" to mapOf("code" to code))

    private class InvalidArgument : RuntimeException()
}
