/*
 * Passes each java.util.logging record to AppLogger with its logger name, its level as mapped by
 * LevelMapper, its message and its throwable. Flush and close do nothing because nothing is
 * buffered here.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object JavaLogBridge : Handler() {
    override fun publish(record: LogRecord) {
        // record.message is passed raw, so any {0}-style parameters in it are not filled in.
        AppLogger.instance.log(
            loggerName = record.loggerName,
            level = LevelMapper.map(record),
            message = record.message,
            error = record.thrown
        )
    }

    override fun flush() = Unit
    override fun close() = Unit
}
