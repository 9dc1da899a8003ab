package expo.modules.appfunctions

import org.json.JSONObject

/**
 * One stage of a timing trace: when it was reached, in milliseconds since the trace started.
 */
internal data class AppFunctionTimingEvent(
    val traceId: String,
    val stage: String,
    val elapsedMs: Long,
    val fields: Map<String, String>,
) {
    /**
     * One JSON object on one line: the stage's fields, then traceId, stage and elapsedMs.
     */
    fun toJson(): String =
        JSONObject(fields)
            .put("traceId", traceId)
            .put("stage", stage)
            .put("elapsedMs", elapsedMs)
            .toString()
}
