/*
 * Passes a SleepData that may be null straight to invokeSaveSleep, with no null check here.
 */
package unnamed

internal suspend fun BleDataUtils.sleepReceive(sleepRecords: SleepData?) {
        invokeSaveSleep(sleepRecords)
    }
