/*
 * Forwards one HeartRateEntity unchanged to invokeSaveHeartRate for storage.
 */
package unnamed

internal suspend fun BleDataUtils.heartRateReceive(recordHR: HeartRateEntity) {
        invokeSaveHeartRate(recordHR)
    }
