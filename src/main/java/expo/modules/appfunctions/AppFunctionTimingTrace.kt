/*
 * Measures elapsed time for one trace: each mark subtracts the start time from an injectable clock
 * and sends an event to a sink. The production trace uses the elapsed-realtime clock, a random
 * UUID id and info-level logging, while the disabled trace's sink discards every event.
 */
package expo.modules.appfunctions

import android.os.SystemClock
import android.util.Log
import java.util.UUID

class AppFunctionTimingTrace internal constructor(
    val traceId: String,
    private val startedAtNanos: Long,
    private val nanoTime: () -> Long,
    private val sink: AppFunctionTimingSink,
) {
    /**
     * A clock reading earlier than the start is clamped to 0, then the value is truncated, so
     * 2,999,999 ns reports 2 ms.
     */
    fun mark(stage: String, fields: Map<String, String> = emptyMap()) {
        sink.emit(
            AppFunctionTimingEvent(
                traceId = traceId,
                stage = stage,
                elapsedMs = ((nanoTime() - startedAtNanos).coerceAtLeast(0L)) / 1_000_000L,
                fields = fields,
            ),
        )
    }

    companion object {
        fun production(): AppFunctionTimingTrace =
            AppFunctionTimingTrace(
                startedAtNanos = SystemClock.elapsedRealtimeNanos(),
                traceId = UUID.randomUUID().toString(),
                nanoTime = SystemClock::elapsedRealtimeNanos,
                sink = AppFunctionTimingSink { event -> Log.i("AppFunctionTiming", event.toJson()) },
            )

        fun disabled(): AppFunctionTimingTrace =
            AppFunctionTimingTrace("", 0L, { 0L }, AppFunctionTimingSink { })
    }
}
