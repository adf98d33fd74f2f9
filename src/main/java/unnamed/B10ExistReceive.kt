/*
 * Sends one date to five date handlers, each paired with its own value list, in a fixed order.
 */
package unnamed

import java.time.LocalDate

internal suspend fun BleDataUtils.b10ExistReceive(date: LocalDate,analyzeValues: List<Int>, syncValues: List<Int>, fetchValues:List<Int>, loadValues: List<Int>, saveValues: List<Int>) {

        // The suspend calls run one after another, and each finishes before the next starts.
        invokeAnalyzeDates(date,analyzeValues)
        invokeSyncDates(date,syncValues)
        invokeFetchDates(date,fetchValues)
        invokeLoadDates(date,loadValues)
        invokeSaveDates(date,saveValues)
    }
